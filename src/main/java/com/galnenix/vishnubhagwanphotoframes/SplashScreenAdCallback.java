package com.galnenix.vishnubhagwanphotoframes;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Callbacks for the interstitial shown when the splash ends.
 */
public final class SplashScreenAdCallback extends FullScreenContentCallback {
	public final SplashScreen splashScreen;

	public SplashScreenAdCallback(SplashScreen splashScreen) {
		super();
		this.splashScreen = splashScreen;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		// This and the failure callback only log; leaving the splash happens in
		// onAdShowedFullScreenContent.
		Log.e("add","The mInterstitialAd  was dismissed.");
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		Log.e("add","The mInterstitialAd failed to show.");
	}

	/**
	 * Once the ad is shown, the splash moves on to ButtonScreen as it does without an ad.
	 */
	@Override
	public final void onAdShowedFullScreenContent() {
		// An interstitial shows once, so the splash drops its reference as soon as the ad is up.
		splashScreen.interstitialAd = null;
		splashScreen.startActivity(new Intent(splashScreen, ButtonScreen.class));
		// Finishing means Back from ButtonScreen does not return to the splash.
		splashScreen.finish();
		Log.e("add","The mInterstitialAd was shown here");
	}
}
