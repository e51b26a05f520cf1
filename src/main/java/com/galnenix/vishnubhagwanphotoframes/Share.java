/*
 * Shows one saved image full-screen and lets the user share it. The caller passes a path array and
 * an index as extras. The chosen path is decoded for display and wrapped in a FileProvider content
 * URI for an ACTION_SEND chooser. An adaptive banner is built once the container has been laid
 * out. An interstitial loaded at start is shown on back press, and ShareAdCallback closes the
 * activity once it appears. With no ad loaded, back finishes at once.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Share extends Activity {
	public ImageView fullImageView, shareButton;

	/**
	 * Null until a load succeeds, after a failed load, or once the ad has been shown;
	 * onBackPressed depends on this.
	 */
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
				interstitialAd.setFullScreenContentCallback(new ShareAdCallback(Share.this));
			}

			@Override
			public final void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error
				Log.e("add","mInterstitialAd onAdFailedToLoad "+ loadAdError.getMessage());
				interstitialAd = null;
			}
		});
	}

	public FrameLayout adContainer;
	public AdView adView;
	/**
	 * Banner width is the container's width in pixels, or the screen width if the container still
	 * measures 0, converted to dp. For example, 1080 px at density 2.75 gives 392 dp after
	 * truncation.
	 */
	private void createBanner() {
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Add the adView to it
		adContainer.removeAllViews();
		adContainer.addView(adView);

		Display display =this.getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		float density = outMetrics.density;
		float adWidthPixels = adContainer.getWidth();
		if (adWidthPixels == 0f) {
			adWidthPixels = outMetrics.widthPixels;
		}
		int adWidth = (int) (adWidthPixels / density);
		AdSize adSize =
			AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
				this,
				adWidth);

		// Set the adaptive ad size on the ad view.
		adView.setAdSize(adSize);

		// Create an ad request for loading your ad view.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);

	}

	@Override
	public final void onResume(){
		super.onResume();
		// adView stays null until the posted createBanner runs, so each lifecycle hook checks it
		// first.
		if(adView!=null)
		{
			adView.resume();
		}
	}

	@Override
	public final void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public final void onDestroy()
	{
		if(adView!=null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share);
		loadInterstitialAd();
		MobileAds.initialize(this, new EmptyInitListener());
		List<String> testDeviceIds = new ArrayList<>();
		String testDeviceId = "";
		List<String> deviceList = Arrays.asList(testDeviceId);
		testDeviceIds.clear();
		if (deviceList != null)
			testDeviceIds.addAll(deviceList);
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
		adContainer = findViewById(R.id.ad_view_container);
		// Since we're loading the banner based on the adContainerView size, we need to wait until this
		// view is laid out before we can get the width.
		adContainer.post(new Runnable() {
			@Override
			public void run() {
				createBanner();
			}
		});

		shareButton = findViewById(R.id.share);

		Intent i = getIntent();

		// The launching intent must carry extras, and this value must be a valid index into the
		// filepath array.
		int position = i.getExtras().getInt("position");

		String[] filePaths = i.getStringArrayExtra("filepath");
		String[] imagesName = i.getStringArrayExtra("filename");

		fullImageView = findViewById(R.id.full_image_view);
		// Decoded at full resolution, unlike Framedesign's downsampled decode.
		Bitmap bmp = BitmapFactory.decodeFile(filePaths[position]);
		fullImageView.setImageBitmap(bmp);

		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				Intent share = new Intent(Intent.ACTION_SEND);
				share.setType("image/jpeg");
				File imageFileToShare = new File(filePaths[position]);
				// The authority must match a FileProvider declared for the app, or getUriForFile
				// throws.
				Uri uri = FileProvider.getUriForFile(Share.this,
					"com.galnenix.vishnubhagwanphotoframes.provider",
					imageFileToShare);
				share.putExtra(Intent.EXTRA_STREAM, uri);
				startActivity(Intent.createChooser(share, "Share Image"));

			}
		});
	}

	@Override
	public final void onBackPressed() {
		if (interstitialAd != null) {
			interstitialAd.show(Share.this);
		} else {
			finish();
		}
	}
}
