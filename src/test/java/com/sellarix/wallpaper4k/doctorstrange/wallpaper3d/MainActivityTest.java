/*
 * Exercises the older home screen. Its popular and latest rows hold 20 wallpapers each and open
 * the tapped one, three buttons open Favourite, MainKWallpapers and MainHDWallpapers, and back
 * shows an exit box with Play Store, rating and share links plus a close button.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.Favourite;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainActivity;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainHDWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainKWallpapers;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainActivityTest extends AppHost {

    @Test
    public void theRowsShowTheirWallpapersAndTheButtonsOpenTheirScreens() throws Exception {
        MainActivity home = start(MainActivity.class);
        RecyclerView popular = home.findViewById(R.id.rec_pop);
        RecyclerView latest = home.findViewById(R.id.rec_latest);
        assertEquals(20, popular.getAdapter().getItemCount());
        assertEquals(20, latest.getAdapter().getItemCount());
        waitFor(() -> ((ImageView) latest.getChildAt(0)).getDrawable() != null);
        // Row positions do not follow the image numbers: popular's position 2 is dr3, and latest's
        // first entry is dr21.
        tapItem(popular, 2);
        assertEquals(drawable("dr3"), started().getStringExtra("Pic"));
        tapItem(latest, 0);
        assertEquals(drawable("dr21"), started().getStringExtra("Pic"));

        // The two arrays are paired by index, so each button's expected screen sits at the same
        // position in the other array.
        int[] buttons = {R.id.likebtn, R.id.seemore1, R.id.seemore2};
        Class<?>[] screens = {Favourite.class, MainKWallpapers.class, MainHDWallpapers.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), className(started()));
        }
    }

    @Test
    public void backShowsTheExitBoxWhoseCloseEndsTheScreen() {
        MainActivity home = start(MainActivity.class);
        // Back does not finish the screen; it only shows the dialog, which ShadowDialog returns as
        // the latest one.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());

        box.findViewById(R.id.more).performClick();
        // Only the prefix is checked, so the developer id in the link can change without breaking
        // the test.
        assertTrue(started().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        box.findViewById(R.id.rateus).performClick();
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        assertEquals(store, started().getDataString());
        box.findViewById(R.id.shareus).performClick();
        // The started intent carries the ACTION_SEND intent in its EXTRA_INTENT, as a chooser
        // does, so the share details are read from there.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        // closeapp must both dismiss the box and finish the activity.
        box.findViewById(R.id.closeapp).performClick();
        assertFalse(box.isShowing());
        assertTrue(home.isFinishing());
    }
}
