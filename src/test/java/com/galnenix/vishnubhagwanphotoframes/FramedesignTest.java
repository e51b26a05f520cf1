/*
 * Robolectric tests for the photo editor: sampling the chosen photo down, the frame thumbnail row,
 * replacing the photo from the gallery, dragging and pinching it, and saving the framed result.
 * Shared helpers write blank JPEGs of a given size into the cache folder, name the public Pictures
 * folder that saves go to, open the editor on a photo, pick a frame and dispatch multi-touch
 * events. Saving runs off the main thread, so awaitSave polls until a toast appears before a test
 * reads the outcome.
 */
package com.galnenix.vishnubhagwanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class FramedesignTest {
    final Application app = RuntimeEnvironment.getApplication();

    /** A JPEG photo of that size in the app's cache folder. */
    static File photo(String name, int width, int height) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A new RGB image is all black; only its size matters to these tests.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        return file;
    }

    /** The folder that saves go to and Album reads. */
    static File savedFolder() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Photo Frames");
    }

    /** Lets the save's 4 seconds pass on its own thread, then runs what it hands back. */
    static void awaitSave() throws InterruptedException {
        // At most 200 rounds of 50 ms, ten seconds in all, stopping at the first toast; each round
        // runs what the save posted back to the main looper.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Framedesign open(int width, int height) throws Exception {
        File photo = photo("photo.jpg", width, height);
        // imgpath is the extra ButtonScreen sets after a capture; the editor also reads
        // picturePath.
        return (Framedesign) Launch.start(new Intent(RuntimeEnvironment.getApplication(), Framedesign.class).putExtra("imgpath", photo.getPath()));
    }

    static void chooseFrame(Framedesign editor, int index) {
        // Opens the thumbnail row, then taps the ItemIcon inside the child at that index.
        editor.frameButton.performClick();
        editor.frameButtonsLayout.getChildAt(index).findViewById(R.id.ItemIcon).performClick();
    }

    @Test
    public void opensThePhotoDecodedDownWithBothSidesAtLeast400() throws Exception {
        Framedesign editor = open(3000, 2000);
        // 3000 by 2000 halves twice to 750 by 500; a third halving would give 375 by 250, under
        // 400.
        assertEquals(750, editor.photoView.getDrawable().getIntrinsicWidth());
        assertEquals(500, editor.photoView.getDrawable().getIntrinsicHeight());

        File photo = photo("picked.jpg", 600, 400);
        editor = (Framedesign) Launch.start(new Intent(app, Framedesign.class).putExtra("picturePath", photo.getPath()));
        // 600 by 400 cannot be halved without going under 400, so it stays at full size.
        assertEquals(600, editor.photoView.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void frameButtonTogglesTheThumbnailRowAndAThumbnailSetsTheFrame() throws Exception {
        Framedesign editor = open(800, 800);
        editor.frameButton.performClick();
        assertEquals(View.VISIBLE, editor.frameButtonsLayout.getVisibility());
        // Six frame thumbnails; a second tap hides the row again.
        assertEquals(6, editor.frameButtonsLayout.getChildCount());
        editor.frameButton.performClick();
        assertEquals(View.GONE, editor.frameButtonsLayout.getVisibility());

        chooseFrame(editor, 2);
        // Thumbnail index 2 sets pic3 as the frame view's background and closes the row.
        assertEquals(R.drawable.pic3, shadowOf(editor.frameView.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, editor.frameButtonsLayout.getVisibility());
    }

    @Test
    public void galleryButtonPicksAPictureThatReplacesThePhoto() throws Exception {
        Framedesign editor = open(800, 800);
        editor.galleryButton.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // The pick is wrapped in a chooser and tagged with code 1.
        assertEquals(1, chooser.requestCode);

        Uri missing = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999");
        // A row that does not exist leaves the 800-pixel photo, shown at 400, in place.
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(missing));
        assertEquals(400, editor.photoView.getDrawable().getIntrinsicWidth());

        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK,
            new Intent().setData(ButtonScreenTest.mediaRow(photo("other.jpg", 600, 450))));
        assertEquals(600, editor.photoView.getDrawable().getIntrinsicWidth());
    }

    static void touch(View view, int action, float... xy) {
        // xy holds x, y pairs, one per pointer, and each pointer's id is its index.
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < properties.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // The arguments are downTime, eventTime, action, pointer count, properties, coords,
        // metaState, buttonState, x and y precision, deviceId, edgeFlags, source and flags.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void dragMovesThePhotoAndAPinchZoomsAndTurnsIt() throws Exception {
        Framedesign editor = open(800, 800);
        float[] values = new float[9];
        touch(editor.photoView, MotionEvent.ACTION_DOWN, 100, 100);
        touch(editor.photoView, MotionEvent.ACTION_MOVE, 150, 130);
        touch(editor.photoView, MotionEvent.ACTION_UP, 150, 130);
        editor.photoView.getImageMatrix().getValues(values);
        // A drag from (100, 100) to (150, 130) gives a translation of 50 and 30, starting from
        // none.
        assertEquals(50, values[Matrix.MTRANS_X], 0.01);
        assertEquals(30, values[Matrix.MTRANS_Y], 0.01);

        // The fingers move from 100 px apart, side by side, to 200 px apart, one above the other.
        touch(editor.photoView, MotionEvent.ACTION_DOWN, 100, 100);
        // The second pointer goes down as index 1, encoded in the action's pointer-index bits.
        touch(editor.photoView, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 200, 100);
        touch(editor.photoView, MotionEvent.ACTION_MOVE, 100, 100, 100, 300);
        editor.photoView.getImageMatrix().getValues(values);
        // The span grows from 100 to 200, giving a scale of 2, and the line between the fingers
        // turns from horizontal to vertical, giving 90 degrees.
        assertEquals(2, Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]), 0.01);
        assertEquals(90, Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X])), 0.01);
    }

    @Test
    public void savingWithAFrameWritesTheFramedPhotoAsAJpeg() throws Exception {
        Framedesign editor = open(800, 800);
        chooseFrame(editor, 0);
        editor.saveButton.performClick();
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // The save first shows a progress dialog, then works off the main thread.
        assertTrue(dialog.isShowing());
        assertEquals("please wait saving image...", shadowOf(dialog).getMessage().toString());

        awaitSave();
        assertFalse(dialog.isShowing());
        assertEquals("Image Saved in Photo Frames", ShadowToast.getTextOfLatestToast());
        File[] saved = savedFolder().listFiles();
        // Exactly one file, named by digits and .jpg, beginning with the JPEG start-of-image
        // marker FF D8.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("\\d+\\.jpg"));
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(View.VISIBLE, editor.controlsLayout.getVisibility());
    }

    @Test
    public void savingWithNoFrameAsksForOneAndWritesNothing() throws Exception {
        Framedesign editor = open(800, 800);
        editor.saveButton.performClick();
        awaitSave();
        // With no frame chosen the save ends in a toast and the folder is never created.
        assertEquals("Please Select Frame", ShadowToast.getTextOfLatestToast());
        assertFalse(savedFolder().exists());
    }

    @Test
    public void savingWhereTheFolderCannotBeMadeSaysSoWithOrWithoutTheAd() throws Exception {
        // A plain file where the folder goes stops it being created.
        savedFolder().getParentFile().mkdirs();
        savedFolder().createNewFile();
        Framedesign editor = open(800, 800);
        chooseFrame(editor, 0);
        editor.saveButton.performClick();
        awaitSave();
        assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());

        // The same failure with an interstitial loaded first; the finally block turns serving off
        // so later tests are not served.
        InterstitialAd.serve(true);
        try {
            editor.loadInterstitialAd();
            shadowOf(Looper.getMainLooper()).idle();
            // Clearing the earlier toast makes awaitSave wait for the new one instead of returning
            // at once.
            ShadowToast.reset();
            editor.saveButton.performClick();
            awaitSave();
            assertEquals("Image not saved", ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, editor.controlsLayout.getVisibility());
        } finally {
            InterstitialAd.serve(false);
        }
    }
}
