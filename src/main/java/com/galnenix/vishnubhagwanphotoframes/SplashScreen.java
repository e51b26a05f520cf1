/*
 * Start screen without a title bar that requests an interstitial. After 5000 ms it shows the ad if
 * the load finished in time. Otherwise it opens ButtonScreen and finishes itself. A shown ad gets
 * a SplashScreenAdCallback holding this activity. A load that failed or is still pending at the
 * deadline leaves interstitialAd null, which takes the direct route.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class SplashScreen extends Activity {

	public InterstitialAd interstitialAd;
	public static final int defaultValue = 0;
	public final void loadInterstitialAd() {
		String id= this.getResources().getString(R.string.app_AD_intrestialid);
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(this,id, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public final void onAdLoaded(InterstitialAd ad) {
				interstitialAd = ad;
				Log.e("add"," add mInterstitialAd onAdLoaded");
				// The ad callback gets the activity, not this anonymous load callback.
				interstitialAd.setFullScreenContentCallback(new SplashScreenAdCallback(SplashScreen.this));
			}

			@Override
			public final void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error
				Log.e("add","mInterstitialAd onAdFailedToLoad "+ loadAdError.getMessage());
				interstitialAd = null;
			}
		});
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window feature request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		loadInterstitialAd();

		// The Handler is created on the main thread, so run executes on the UI thread.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (interstitialAd != null) {
					interstitialAd.show(SplashScreen.this);
				} else {
					Intent intent = new Intent(SplashScreen.this, ButtonScreen.class);
					startActivity(intent);
					SplashScreen.this.finish();
				}
			}
		}, 5000);
	}
}
