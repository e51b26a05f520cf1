package com.galnenix.vishnubhagwanphotoframes;

import android.util.Log;

import androidx.fragment.app.s_2;

/**
 * Callbacks for the interstitial shown when leaving Share.
 */
public final class ShareAdCallback extends s_2 {
	public final Share share;

	public ShareAdCallback(Share share) {
		super();
		this.share = share;
	}

	@Override
	public final void i() {
		Log.e("add","The mInterstitialAd  was dismissed.");
		share.loadInterstitialAd();
	}

	@Override
	public final void k() {
		// Called when fullscreen content failed to show.
		Log.e("add","The mInterstitialAd failed to show.");
	}

	/**
	 * The activity finishes as soon as the ad is shown, completing the back press that triggered
	 * it.
	 */
	@Override
	public final void m() {
		// Called when fullscreen content is shown.
		share.interstitialAd = null;

		share.loadInterstitialAd();

		share.finish();

		Log.e("add","The mInterstitialAd was shown here");
	}
}
