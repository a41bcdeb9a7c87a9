/*
 * Builds an AdLoader for the native_id unit. When an ad arrives, it inflates native_ad_layout,
 * fills in only the headline and swaps the view into the activity's placeholder.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;

/**
 * Loads a native ad into the screen's native_ad_placeholder.
 */
public class NativeAdsLoader {

    public void loadNativeAd(Activity activity) {
        AdLoader adLoader = new AdLoader.Builder(activity, activity.getString(R.string.native_id))
                .forNativeAd(nativeAd -> {
                    // The placeholder is looked up when the ad arrives, not when the load starts,
                    // so the activity's content view must still contain native_ad_placeholder at
                    // that point.
                    FrameLayout placeholder = activity.findViewById(R.id.native_ad_placeholder);
                    NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.native_ad_layout, placeholder, false);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    headline.setText(nativeAd.getHeadline());
                    adView.setHeadlineView(headline);
                    adView.setNativeAd(nativeAd);
                    // Clearing first means that a second loaded ad replaces the earlier one
                    // instead of being added beside it.
                    placeholder.removeAllViews();
                    placeholder.addView(adView);
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
