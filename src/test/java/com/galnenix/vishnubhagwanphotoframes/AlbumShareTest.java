/*
 * Robolectric tests for the saved-images album and the share screen. Images are copied into the
 * folder that saves go to, Album is started and its grid inspected, and a tap on a cell is
 * followed into Share. Share's button and back key are then checked. Provider roots are reset
 * before every test, and share() builds a one-image intent so Share can be started directly.
 */
package com.galnenix.vishnubhagwanphotoframes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class AlbumShareTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProviderRoots() throws ReflectiveOperationException {
        Launch.freshProviderRoots();
    }

    /** Opens Share on the image, as Album does. */
    static Intent share(File image) {
        // Position 0 with one-element path and name arrays, the three extras Share reads.
        return new Intent(RuntimeEnvironment.getApplication(), Share.class).putExtra("position", 0)
            .putExtra("filepath", new String[] {image.getPath()}).putExtra("filename", new String[] {image.getName()});
    }

    @Test
    public void albumShowsTheSavedImagesAndATapOpensShareAtThatPosition() throws Exception {
        FramedesignTest.savedFolder().mkdirs();
        // Both photos are 400 tall and named by their widths, so the later check can tell which
        // one Share opened whatever order Album lists them in.
        for (int width : new int[] {500, 300}) {
            File photo = FramedesignTest.photo(width + ".jpg", width, 400);
            Files.copy(photo.toPath(), new File(FramedesignTest.savedFolder(), photo.getName()).toPath());
        }
        Album album = (Album) Launch.start(new Intent(app, Album.class));
        assertEquals(2, album.gridView.getAdapter().getCount());
        ImageView cell = (ImageView) album.gridView.getAdapter().getView(1, null, album.gridView);
        // Cells decode at a quarter size, so a 400-pixel-tall photo shows 100 tall whichever file
        // sits at position 1.
        assertEquals(400 / 4, cell.getDrawable().getIntrinsicHeight());

        // Share must receive the album's full path and name arrays together with the tapped index,
        // not just the one file.
        album.gridView.performItemClick(null, 1, 1);
        Share share = (Share) Launch.next();
        assertArrayEquals(album.filePaths, share.getIntent().getStringArrayExtra("filepath"));
        assertArrayEquals(album.fileNames, share.getIntent().getStringArrayExtra("filename"));
        assertEquals(1, share.getIntent().getIntExtra("position", -1));
        // Reads the width back from the name at index 1 and checks that Share shows that photo at
        // full width, not sampled down.
        int width = Integer.parseInt(album.fileNames[1].replace(".jpg", ""));
        assertEquals(width, share.fullImageView.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void albumWhoseFolderCannotBeMadeIsAnEmptyGrid() throws Exception {
        // A plain file where the folder should be stops it being created; Album still opens, with
        // zero cells.
        FramedesignTest.savedFolder().getParentFile().mkdirs();
        FramedesignTest.savedFolder().createNewFile();
        Album album = (Album) Launch.start(new Intent(app, Album.class));
        assertEquals(0, album.gridView.getAdapter().getCount());
    }

    @Test
    public void shareSendsTheImageThroughTheProviderAndBackFinishes() throws Exception {
        FramedesignTest.savedFolder().mkdirs();
        File image = new File(FramedesignTest.savedFolder(), "framed.jpg");
        Files.copy(FramedesignTest.photo("framed.jpg", 400, 400).toPath(), image.toPath());
        Share share = (Share) Launch.start(share(image));
        // The chooser wraps an ACTION_SEND of type image/jpeg whose stream Uri belongs to the
        // app's provider authority.
        share.shareButton.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.galnenix.vishnubhagwanphotoframes.provider", stream.getAuthority());
        // The receiving app reads the image through the Uri.
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            // Bytes read through the Uri must match the file on disk exactly.
            assertArrayEquals(Files.readAllBytes(image.toPath()), in.readAllBytes());
        }

        // Back finishes Share.
        share.onBackPressed();
        assertTrue(share.isFinishing());
    }
}
