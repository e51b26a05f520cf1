package com.galnenix.vishnubhagwanphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;

import v1.e_2;
import v1.j_2;

public class SplashScreen extends Activity {

	public f2.a_2 interstitialAd;
	public static final int defaultValue = 0;
	public final void loadInterstitialAd() {
		String id= this.getResources().getString(R.string.app_AD_intrestialid);
		e_2 adRequest = new e_2(new e_2.a_2());
		f2.a_2.b(this,id, adRequest, new f2.b_2() {
			@Override
			public final void l(Object interstitialAdView) {
				interstitialAd = (f2.a_2) interstitialAdView;
				Log.e("add"," add mInterstitialAd onAdLoaded");
				// The ad callback gets the activity, not this anonymous load callback.
				interstitialAd.c(new SplashScreenAdCallback(SplashScreen.this));
			}

			@Override
			public final void j(j_2 loadAdError) {
				// Handle the error
				Log.e("add","mInterstitialAd onAdFailedToLoad "+ loadAdError.b);
				interstitialAd = null;
			}
		});
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		loadInterstitialAd();

		// After 5 seconds, either the ad is shown or ButtonScreen is opened. If an ad is shown,
		// this activity is neither finished nor moved on here.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (interstitialAd != null) {
					interstitialAd.e(SplashScreen.this);
				} else {
					Intent intent = new Intent(SplashScreen.this, ButtonScreen.class);
					startActivity(intent);
					SplashScreen.this.finish();
				}
			}
		}, 5000);
	}
}
