/*
 * Robolectric tests for the three places that show an interstitial: the end of the splash, a save
 * in the editor and the back key in Share. Serving is turned on before each test and off after.
 * Each test checks that the ad's callback carries the screen on and, for the editor and Share,
 * that a fresh ad replaces the shown one.
 */
package com.galnenix.vishnubhagwanphotoframes;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() {
        InterstitialAd.serve(true);
    }

    @After
    public void stopServing() {
        InterstitialAd.serve(false);
    }

    @Test
    public void splashShowsTheAdWhoseCallbackOpensButtonScreen() throws Exception {
        SplashScreen splash = (SplashScreen) Launch.start(new Intent(app, SplashScreen.class));
        ShadowLooper.idleMainLooper();
        assertNotNull(splash.interstitialAd);
        // Five seconds of looper time lets the splash end and show the ad; the callback then
        // clears the field, finishes the splash and opens ButtonScreen.
        ShadowLooper.idleMainLooper(5, SECONDS);
        assertNull(splash.interstitialAd);
        assertTrue(splash.isFinishing());
        assertEquals(ButtonScreen.class, Launch.next().getClass());
    }

    @Test
    public void savingShowsTheAdWhoseCallbackSavesTheFramedPhotoThenLoadsAnother() throws Exception {
        Framedesign editor = FramedesignTest.open(800, 800);
        ShadowLooper.idleMainLooper();
        InterstitialAd shown = editor.mInterstitialAd;
        assertNotNull(shown);
        FramedesignTest.chooseFrame(editor, 1);
        editor.saveButton.performClick();
        FramedesignTest.awaitSave();
        // Exactly one saved file: the save still completes with the ad shown.
        assertEquals(1, FramedesignTest.savedFolder().listFiles().length);
        assertEquals(View.VISIBLE, editor.controlsLayout.getVisibility());
        ShadowLooper.idleMainLooper();
        assertNotNull(editor.mInterstitialAd);
        // A different, non-null ad after idling means another was loaded in place of the shown
        // one.
        assertNotSame(shown, editor.mInterstitialAd);
    }

    @Test
    public void shareBackKeyShowsTheAdWhoseCallbackFinishesShareThenLoadsAnother() throws Exception {
        Share share = (Share) Launch.start(AlbumShareTest.share(FramedesignTest.photo("framed.jpg", 400, 400)));
        ShadowLooper.idleMainLooper();
        InterstitialAd shown = share.interstitialAd;
        assertNotNull(shown);
        share.onBackPressed();
        assertTrue(share.isFinishing());
        ShadowLooper.idleMainLooper();
        assertNotNull(share.interstitialAd);
        assertNotSame(shown, share.interstitialAd);
    }
}
