package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;

/**
 * Loads one interstitial and shows it before a screen opens. Callers make a new instance each
 * time, so the loaded ad is held statically.
 */
public class InterstitialAdsUtils {
    private static InterstitialAd mInterstitialAd;

    public void loadInterstitialAd(Context context) {
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Starts the intent once the ad is dismissed, or at once when no ad is loaded. A shown ad
     * cannot be shown again, so it is dropped.
     */
    public void showInterstitialAd(Activity activity, Intent intent) {
        InterstitialAd ad = mInterstitialAd;
        if (ad == null) {
            activity.startActivity(intent);
            return;
        }
        mInterstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.startActivity(intent);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                activity.startActivity(intent);
            }
        });
        ad.show(activity);
    }
}
