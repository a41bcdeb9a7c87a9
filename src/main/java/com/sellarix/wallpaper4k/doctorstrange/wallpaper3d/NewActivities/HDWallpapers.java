/*
 * Screen with two buttons: one opens MainHDWallpapers through the interstitial helper, the other
 * opens AllWallpapers directly. A native ad is loaded into this screen at creation, after the
 * layout is set.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainHDWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.NativeAdsLoader;

public class HDWallpapers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hdwallpapers);

        InterstitialAdsUtils interstitialAdsUtils = new InterstitialAdsUtils();
        NativeAdsLoader nativeAdsLoader = new NativeAdsLoader();
        // Called after setContentView, so the inflated layout already exists when the loader gets
        // the activity.
        nativeAdsLoader.loadNativeAd(this);

        findViewById(R.id.hdWallpapers).setOnClickListener(view -> {
            // The helper is handed the intent and is responsible for starting MainHDWallpapers.
            interstitialAdsUtils.showInterstitialAd(HDWallpapers.this, new Intent(HDWallpapers.this, MainHDWallpapers.class));
        });

        findViewById(R.id.allWallpapers).setOnClickListener(view -> {
            // Opened without going through the interstitial helper.
            startActivity(new Intent(HDWallpapers.this, AllWallpapers.class));
        });
    }
}
