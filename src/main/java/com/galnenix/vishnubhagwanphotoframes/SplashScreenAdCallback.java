package com.galnenix.vishnubhagwanphotoframes;

import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Callbacks for the interstitial shown when the splash ends.
 */
public final class SplashScreenAdCallback extends s_2 {
	public final SplashScreen splashScreen;

	public SplashScreenAdCallback(SplashScreen splashScreen) {
		super();
		this.splashScreen = splashScreen;
	}

	@Override
	public final void i() {
		Log.e("add","The mInterstitialAd  was dismissed.");
	}

	@Override
	public final void k() {
		Log.e("add","The mInterstitialAd failed to show.");
	}

	/**
	 * Once the ad is shown, the splash moves on to ButtonScreen as it does without an ad.
	 */
	@Override
	public final void m() {
		splashScreen.interstitialAd = null;
		splashScreen.startActivity(new Intent(splashScreen, ButtonScreen.class));
		splashScreen.finish();
		Log.e("add","The mInterstitialAd was shown here");
	}
}
