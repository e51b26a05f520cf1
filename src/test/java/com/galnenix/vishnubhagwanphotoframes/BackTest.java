/*
 * Robolectric tests for the exit screen. Its grid lists four other apps, and a tap opens that
 * app's store page through a market: Uri or, when nothing can handle market:, through an https
 * store link. Its back key raises an exit dialog offering rate, cancel and exit. opened() runs
 * pending main-looper work and returns the data Uri of the next started intent.
 */
package com.galnenix.vishnubhagwanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BackTest {
    final Application app = RuntimeEnvironment.getApplication();

    String opened() {
        // Runs pending main-looper work before the next started intent is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void gridShowsTheFourAppsAndATapOpensTheirStorePage() throws Exception {
        Back back = (Back) Launch.start(new Intent(app, Back.class));
        GridView grid = back.findViewById(R.id.grid);
        assertEquals(4, grid.getAdapter().getCount());
        // Each cell's text and top compound drawable (index 1 of left, top, right, bottom) must
        // match the titles and icons arrays at the same index.
        for (int i = 0; i < 4; i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            assertEquals(back.titles[i], cell.getText().toString());
            assertEquals(back.icons[i], shadowOf(cell.getCompoundDrawables()[1]).getCreatedFromResId());
        }
        // Position 2 leads to the third app's market: Uri.
        grid.performItemClick(null, 2, 2);
        assertEquals("market://details?id=com.hanumanjayantiphotoframes", opened());

        // With no app for market: Uris, only a browser for https: ones.
        shadowOf(app).checkActivities(true);
        ComponentName browser = new ComponentName("org.browser", "org.browser.Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // Position 0 then ends at the https store link for the first app.
        grid.performItemClick(null, 0, 0);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.shivalivewallpaper", opened());
    }

    AlertDialog pressBack(Back back) {
        // Sends a back key-down straight to onKeyDown and returns the dialog it raised, after
        // checking its title.
        back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Exit app", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void backKeyAsksToRateCancelOrExit() throws Exception {
        Back back = (Back) Launch.start(new Intent(app, Back.class));
        AlertDialog dialog = pressBack(back);
        assertEquals("Rate us", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // The positive button rates this app through its own market: Uri.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=com.galnenix.vishnubhagwanphotoframes", opened());

        dialog = pressBack(back);
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        // The neutral button closes only the dialog; the activity stays.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(back.isFinishing());

        dialog = pressBack(back);
        assertEquals("Exit this App", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The negative button finishes the activity once the looper has run the click.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(back.isFinishing());
    }
}
