/*
 * Shows a grid of four other apps, and a tap opens the store listing for that app. It also catches
 * the back key and shows a dialog that can rate this app, cancel, or finish the activity. The grid
 * taps and the rate button both go through openStore.
 */
package com.galnenix.vishnubhagwanphotoframes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import adapters.AppGridAdapter;

public class Back extends Activity {
    /**
     * The icons, packageNames and titles arrays must keep the same length and order. The adapter
     * gets titles and icons, and a tap indexes packageNames with that same position.
     */
    public final int[] icons = {R.drawable.b1, R.drawable.b2, R.drawable.b3, R.drawable.b4};
    public final String[] packageNames = {"com.example.shivalivewallpaper", "com.ganeshchaturthi.ganeshaphotoframes", "com.hanumanjayantiphotoframes", "com.example.shivaphotoframes"};
    public final String[] titles = {"Shiva Live Wallpaper", "Ganesh Photo Frames", "Hanuman Jayanti PhotoFrames HD", "Shiva Photo Frames"};

    /**
     * Tries the market: scheme first. If no activity can handle it, startActivity throws, and the
     * catch opens the web store page for the same package id.
     */
    public final void openStore(String packageName) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.pop_up);
        GridView gridView = findViewById(R.id.grid);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the grid, so it always falls within the four entries the
                // adapter was given.
                Back.this.openStore(Back.this.packageNames[position]);
            }
        });
        gridView.setAdapter(new AppGridAdapter(this, this.titles, this.icons));
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            // The back key shows a dialog offering rate, cancel or exit.
            case KeyEvent.KEYCODE_BACK:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Exit app");
                builder.setMessage("Please rate this app before exit!").setPositiveButton("Rate us", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public final void onClick(DialogInterface dialog, int which) {
                        // Rating opens this app's own listing by passing its package name to
                        // openStore.
                        Back.this.openStore(Back.this.getPackageName());
                        dialog.dismiss();
                    }
                });
                // Cancel only dismisses the dialog, through the shared DialogDismissListener.
                builder.setNeutralButton("Cancel", new DialogDismissListener());
                builder.setNegativeButton("Exit this App", new DialogInterface.OnClickListener() {
                    @Override // android.content.DialogInterface.OnClickListener
                    public final void onClick(DialogInterface dialog, int which) {
                        // finish ends this activity; the dialog is dismissed just after so it does
                        // not outlive its window.
                        Back.this.finish();
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
        return false;
    }
}
