/*
 * Lists the image files in a folder named after the app under the public Pictures directory, shows
 * them in a grid, and opens Share on a tap. Share receives the full path and name arrays plus the
 * tapped position. A banner ad is built once the ad container has been laid out. The activity's
 * pause, resume and destroy calls are passed on to the ad view once it exists.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapters.ImageGridAdapter;

public class Album extends Activity {
    public static final int INITIAL_INDEX = 0;
    public FrameLayout adContainer;
    public AdView adView;
    /**
     * filePaths and fileNames run in the same order as listFile: index i in each describes the
     * same file, and a grid position indexes both arrays.
     */
    public String[] filePaths;
    public String[] fileNames;
    public GridView gridView;
    /**
     * Holds the folder listing, set to an empty array if listFiles fails. Its length sets the size
     * of both string arrays.
     */
    public File[] listFile;
    public File pictureDirectory;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.savedimages);
        MobileAds.initialize(this, new AlbumAdListener());
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.clear();
        testDeviceIds.addAll(Arrays.asList(""));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        this.adContainer = findViewById(R.id.ad_view_container);
        // Posting the setup to the container's message queue runs it after the view is attached,
        // so getWidth can report a laid-out width; the zero check below covers the case where
        // layout has not happened yet.
        this.adContainer.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                Album album = Album.this;
                album.adView = new AdView(album);
                album.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                album.adContainer.removeAllViews();
                album.adContainer.addView(album.adView);
                Display defaultDisplay = album.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width = album.adContainer.getWidth();
                // Fall back to the screen width while the container is not laid out yet
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                // The adaptive banner takes a width in dp. For example, a 1080-pixel container at
                // density 2.75 gives 1080 / 2.75 = 392.7, which the int cast truncates to 392.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(album, (int) (width / density));
                album.adView.setAdSize(adSize);
                album.adView.loadAd(new AdRequest.Builder().build());
            }
        });
        // mkdirs creates the folder if it is absent and its result is ignored, so the isDirectory
        // check below decides which branch runs.
        this.pictureDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + File.separator + getResources().getString(R.string.app_name));
        this.pictureDirectory.mkdirs();
        if (this.pictureDirectory.isDirectory()) {
            // listFiles returns null on an I/O error, which shows as an empty grid.
            File[] listFiles = this.pictureDirectory.listFiles();
            if (listFiles == null) {
                listFiles = new File[0];
            }
            this.listFile = listFiles;
            this.filePaths = new String[listFiles.length];
            this.fileNames = new String[listFiles.length];
            int i = 0;
            // Each pass copies one file's absolute path and name into the arrays; after the last
            // file it sets up the grid and returns from onCreate.
            while (true) {
                if (i < this.listFile.length) {
                    this.filePaths[i] = this.listFile[i].getAbsolutePath();
                    this.fileNames[i] = this.listFile[i].getName();
                    i++;
                } else {
                    this.gridView = findViewById(R.id.grid_view);
                    // The adapter is given only the paths; the names are used only as the extra
                    // for Share.
                    this.gridView.setAdapter(new ImageGridAdapter(this, this.filePaths));
                    this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override // android.widget.AdapterView.OnItemClickListener
                        public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(Album.this, Share.class);
                            // The whole arrays go with the position, so Share can reach every
                            // saved image, not just the one that was tapped.
                            intent.putExtra("filepath", Album.this.filePaths);
                            intent.putExtra("filename", Album.this.fileNames);
                            intent.putExtra("position", position);
                            Album.this.startActivity(intent);
                        }
                    });
                    return;
                }
            }
        } else {
            // Reached when the path is still not a directory after mkdirs; nothing in this branch
            // assigns the path or name arrays.
            this.gridView = findViewById(R.id.grid_view);
            this.gridView.setAdapter(new ImageGridAdapter(this, this.filePaths));
            this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override // android.widget.AdapterView.OnItemClickListener
                public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(Album.this, Share.class);
                    intent.putExtra("filepath", Album.this.filePaths);
                    intent.putExtra("filename", Album.this.fileNames);
                    intent.putExtra("position", position);
                    Album.this.startActivity(intent);
                }
            });
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        // adView is created only inside the posted runnable, so it can still be null if the
        // activity ends or pauses before that runnable runs.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override // android.app.Activity
    public final void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override // android.app.Activity
    public final void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
