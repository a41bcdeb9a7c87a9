/*
 * Checks three wallpaper grids: their item counts, the image URI sent for a tapped row, and that a
 * tap made while an interstitial is loaded holds back the next screen until the ad closes.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.AllWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainHDWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainKWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.setWallpaper;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;

import org.junit.Test;

public class GridsTest extends AppHost {

    /** Taps one plain position and one that goes through the interstitial, with its image names. */
    private void check(Class<? extends Activity> grid, int list, int count,
                       int plain, String plainImage, int withAd, String adImage) throws Exception {
        RecyclerView images = start(grid).findViewById(list);
        assertEquals(count, images.getAdapter().getItemCount());
        // Waits until Glide has set the first row's drawable; the cast assumes that each row's
        // root view is the ImageView itself.
        waitFor(() -> ((ImageView) images.getChildAt(0)).getDrawable() != null);

        tapItem(images, plain);
        Intent open = started();
        assertEquals(setWallpaper.class.getName(), className(open));
        assertEquals(drawable(plainImage), open.getStringExtra("Pic"));

        // The ad is loaded only after the plain tap, so the first tap opens setWallpaper at once
        // and the second goes through the ad.
        new InterstitialAdsUtils().loadInterstitialAd(app);
        idle();
        tapItem(images, withAd);
        assertNull("waits for the ad to close", started());
        idle();
        assertEquals(drawable(adImage), started().getStringExtra("Pic"));
    }

    @Test
    public void eachGridShowsItsWallpapersAndOpensTheTappedOne() throws Exception {
        // The arguments are the count, then the plain position and its image, then the ad position
        // and its image. For example, AllWallpapers' row 39 is dr40 and row 0 is dr1, while in the
        // other two grids positions do not follow the image numbers.
        check(AllWallpapers.class, R.id.recyclerView, 40, 39, "dr40", 0, "dr1");
        check(MainHDWallpapers.class, R.id.rec_pop, 40, 30, "dr65", 36, "dr61");
        check(MainKWallpapers.class, R.id.rec_lat, 45, 1, "dr21", 44, "dr64");
    }
}
