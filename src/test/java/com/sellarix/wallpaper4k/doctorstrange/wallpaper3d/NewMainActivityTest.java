/*
 * Exercises the newer menu. Four buttons open their sections, with the first one waiting on a
 * loaded interstitial. Back brings up an exit dialog whose "no" closes the app, and whose "rate"
 * opens the store, remembers the rating and makes later backs exit at once, or shows an error
 * toast when no store can open.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.AllWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.FavActivity;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.HDWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.KWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.NewMainActivity;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres.SharePrefs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class NewMainActivityTest extends AppHost {

    @Test
    public void eachButtonOpensItsSection() {
        NewMainActivity menu = start(NewMainActivity.class);
        int[] buttons = {R.id.kWallpapers, R.id.hdWallpapers, R.id.allWallpapers, R.id.favoriteWallpapers};
        Class<?>[] screens = {KWallpapers.class, HDWallpapers.class, AllWallpapers.class, FavActivity.class};
        // A single ad is loaded before the loop, so the check that the next screen waits is made
        // only for the first button, 4K.
        new InterstitialAdsUtils().loadInterstitialAd(app);
        idle();
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            if (i == 0) assertNull("4K waits for the ad to close", started());
            idle();
            assertEquals(screens[i].getName(), className(started()));
        }
    }

    private Dialog pressBack(NewMainActivity menu) {
        menu.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void backShowsTheExitDialogAndNoClosesTheApp() {
        NewMainActivity menu = start(NewMainActivity.class);
        Dialog dialog = pressBack(menu);
        assertFalse(menu.isFinishing());
        dialog.findViewById(R.id.no).performClick();
        // "No" finishes the activity, not just the dialog.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAndOnceRatedBackExitsAtOnce() {
        NewMainActivity menu = start(NewMainActivity.class);
        pressBack(menu).findViewById(R.id.rate).performClick();
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store is reached through a market: URI, whereas MainActivity's exit box uses https
        // Play links.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(menu.isFinishing());
        // Rating stores true under "rate" in SharePrefs, and the second menu below must act on it.
        assertTrue(new SharePrefs(app).getValue("rate"));

        // The latest dialog is recorded first, so the test can show that back on the new menu
        // opened none: the latest dialog is still the same object.
        Dialog before = ShadowDialog.getLatestDialog();
        NewMainActivity again = start(NewMainActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals("no dialog", before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void rateWithNoStoreShowsErrorAndStaysInTheApp() {
        // checkActivities makes startActivity fail when no activity resolves the intent, so the
        // market URI finds no store.
        shadowOf(app).checkActivities(true);
        NewMainActivity menu = start(NewMainActivity.class);
        Dialog dialog = pressBack(menu);
        dialog.findViewById(R.id.rate).performClick();
        // The failure surfaces as an "Error" toast, the dialog is dismissed and the menu stays
        // open with nothing started.
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
        assertNull(started());
    }
}
