/*
 * Home screen that routes to the K, HD, all-wallpapers and favourite screens and controls how the
 * app exits. Only the K button goes through the interstitial helper, and the others start their
 * screens directly. On back, a stored "rate" flag decides between closing at once and showing an
 * exit dialog. The dialog can close the app or send the user to the store listing, setting that
 * flag first.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.NativeAdsLoader;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres.SharePrefs;

public class NewMainActivity extends AppCompatActivity {
    /**
     * Holds the "rate" flag that both onBackPressed and the dialog's rate button use, so it is
     * created in onCreate before either can run.
     */
    SharePrefs sharePrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);

        sharePrefs = new SharePrefs(this);

        InterstitialAdsUtils interstitialAdsUtils = new InterstitialAdsUtils();
        NativeAdsLoader nativeAdsLoader = new NativeAdsLoader();
        nativeAdsLoader.loadNativeAd(this);

        findViewById(R.id.kWallpapers).setOnClickListener(view -> {
            // The K route is the only one here handed to the interstitial helper.
            interstitialAdsUtils.showInterstitialAd(NewMainActivity.this, new Intent(NewMainActivity.this, KWallpapers.class));
        });

        findViewById(R.id.hdWallpapers).setOnClickListener(view -> {
            startActivity(new Intent(NewMainActivity.this, HDWallpapers.class));
        });

        findViewById(R.id.allWallpapers).setOnClickListener(view -> {
            startActivity(new Intent(NewMainActivity.this, AllWallpapers.class));
        });

        findViewById(R.id.favoriteWallpapers).setOnClickListener(view -> {
            startActivity(new Intent(NewMainActivity.this, FavActivity.class));
        });
    }

    /**
     * Replaces the default back behaviour, so back on this screen never simply pops it.
     */
    @Override
    public void onBackPressed() {
        // Once the user has gone to rate the app, exit without asking again
        if(sharePrefs.getValue("rate")) {
            finishAffinity();
        } else {
            showExitDialog();
        }
    }

    private void showExitDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps cannot close the dialog, so the user must pick one of its
        // two buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);

        Button no = dialog.findViewById(R.id.no);
        Button rate = dialog.findViewById(R.id.rate);


        no.setOnClickListener(v -> {
            finishAffinity();
        });


        rate.setOnClickListener(v -> {
            // Written before the store launch, so the flag is set even if that launch fails. The
            // next back press then exits without the dialog.
            sharePrefs.addBoolean("rate", true);
            // The market scheme needs an installed app that handles it. If none does,
            // startActivity throws and the catch below runs.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
                finishAffinity();
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();
            }
            // Runs on both the success and failure paths.
            dialog.dismiss();
        });
        dialog.show();
    }
}
