/*
 * Checks three section menu screens. Each menu must hold exactly one native ad view in its
 * placeholder. Each must open its own list screen from its section button and the all-wallpapers
 * screen from the shared button, and one helper runs these steps on a fresh menu.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.AllWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.FavActivity;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.HDWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities.KWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.Favourite;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainHDWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainKWallpapers;

import org.junit.Test;

public class SectionMenusTest extends AppHost {

    private void check(Class<? extends Activity> menuClass, int button, Class<?> screen) {
        Activity menu = start(menuClass);
        ViewGroup ad = menu.findViewById(R.id.native_ad_placeholder);
        assertEquals(1, ad.getChildCount());
        assertEquals(NativeAdView.class, ad.getChildAt(0).getClass());
        menu.findViewById(button).performClick();
        // Idling runs the work posted to the main looper, such as the ad callbacks, before the
        // opened screen is read.
        idle();
        assertEquals(screen.getName(), className(started()));
        // No idle comes between this tap and the check, so this button must open its screen at
        // once.
        menu.findViewById(R.id.allWallpapers).performClick();
        assertEquals(AllWallpapers.class.getName(), className(started()));
    }

    @Test
    public void eachMenuShowsItsNativeAdAndOpensItsTwoScreens() {
        check(FavActivity.class, R.id.favWallpapers, Favourite.class);
        check(HDWallpapers.class, R.id.hdWallpapers, MainHDWallpapers.class);
        check(KWallpapers.class, R.id.kWallpapers, MainKWallpapers.class);
    }
}
