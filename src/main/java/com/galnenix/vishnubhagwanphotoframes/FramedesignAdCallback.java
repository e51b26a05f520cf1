/*
 * Full-screen callback for Framedesign's interstitial. When the ad is dismissed it requests
 * another. Once the ad is shown, it clears the stored ad, requests a replacement and saves the
 * framed image. The save hides the controls and the frame panel and reads framesLayout's drawing
 * cache. It writes the cache as a quality-100 JPEG into a folder named after the app under the
 * public Pictures directory, toasts the outcome, and shows the controls again. Unlike the no-ad
 * path in SaveImageRunnable, it does not check that a frame was chosen.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FramedesignAdCallback extends FullScreenContentCallback {
	public final Framedesign framedesign;
	public FramedesignAdCallback(Framedesign framedesign) {
		super();
		this.framedesign = framedesign;
	}
	@Override
	public final void onAdDismissedFullScreenContent() {
		Log.e("add","The mInterstitialAd  was dismissed.");
		framedesign.loadInterstitialAd();
	}
	@Override
	public final void onAdFailedToShowFullScreenContent(AdError adError) {
		// Called when fullscreen content failed to show.
		Log.e("add","The mInterstitialAd failed to show.");
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		// Called when fullscreen content is shown.
		framedesign.mInterstitialAd = null;

		framedesign.loadInterstitialAd();

		framedesign.photoView.setVisibility(View.VISIBLE);
		framedesign.framesLayout.setDrawingCacheEnabled(true);

		framedesign.controlsLayout.setVisibility(View.GONE);
		framedesign.frameButtonsLayout.setVisibility(View.GONE);

		Bitmap bitmap = framedesign.framesLayout.getDrawingCache();
		try {
			File file = new File(Environment
				.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_PICTURES)
				+ "/"
				+ framedesign.getResources().getString(
				R.string.app_name) + "/");

			// Creates any missing folders. The result is not checked, so a missing folder surfaces
			// as FileNotFoundException when the stream opens.
			file.mkdirs();
			framedesign.imageName = "no";
			// File name from the clock, for example 1234 ms gives 1234.jpg.
			framedesign.imageName = Long.toString(System.currentTimeMillis()) + ".jpg";

			framedesign.savedFile = new File(file, framedesign.imageName);
			FileOutputStream fOut = new FileOutputStream(framedesign.savedFile);

			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
			fOut.flush();
			fOut.close();
			Toast.makeText(framedesign.getApplicationContext(),
				"Image Saved in " + framedesign.getResources().getString(R.string.app_name),
				Toast.LENGTH_SHORT).show();

			framedesign.framesLayout.setDrawingCacheEnabled(false);
		} catch (FileNotFoundException e) {
			// A failed open or write resets savedFile to null.
			framedesign.savedFile = null;
			Toast.makeText(framedesign.getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			framedesign.savedFile = null;
			Toast.makeText(framedesign.getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
		}

		framedesign.controlsLayout.setVisibility(View.VISIBLE);

		Log.e("add","The mInterstitialAd was shown here");
	}
}
