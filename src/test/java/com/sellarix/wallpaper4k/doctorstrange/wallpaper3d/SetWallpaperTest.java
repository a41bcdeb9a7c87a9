/*
 * Drives the single-wallpaper screen through its three actions. The heart saves the image to a
 * favourites list in default shared preferences, download writes a PNG through MediaStore or asks
 * for storage depending on API level, and apply sets the home-screen wallpaper with a crop hint.
 * Each test starts the screen with the image's drawable in the Pic extra, taps a button, then
 * waits for the toast or wallpaper that marks the background work as done. Tests that fake the API
 * level change one static field, which an after-hook puts back.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.setWallpaper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class SetWallpaperTest extends AppHost {

    private setWallpaper open(String image) {
        return start(setWallpaper.class, new Intent(app, setWallpaper.class).putExtra("Pic", drawable(image)));
    }

    /**
     * Reads which drawable resource the heart icon was built from, so the outline heart and the
     * red heart can be told apart.
     */
    private static int heart(setWallpaper screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.fvrt)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theHeartAddsTheImageOnceAndShowsItSaved() {
        setWallpaper screen = open("dr3");
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(screen));
        screen.findViewById(R.id.fvrt).performClick();
        assertEquals(R.drawable.vector_red_heart, heart(screen));
        screen.findViewById(R.id.fvrt).performClick();
        assertEquals("already in favourite list", ShadowToast.getTextOfLatestToast());
        // The list holds one entry after two taps, so the second tap adds nothing.
        assertEquals("[\"" + drawable("dr3") + "\"]",
                PreferenceManager.getDefaultSharedPreferences(app).getString("MyPhotos", ""));

        // The red heart comes back for a reopened screen of the same image but not for another
        // image, so the state is looked up from the saved list.
        assertEquals(R.drawable.vector_red_heart, heart(open("dr3")));
        assertEquals(R.drawable.ic_baseline_favorite_24, heart(open("dr4")));
    }

    @Test
    public void downloadSavesThePngThroughMediaStore() throws Exception {
        open("dr7").findViewById(R.id.downloadbtn).performClick();
        waitFor(() -> "Image Saved".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor rows = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID}, null, null, null)) {
            // One row means the tap saved exactly one image, and the decoded PNG keeps the image's
            // full 400 by 800 size.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            Uri saved = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.getString(0));
            try (InputStream in = app.getContentResolver().openInputStream(saved)) {
                Bitmap png = BitmapFactory.decodeStream(in);
                assertEquals(400, png.getWidth());
                assertEquals(800, png.getHeight());
            }
        }
    }

    @Test
    public void downloadClosesTheMediaStoreStream() throws Exception {
        boolean[] closed = {false};
        setWallpaper screen = open("dr7");
        // The test's first MediaStore row gets id 1; its stream is this one.
        shadowOf(screen.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1),
                new ByteArrayOutputStream() {
                    @Override
                    public void close() {
                        closed[0] = true;
                    }
                });
        screen.findViewById(R.id.downloadbtn).performClick();
        waitFor(() -> "Image Saved".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(closed[0]);
    }

    /**
     * This is read when the test instance is made, before any test overwrites SDK_INT, because
     * JUnit makes one instance per test.
     */
    private final int realSdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", realSdk);
    }

    /** Taps download as on a device of the given API level, which picks its path, until the test ends. */
    private setWallpaper downloadOnApi(int sdk) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        setWallpaper screen = open("dr7");
        screen.findViewById(R.id.downloadbtn).performClick();
        return screen;
    }

    @Test
    public void downloadAsksForStorageOnApi23() {
        setWallpaper screen = downloadOnApi(23);
        // With the permission not granted, the tap asks for it instead of saving.
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(99, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    @Test
    public void downloadThatCannotWriteTheFileSaysSoBeforeApi29() throws Exception {
        // Granting up front skips the request. A plain file named MyDownloads then sits where the
        // download folder would be made, so writing the image fails.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertTrue(new File(Environment.getExternalStorageDirectory(), "MyDownloads").createNewFile());
        downloadOnApi(28);
        // Only the start of the toast is matched, so whatever text follows it is not pinned.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Image Not Not  Saved"));
    }

    @Test
    public void downloadOfAnImageThatCannotLoadSaysSo() throws Exception {
        // An image that does not load ends in its own toast rather than a save.
        open("missing").findViewById(R.id.downloadbtn).performClick();
        waitFor(() -> "Fail to load image..".equals(ShadowToast.getTextOfLatestToast()));
    }

    private Rect apply(String image) throws Exception {
        open(image).findViewById(R.id.applybutton).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(app);
        // Apply works in the background, so the set system bitmap is the sign that it finished,
        // and the toast is checked only after that.
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        assertEquals("Wallpaper Set to Home Screen", ShadowToast.getTextOfLatestToast());
        return shadowOf(wallpapers).getVisibleCropHint(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void applyCropsALargerImageToTheCentreOfTheScreen() throws Exception {
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        // The image is centred. For a 320 by 470 screen, left = (400 - 320) / 2 = 40 and top =
        // (800 - 470) / 2 = 165, which gives the rect 40, 165, 360, 635.
        int left = (400 - screen.widthPixels) / 2;
        int top = (800 - screen.heightPixels) / 2;
        assertEquals(new Rect(left, top, left + screen.widthPixels, top + screen.heightPixels), apply("dr9"));
    }

    @Test
    public void applyKeepsTheWholeOfAnImageNoLargerThanTheScreen() throws Exception {
        // A 48 by 48 icon fits within the screen, so the hint covers all of it from 0, 0 with no
        // offset.
        assertEquals(new Rect(0, 0, 48, 48), apply("ic_baseline_favorite_24"));
    }
}
