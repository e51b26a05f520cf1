/*
 * Last step of the save chain that SaveClickListener starts. It reaches Framedesign through the
 * delay runnable and the click listener and closes the progress dialog. It then either hands off
 * to the interstitial, whose FramedesignAdCallback saves once the ad shows, or saves directly. The
 * direct save writes framesLayout's drawing cache as a quality-100 JPEG into a folder named after
 * the app under Pictures, and reports the result in a toast.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

// Runs on the UI thread after the save delay.
// Shows the interstitial ad if one is loaded; otherwise saves the framed image,
// or asks the user to select a frame first.
public final class SaveImageRunnable implements Runnable {
	/**
	 * Its only route to the Framedesign activity, through clickListener.framedesign.
	 */
	public final SaveDelayRunnable delayRunnable;

	public SaveImageRunnable(SaveDelayRunnable delayRunnable) {
		super();
		this.delayRunnable = delayRunnable;
	}

	@Override
	public final void run() {
		// Null if no dialog has been created yet.
		if (delayRunnable.clickListener.framedesign.progressDialog != null) {
			delayRunnable.clickListener.framedesign.progressDialog.cancel();
		}

		if (delayRunnable.clickListener.framedesign.mInterstitialAd != null) {
			// The save is left to FramedesignAdCallback.onAdShowedFullScreenContent.
			delayRunnable.clickListener.framedesign.mInterstitialAd.show(delayRunnable.clickListener.framedesign);
		} else {
			// A null background means no frame has been applied to frameView.
			if(delayRunnable.clickListener.framedesign.frameView.getBackground() !=null) {
				delayRunnable.clickListener.framedesign.photoView.setVisibility(View.VISIBLE);
				delayRunnable.clickListener.framedesign.framesLayout.setDrawingCacheEnabled(true);

				delayRunnable.clickListener.framedesign.controlsLayout.setVisibility(View.GONE);
				delayRunnable.clickListener.framedesign.frameButtonsLayout.setVisibility(View.GONE);

				// Read only after caching was switched on above.
				Bitmap bitmap = delayRunnable.clickListener.framedesign.framesLayout.getDrawingCache();
				try {
					File file = new File(Environment
						.getExternalStoragePublicDirectory(
							Environment.DIRECTORY_PICTURES)
						+ "/"
						+ delayRunnable.clickListener.framedesign.getResources().getString(
						R.string.app_name) + "/");

					file.mkdirs();
					delayRunnable.clickListener.framedesign.imageName = "no";
					// Name from the millisecond clock, for example 1234 gives 1234.jpg.
					delayRunnable.clickListener.framedesign.imageName = Long.toString(System.currentTimeMillis()) + ".jpg";
					delayRunnable.clickListener.framedesign.savedFile = new File(file, delayRunnable.clickListener.framedesign.imageName);
					FileOutputStream fOut = new FileOutputStream(delayRunnable.clickListener.framedesign.savedFile);
					bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
					fOut.flush();
					fOut.close();
					Toast.makeText(delayRunnable.clickListener.framedesign.getApplicationContext(),
						"Image Saved in " + delayRunnable.clickListener.framedesign.getResources().getString(R.string.app_name),
						Toast.LENGTH_SHORT).show();
					delayRunnable.clickListener.framedesign.framesLayout.setDrawingCacheEnabled(false);
				} catch (FileNotFoundException e) {
					// A failed open or write resets savedFile to null.
					delayRunnable.clickListener.framedesign.savedFile = null;
					Toast.makeText(delayRunnable.clickListener.framedesign.getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
				} catch (IOException e) {
					delayRunnable.clickListener.framedesign.savedFile = null;
					Toast.makeText(delayRunnable.clickListener.framedesign.getApplicationContext(), "Image not saved", Toast.LENGTH_SHORT).show();
				}
				delayRunnable.clickListener.framedesign.controlsLayout.setVisibility(View.VISIBLE);
			}
			else{
				Toast.makeText(delayRunnable.clickListener.framedesign.getApplicationContext(), "Please Select Frame", Toast.LENGTH_LONG).show();
			}
		}
	}
}
