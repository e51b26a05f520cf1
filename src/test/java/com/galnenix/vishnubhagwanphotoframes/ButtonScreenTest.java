/*
 * Robolectric tests for the home screen's camera, gallery and album buttons, its privacy line, its
 * back key, and the banners it shares with Album and Share. ask() plays the permission round trip:
 * tap, read the request, drop the started intent, grant the chosen permissions and feed the
 * answers back. Request codes tie each button to its flow: 1 camera, 2 gallery, 3 album, with 1
 * and 2 also tagging the capture and pick results. A camera shot is written through a provider Uri
 * into image.jpg in the files folder, and a gallery pick arrives as a MediaStore row.
 */
package com.galnenix.vishnubhagwanphotoframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ButtonScreenTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProviderRoots() throws ReflectiveOperationException {
        Launch.freshProviderRoots();
    }

    ButtonScreen open() throws Exception {
        return (ButtonScreen) Launch.start(new Intent(app, ButtonScreen.class));
    }

    /** Adds the photo to MediaStore as a camera app would, and gives its row. */
    static Uri mediaRow(File photo) throws IOException {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // The insert creates the row first, and the bytes are then written through the returned
        // Uri, so later reads of the row give back the photo.
        Uri row = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(row)) {
            out.write(Files.readAllBytes(photo.toPath()));
        }
        return row;
    }

    /** Taps the button, checks that the screen asks with that code, and answers as the user does: 0 grants, -1 denies. */
    void ask(ButtonScreen screen, Button button, int code, int camera, int storage) {
        button.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(code, asked.requestCode);
        // Drops the intent started by the tap, so checks after the answer see only what the answer
        // leads to.
        shadowOf(app).getNextStartedActivity();
        // answers is paired with requestedPermissions by index, so the request must list the
        // camera first and storage second.
        int[] answers = {camera, storage};
        for (int i = 0; i < answers.length; i++) {
            // 0 is PERMISSION_GRANTED and -1 PERMISSION_DENIED; only granted ones are also granted
            // to the app, so later permission checks agree with the answer.
            if (answers[i] == 0) {
                shadowOf(app).grantPermissions(asked.requestedPermissions[i]);
            }
        }
        screen.onRequestPermissionsResult(code, asked.requestedPermissions, answers);
    }

    static int photoWidth(Activity framedesign) {
        // The photo drawable's intrinsic width shows how far the editor sampled the photo down.
        return ((ImageView) framedesign.findViewById(R.id.imageView)).getDrawable().getIntrinsicWidth();
    }

    @Test
    public void cameraAsksThenCapturesIntoTheProviderFileAndOpensTheEditor() throws Exception {
        ButtonScreen screen = open();
        // Code 1, with camera and storage both granted.
        ask(screen, screen.camButton, 1, 0, 0);

        ShadowActivity.IntentForResult capture = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        // The capture goes to a content Uri under the app's provider, not a file: path.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("com.galnenix.vishnubhagwanphotoframes.provider", output.getAuthority());

        // The camera app writes the photo through the Uri.
        byte[] photo = Files.readAllBytes(FramedesignTest.photo("shot.jpg", 900, 600).toPath());
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            out.write(photo);
        }
        // The provider maps that Uri to image.jpg in the files folder, so the bytes written
        // through it land there unchanged.
        File image = new File(app.getFilesDir(), "image.jpg");
        assertTrue(Arrays.equals(photo, Files.readAllBytes(image.toPath())));

        // With RESULT_OK the editor opens on the file path; 900 by 600 would halve to 450 by 300,
        // under 400, so it is shown at full width.
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Activity editor = Launch.next();
        assertEquals(image.getPath(), editor.getIntent().getStringExtra("imgpath"));
        assertEquals(900, photoWidth(editor));
    }

    @Test
    public void galleryPicksARowAndOpensTheEditorWithItsPath() throws Exception {
        // Storage is granted up front, so the gallery tap goes straight to the pick without
        // asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ButtonScreen screen = open();
        screen.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        assertEquals(2, pick.requestCode);

        // 1000 by 800 halves once to 500 by 400; halving again would take both sides under 400.
        Uri row = mediaRow(FramedesignTest.photo("picked.jpg", 1000, 800));
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(row));
        Activity editor = Launch.next();
        assertEquals(500, photoWidth(editor));
    }

    @Test
    public void withoutStorageGalleryAndAlbumAskFirstAndGoOnOnceStorageIsGranted() throws Exception {
        ButtonScreen screen = open();
        // Camera denied but storage granted still leads on to the pick, tagged with code 2.
        ask(screen, screen.galleryButton, 2, -1, 0);
        assertEquals(2, shadowOf(screen).getNextStartedActivityForResult().requestCode);
        // Storage is taken back so the album tap asks again instead of going straight through.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ask(screen, screen.albumButton, 3, -1, 0);
        assertEquals(Album.class, Launch.next().getClass());
        // ask() granted storage, so a second tap opens Album without asking.
        screen.albumButton.performClick();
        assertEquals(Album.class, Launch.next().getClass());
    }

    @Test
    public void deniedPermissionsACancelledCaptureOrPickAndAMissingRowGoNoFurther() throws Exception {
        ButtonScreen screen = open();
        Button[] buttons = {screen.camButton, screen.galleryButton, screen.albumButton};
        for (int code = 1; code <= 3; code++) {
            ShadowToast.reset();
            // The camera is denied; gallery and album get the camera but not storage.
            ask(screen, buttons[code - 1], code, code == 1 ? -1 : 0, -1);
            // Every denial toasts and starts nothing.
            assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).getNextStartedActivity());
        }

        // The loop granted the camera in its gallery and album rounds, so this tap goes straight
        // to the capture, which is then cancelled.
        screen.camButton.performClick();
        Intent capture = shadowOf(app).getNextStartedActivity();
        shadowOf(screen).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.galleryButton.performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        // A cancelled pick, then an OK pick naming row 999, which this test never inserted:
        // neither opens the editor.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(app).getNextStartedActivity());
        screen.galleryButton.performClick();
        pick = shadowOf(app).getNextStartedActivity();
        Uri missing = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "999");
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(missing));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void privacyLineIsAClickableLink() throws Exception {
        ButtonScreen screen = open();
        assertEquals("By continuing I accept Privacy Policy", screen.privacyText.getText().toString());
        Spanned text = (Spanned) screen.privacyText.getText();
        // Exactly one URLSpan, and LinkMovementMethod on the view, make the link respond to taps.
        assertEquals(1, text.getSpans(0, text.length(), URLSpan.class).length);
        assertTrue(screen.privacyText.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void backKeyOpensTheExitScreenAndFinishes() throws Exception {
        ButtonScreen screen = open();
        // A back key-down opens Back and finishes this screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(Back.class, Launch.next().getClass());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void bannersFillTheContainerWidthLoadAndFollowTheLifecycle() throws Exception {
        Intent share = AlbumShareTest.share(FramedesignTest.photo("shared.jpg", 500, 500));
        // The same banner checks run on ButtonScreen, Album and Share.
        for (Intent intent : new Intent[] {new Intent(app, ButtonScreen.class), new Intent(app, Album.class), share}) {
            // setup() takes the activity through create, start and resume, and the idle lets the
            // banner's load run.
            ActivityController<? extends Activity> controller = Launch.controller(intent).setup();
            ShadowLooper.idleMainLooper();
            AdView banner = (AdView) ((ViewGroup) controller.get().findViewById(R.id.ad_view_container)).getChildAt(0);
            // The banner's width in dp equals the screen's width in dp, and a load request has
            // been made.
            assertEquals(app.getResources().getConfiguration().screenWidthDp, banner.adSize.width);
            assertTrue(banner.request != null);
            // The banner's state follows the host's pause, resume and destroy.
            controller.pause();
            assertEquals("paused", banner.state);
            controller.resume();
            assertEquals("resumed", banner.state);
            controller.pause().stop().destroy();
            assertEquals("destroyed", banner.state);
        }
    }
}
