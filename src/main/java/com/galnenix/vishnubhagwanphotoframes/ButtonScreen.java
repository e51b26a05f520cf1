/*
 * The main screen: three buttons lead to camera capture, gallery pick and the saved album, and
 * each checks a runtime permission first. Request code 1 is the camera, 2 the gallery and 3 the
 * album. Each is used for the permission request, and codes 1 and 2 are also used for the activity
 * result. When a permission is missing, the request goes out and onRequestPermissionsResult starts
 * the same action once it is granted. Captured or picked images reach Framedesign as a path string
 * under "imgpath". The back key opens Back and closes this screen. A banner ad loads after the
 * container is laid out.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


public class ButtonScreen extends Activity {
    /**
     * Static, so the last gallery path is shared by every instance. Only the gallery branch of
     * onActivityResult assigns it.
     */
    public static String savedImagePath;
    public FrameLayout adContainer;
    public AdView adView;
    public Button albumButton;
    public Button camButton;
    public Button galleryButton;
    public TextView privacyText;
    /**
     * Gives the anonymous listeners a reference to the activity, since inside them this would
     * refer to the listener.
     */
    public final ButtonScreen activity = this;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.main);
        this.camButton = findViewById(R.id.cam);
        this.galleryButton = findViewById(R.id.gallery);
        this.albumButton = findViewById(R.id.album);
        this.privacyText = findViewById(R.id.sampleText);
        TextView textView = findViewById(R.id.t1);
        MobileAds.initialize(this, new ButtonScreenAdListener());
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.clear();
        testDeviceIds.addAll(Arrays.asList(""));
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build());
        this.adContainer = findViewById(R.id.ad_view_container);
        // The ad setup runs after the container is attached. A width of zero falls back to the
        // screen width: for example, 720 pixels at density 2.0 gives a 360 dp banner.
        this.adContainer.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ButtonScreen.this.adView = new AdView(ButtonScreen.this);
                ButtonScreen.this.adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
                ButtonScreen.this.adContainer.removeAllViews();
                ButtonScreen.this.adContainer.addView(ButtonScreen.this.adView);
                Display defaultDisplay = ButtonScreen.this.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width = ButtonScreen.this.adContainer.getWidth();
                // Fall back to the screen width while the container is not laid out yet
                if (width == 0.0f) {
                    width = displayMetrics.widthPixels;
                }
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(ButtonScreen.this, (int) (width / density));
                ButtonScreen.this.adView.setAdSize(adSize);
                ButtonScreen.this.adView.loadAd(new AdRequest.Builder().build());
            }
        });
        // LinkMovementMethod makes the anchor in the HTML text respond to taps; without it the
        // link is drawn but does nothing.
        this.privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        this.privacyText.setText(Html.fromHtml("By continuing I accept <a href='http://privacy-policy.example/privacy-policy.html'> Privacy Policy</a>"));
        this.privacyText.setLinkTextColor(Color.parseColor("#FF9E80"));
        getApplicationContext().getPackageName();
        getSharedPreferences("prefs", MODE_PRIVATE);
        this.camButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ButtonScreen.this.launchCamera();
            }
        });
        this.galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Only storage is checked, but camera and storage are requested together with code
                // 2. The result then reopens the picker, which is why the result handler reads
                // storage at index 1.
                if (ContextCompat.checkSelfPermission(ButtonScreen.this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ButtonScreen.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                } else {
                    // Request code 2 sends the picked image to the gallery branch of
                    // onActivityResult.
                    ButtonScreen.this.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                }
            }
        });
        this.albumButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // Same check as the gallery button, but with code 3, so a grant opens Album
                // instead of the picker.
                if (ContextCompat.checkSelfPermission(ButtonScreen.this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ButtonScreen.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
                } else {
                    ButtonScreen.this.startActivity(new Intent(ButtonScreen.this, Album.class));
                }
            }
        });
    }

    @Override // android.app.Activity
    public final void onDestroy() {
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

    @Override // android.app.Activity
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override // android.app.Activity
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    /**
     * If the camera is not granted, this requests it with code 1 and returns. The result handler
     * then calls launchCamera again, so the check runs once more before capture.
     */
    public final void launchCamera() {
        if (ContextCompat.checkSelfPermission(this.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File imageFile = getImageFile();
        // The camera app writes into image.jpg through a content URI. getUriForFile needs a
        // FileProvider registered under exactly this authority string, otherwise it throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.galnenix.vishnubhagwanphotoframes.provider", imageFile));
        startActivityForResult(intent, 1);
    }

    /**
     * Each call returns the same fixed file in internal storage. A new capture overwrites the
     * previous one, and onActivityResult finds the photo by calling this again. A failed mkdirs is
     * only logged; the File is returned anyway.
     */
    public final File getImageFile() {
        File filesDir = getFilesDir();
        if (!filesDir.exists() && !filesDir.mkdirs()) {
            Log.e("v", "Album directory not created");
        }
        return new File(filesDir, "image.jpg");
    }

    @Override // android.app.Activity
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 1:
                // A cancelled capture stops here.
                if (resultCode != RESULT_OK) {
                    return;
                }
                // The capture result carries no image data; the photo is read from the same file
                // that was passed as EXTRA_OUTPUT.
                File imageFile = getImageFile();
                Intent frameIntent = new Intent(this, Framedesign.class);
                System.out.println("DIRECT PATH " + imageFile.getAbsolutePath());
                frameIntent.putExtra("imgpath", imageFile.getAbsolutePath());
                startActivity(frameIntent);
                return;
            case 2:
                // A cancelled pick or absent data stops here.
                if (resultCode != RESULT_OK || intent == null) {
                    return;
                }
                Uri data = intent.getData();
                // The DATA column yields a file path so the editor can receive a plain path
                // string.
                String[] projection = {MediaStore.Images.Media.DATA};
                if (data == null) {
                    return;
                }
                // Resolves the picked content URI through the content resolver and asks only for
                // the DATA column. A null cursor ends the flow without opening the editor.
                Cursor cursor = getContentResolver().query(data, projection, null, null, null);
                if (cursor == null) {
                    return;
                }
                try {
                    int column = cursor.getColumnIndex(projection[0]);
                    // An empty cursor, a missing column or no path stops here.
                    if (!cursor.moveToFirst() || column < 0 || cursor.getString(column) == null) {
                        return;
                    }
                    // Assigned only after every check passes, so a failed lookup returns early and
                    // keeps the earlier path without starting the editor.
                    savedImagePath = cursor.getString(column);
                } finally {
                    // The finally block closes the cursor on every path, including the early
                    // return inside try.
                    cursor.close();
                }
                startActivity(new Intent(this, Framedesign.class).putExtra("imgpath", savedImagePath));
                return;
            case 3:
                startActivity(new Intent(this, Album.class));
                return;
            default:
                return;
        }
    }

    @Override // android.app.Activity
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // The first result is CAMERA, the first permission in every request.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // launchCamera checks CAMERA again; now that it is granted, it goes straight
                    // on to capture.
                    launchCamera();
                    return;
                }
            case 2:
                // For the gallery, grantResults[1] is the storage permission that was checked.
                if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 2);
                    return;
                } else {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                // The album uses the same request layout as the gallery, so index 1 is the storage
                // permission; a length of 1 or less counts as denied.
                if (grantResults.length <= 1 || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    startActivity(new Intent(this, Album.class));
                    return;
                }
            default:
                return;
        }
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // finish removes this screen, so the user does not land back on it when leaving
                // Back.
                startActivity(new Intent(this, Back.class));
                finish();
                return false;
            default:
                return false;
        }
    }
}
