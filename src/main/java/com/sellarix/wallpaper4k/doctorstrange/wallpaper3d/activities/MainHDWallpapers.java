/*
 * Full-screen two-column grid of bundled wallpapers. getPopularWallpapers fills Plist with forty
 * android.resource URI strings built by getDrawalbeUri. The PopAdapter click handler sends the
 * tapped entry as the "Pic" extra to setWallpaper, routing every fourth position through
 * InterstitialAdsUtils.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters.PopAdapter;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;

import java.util.ArrayList;

public class MainHDWallpapers extends AppCompatActivity {

    ArrayList<String> Plist;
    RecyclerView rc_P;

    PopAdapter Padapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular);
        Plist = new ArrayList<>();
        rc_P = findViewById(R.id.rec_pop);
        // One helper instance is created per onCreate and captured by the click handler, so every
        // tap reuses it.
        InterstitialAdsUtils interstitialAdsUtils = new InterstitialAdsUtils();
        Padapter = new PopAdapter(Plist, this, new MainInterface() {
            @Override
            public void onClick(int position) {


                Intent p = new Intent(MainHDWallpapers.this, setWallpaper.class);
                p.putExtra("Pic", Plist.get(position));

                // every fourth item goes through an interstitial ad first
                if (position % 4 == 0) {
                    interstitialAdsUtils.showInterstitialAd(MainHDWallpapers.this, p);
                } else {
                    startActivity(p);
                }


            }

        });
        rc_P.setLayoutManager(new GridLayoutManager(this, 2));
        rc_P.setAdapter(Padapter);
        // Filling after setAdapter still shows every item, because the first layout pass has not
        // run yet during onCreate.
        getPopularWallpapers();

    }

    /**
     * Adds dr1–dr20, then dr45–dr54, dr65–dr69 and dr60–dr64, forty entries; insertion order is
     * grid order, so dr45 lands at position 20, dr65 at 30 and dr60 at 35.
     */
    public void getPopularWallpapers() {

        Plist.add(getDrawalbeUri(R.drawable.dr1));
        Plist.add(getDrawalbeUri(R.drawable.dr2));
        Plist.add(getDrawalbeUri(R.drawable.dr3));
        Plist.add(getDrawalbeUri(R.drawable.dr4));
        Plist.add(getDrawalbeUri(R.drawable.dr5));
        Plist.add(getDrawalbeUri(R.drawable.dr6));
        Plist.add(getDrawalbeUri(R.drawable.dr7));
        Plist.add(getDrawalbeUri(R.drawable.dr8));
        Plist.add(getDrawalbeUri(R.drawable.dr9));
        Plist.add(getDrawalbeUri(R.drawable.dr10));


        Plist.add(getDrawalbeUri(R.drawable.dr11));
        Plist.add(getDrawalbeUri(R.drawable.dr12));
        Plist.add(getDrawalbeUri(R.drawable.dr13));
        Plist.add(getDrawalbeUri(R.drawable.dr14));
        Plist.add(getDrawalbeUri(R.drawable.dr15));
        Plist.add(getDrawalbeUri(R.drawable.dr16));
        Plist.add(getDrawalbeUri(R.drawable.dr17));
        Plist.add(getDrawalbeUri(R.drawable.dr18));
        Plist.add(getDrawalbeUri(R.drawable.dr19));
        Plist.add(getDrawalbeUri(R.drawable.dr20));

        Plist.add(getDrawalbeUri(R.drawable.dr45));
        Plist.add(getDrawalbeUri(R.drawable.dr46));
        Plist.add(getDrawalbeUri(R.drawable.dr47));
        Plist.add(getDrawalbeUri(R.drawable.dr48));
        Plist.add(getDrawalbeUri(R.drawable.dr49));
        Plist.add(getDrawalbeUri(R.drawable.dr50));
        Plist.add(getDrawalbeUri(R.drawable.dr51));
        Plist.add(getDrawalbeUri(R.drawable.dr52));
        Plist.add(getDrawalbeUri(R.drawable.dr53));
        Plist.add(getDrawalbeUri(R.drawable.dr54));

        Plist.add(getDrawalbeUri(R.drawable.dr65));
        Plist.add(getDrawalbeUri(R.drawable.dr66));
        Plist.add(getDrawalbeUri(R.drawable.dr67));
        Plist.add(getDrawalbeUri(R.drawable.dr68));
        Plist.add(getDrawalbeUri(R.drawable.dr69));

        Plist.add(getDrawalbeUri(R.drawable.dr60));
        Plist.add(getDrawalbeUri(R.drawable.dr61));
        Plist.add(getDrawalbeUri(R.drawable.dr62));
        Plist.add(getDrawalbeUri(R.drawable.dr63));
        Plist.add(getDrawalbeUri(R.drawable.dr64));

    }


    public String getDrawalbeUri(int drawableId){
        return Uri.parse("android.resource://"+ getResources().getResourcePackageName(drawableId)
                +"/"+getResources().getResourceTypeName(drawableId)
                +"/"+getResources().getResourceEntryName(drawableId)).toString();
    }
}
