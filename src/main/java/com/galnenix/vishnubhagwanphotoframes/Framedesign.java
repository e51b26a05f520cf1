/*
 * Screen that places a photo under a chosen frame and saves the framed result. The photo comes
 * from intent extras at start or from a gallery pick, and is decoded at reduced size. Six frame
 * thumbnails are inflated into a panel that the frame button shows and hides. Tapping a thumbnail
 * sets that frame as frameView's background. Save runs through SaveClickListener,
 * SaveDelayRunnable and SaveImageRunnable. That chain either shows the loaded interstitial, and
 * FramedesignAdCallback then saves, or saves directly. Those classes read and write this
 * activity's public fields.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;

public class Framedesign extends Activity implements View.OnTouchListener {
	public ImageView photoView;
	public ImageView frameView;
	public Button galleryButton;
	public Button saveButton;
	public Button frameButton;
	/**
	 * picturePath holds the path of the last gallery pick. imageName is set by the save code to a
	 * JPEG name built from the current milliseconds.
	 */
	public String picturePath, imageName;
	/**
	 * True means the thumbnail panel is gone. Both the frame button and a thumbnail click update
	 * it.
	 */
	public boolean stylePanelHidden = true;
	public int toggleCount = 0;
	public View itemView;

	public LinearLayout frameButtonsLayout, controlsLayout;
	public FrameLayout framesLayout;

	public ProgressDialog progressDialog;

	/**
	 * Lets SaveClickListener use the activity as the context for its progress dialog.
	 */
	public final Framedesign self = this;

	/**
	 * Points at the JPEG a save wrote, or is null when the write failed.
	 */
	public File savedFile;
	
	/**
	 * Holds a loaded interstitial, or null. SaveImageRunnable shows it when it is non-null.
	 * FramedesignAdCallback clears it once shown and requests the next one.
	 */
	public InterstitialAd mInterstitialAd;
	public static final int defaultCounter = 0;
	/**
	 * Requests one interstitial asynchronously, using the ad id from resources. mInterstitialAd is
	 * filled only later, when the load succeeds, so callers must check it for null.
	 */
	public final void loadInterstitialAd() {
		String id= this.getResources().getString(R.string.app_AD_intrestialid);
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(this,id, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public final void onAdLoaded(InterstitialAd interstitialAd) {
				mInterstitialAd = interstitialAd;
				Log.e("add"," add mInterstitialAd onAdLoaded");
				mInterstitialAd.setFullScreenContentCallback(new FramedesignAdCallback(Framedesign.this));
			}

			@Override
			public final void onAdFailedToLoad(LoadAdError loadAdError) {
				// Handle the error
				Log.e("add","mInterstitialAd onAdFailedToLoad "+ loadAdError.getMessage());
				mInterstitialAd = null;
			}
		});
	}

	/**
	 * Indexed by thumbnail position, so it must have at least as many entries as thumbnailIds.
	 */
	public final Integer[] frameIds = {R.drawable.pic1, R.drawable.pic2,
		R.drawable.pic3, R.drawable.pic4, R.drawable.pic5, R.drawable.pic6};

	public final Integer[] thumbnailIds = {R.drawable.pic1, R.drawable.pic2,
		R.drawable.pic3, R.drawable.pic4, R.drawable.pic5, R.drawable.pic6};

	/**
	 * Decodes in two passes. The first reads only the image bounds. The sample size then doubles
	 * while both halved dimensions stay at least 400. For 3000x2000, scale goes 1, 2, 4 and stops
	 * because 3000/4/2 = 375 < 400, giving a 750x500 bitmap. Any throwable returns null.
	 */
	public static Bitmap decodeSampledBitmap(String photoPath) {
		try {
			final int IMAGE_MAX_SIZE = 400;
			BitmapFactory.Options option = new BitmapFactory.Options();
			option.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(photoPath, option);
			int scale = 1;
			while ((option.outWidth / scale / 2 >= IMAGE_MAX_SIZE)
				&& (option.outHeight / scale / 2 >= IMAGE_MAX_SIZE)) {
				scale *= 2;
			}

			BitmapFactory.Options opt = new BitmapFactory.Options();
			opt.inSampleSize = scale;
			return (BitmapFactory.decodeFile(photoPath, opt));

		} catch (Throwable e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick is ignored. Any other result code continues.
		if (resultCode != RESULT_CANCELED) {
			// Request code 1 is the gallery pick started by galleryButton.
			if (requestCode == 1) {
				Uri selectedImage = data.getData();

				String[] filepath = {MediaStore.Images.Media.DATA};
				if (selectedImage != null) {
					// Asks the content provider for the file-path column of the picked image.
					Cursor c = getContentResolver().query(selectedImage, filepath, null, null, null);
					if (c != null) {
						try {
							// Only the first row is read. An empty cursor or no DATA column keeps
							// the photo; the path can be null if the row has no DATA value.
							int columnindex = c.getColumnIndex(filepath[0]);
							if (c.moveToFirst() && columnindex >= 0) {
								picturePath = c.getString(columnindex);
								Bitmap imgBitmap = decodeSampledBitmap(picturePath);
								photoView.setImageBitmap(imgBitmap);
							}
						} finally {
							c.close();
						}
					}
				}
			} else {
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.framedesign);
		loadInterstitialAd();

		frameButtonsLayout = findViewById(R.id.linearLayoutStyleFrameButtons);
		controlsLayout = findViewById(R.id.linear1);

		photoView = findViewById(R.id.imageView);
		frameView = findViewById(R.id.imageView2);
		framesLayout = findViewById(R.id.frames);

		// Drag, pinch and rotate gestures on the photo go to this listener, which rewrites the
		// image matrix.
		photoView.setOnTouchListener(new Rotation_Draging_Zooming());
		photoView.setVisibility(View.VISIBLE);

		galleryButton = findViewById(R.id.gallery);

		saveButton = findViewById(R.id.save);

		frameButton = findViewById(R.id.frame);

		for (int i = 0; i < thumbnailIds.length; i++) {

			// A fresh row is inflated for each thumbnail; after the loop itemView holds the last
			// one.
			itemView = getLayoutInflater().inflate(R.layout.image, null);

			// Copied per iteration so each click listener keeps its own index.
			int position = i;

			ImageView itemIcon = itemView
				.findViewById(R.id.ItemIcon);

			itemIcon.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					photoView.setVisibility(View.VISIBLE);

					// The frame is drawn as the overlay view's background. SaveImageRunnable
					// treats a non-null background as a chosen frame.
					frameView.setBackgroundResource(frameIds[position]);

					frameButtonsLayout.setVisibility(View.GONE);

					stylePanelHidden = true;

				}
			});

			// Tags run from Image#1 to Image#6.
			itemIcon.setTag("Image#" + (i + 1));
			itemIcon.setImageResource(thumbnailIds[i]);

			frameButtonsLayout.addView(itemView);

		}

		galleryButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(
					Intent.ACTION_PICK,
					android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

				Intent chooser = Intent.createChooser(intent, "select picture");
				// Request code 1 routes the result to the first branch of onActivityResult.
				startActivityForResult(chooser, 1);
			}
		});

		saveButton.setOnClickListener(new SaveClickListener(this));


		frameButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (toggleCount == 0) {
					toggleCount++;
				}
				// stylePanelHidden starts true, so the first press opens the frame list.
				if (stylePanelHidden) {
					frameButtonsLayout.setVisibility(View.VISIBLE);
					stylePanelHidden = false;
				} else {
					frameButtonsLayout.setVisibility(View.GONE);
					stylePanelHidden = true;
				}
			}
		});


		// Either extra may be absent; an absent "imgpath" keeps the "picturePath" photo. When
		// both are present, "imgpath" is applied last and wins.
		String file = getIntent().getStringExtra("picturePath");
		Bitmap imgBitmap = decodeSampledBitmap(file);
		photoView.setImageBitmap(imgBitmap);

		file = getIntent().getStringExtra("imgpath");
		if (file != null) {
			imgBitmap = decodeSampledBitmap(file);
			photoView.setImageBitmap(imgBitmap);
		}
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		// Returns false, so events are not consumed here. The photo's gestures use the listener
		// set in onCreate.
		return false;
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}
}
