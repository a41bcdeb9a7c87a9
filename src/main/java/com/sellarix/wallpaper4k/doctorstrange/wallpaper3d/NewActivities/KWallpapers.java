/*
 * Screen with two buttons that open MainKWallpapers or AllWallpapers directly. A native ad is
 * loaded when the screen is created, and no interstitial helper is used here.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.MainKWallpapers;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.NativeAdsLoader;

public class KWallpapers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kwallpapers);

        NativeAdsLoader nativeAdsLoader = new NativeAdsLoader();
        // Runs after setContentView, so the layout exists when the loader gets the activity.
        nativeAdsLoader.loadNativeAd(this);

        findViewById(R.id.kWallpapers).setOnClickListener(view -> {
            // Started directly, since the interstitial was already offered on the way into this
            // screen from NewMainActivity.
            startActivity(new Intent(KWallpapers.this, MainKWallpapers.class));
        });

        findViewById(R.id.allWallpapers).setOnClickListener(view -> {
            startActivity(new Intent(KWallpapers.this, AllWallpapers.class));
        });
    }
}
