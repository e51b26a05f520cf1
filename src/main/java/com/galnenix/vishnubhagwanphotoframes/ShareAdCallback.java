/*
 * Full-screen callback for Share's interstitial. Once the ad is shown, it clears the stored ad,
 * requests a new one and finishes Share, so back press exits behind the ad. Dismissal only
 * triggers another load.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class ShareAdCallback extends FullScreenContentCallback {
	public final Share share;

	public ShareAdCallback(Share share) {
		super();
		this.share = share;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		Log.e("add","The mInterstitialAd  was dismissed.");
		share.loadInterstitialAd();
	}

	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		// Called when fullscreen content failed to show.
		Log.e("add","The mInterstitialAd failed to show.");
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		// Called when fullscreen content is shown.
		share.interstitialAd = null;

		share.loadInterstitialAd();

		share.finish();

		Log.e("add","The mInterstitialAd was shown here");
	}
}
