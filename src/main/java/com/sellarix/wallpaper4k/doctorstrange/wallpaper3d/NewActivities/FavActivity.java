/*
 * Screen with two buttons: one opens the Favourite screen through the interstitial helper, the
 * other opens AllWallpapers directly. A native ad is loaded into this screen when it is created.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.Favourite;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.NativeAdsLoader;

public class FavActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);

        InterstitialAdsUtils interstitialAdsUtils = new InterstitialAdsUtils();
        NativeAdsLoader nativeAdsLoader = new NativeAdsLoader();
        // The loader receives the activity itself, so it must run after setContentView has
        // inflated the layout.
        nativeAdsLoader.loadNativeAd(this);

        findViewById(R.id.favWallpapers).setOnClickListener(view -> {
            // The helper gets the intent to start instead of this screen starting it.
            interstitialAdsUtils.showInterstitialAd(FavActivity.this, new Intent(FavActivity.this, Favourite.class));
        });

        findViewById(R.id.allWallpapers).setOnClickListener(view -> {
            // This route skips the interstitial helper.
            startActivity(new Intent(FavActivity.this, AllWallpapers.class));
        });
    }
}
