/*
 * Shows a two-column grid of the app's bundled wallpapers and opens the chosen one in
 * setWallpaper. onCreate builds the list, the adapter and its click callback, attaches them to the
 * RecyclerView, and then getPopularWallpapers fills that same list with android.resource URI
 * strings made by getDrawalbeUri. A tap passes the tapped entry to setWallpaper under the "Pic"
 * extra, routing every fourth position through the interstitial helper instead of starting the
 * activity directly.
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
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters.LatestAdapter1;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;

import java.util.ArrayList;

public class MainKWallpapers extends AppCompatActivity {

    /**
     * URI strings for the grid, one per bundled drawable; the adapter and the click callback both
     * index into this same list object.
     */
    ArrayList<String> Llist;
    RecyclerView rc_l;
    LatestAdapter1 Ladapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest);
        // Held as an effectively final local so the anonymous click callback below can capture it.
        InterstitialAdsUtils interstitialAdsUtils = new InterstitialAdsUtils();

        Llist = new ArrayList<>();
        rc_l=findViewById(R.id.rec_lat);
        // The list is still empty here; it is filled by getPopularWallpapers after the adapter is
        // attached.
        Ladapter = new LatestAdapter1(Llist, MainKWallpapers.this, new MainInterface() {
            @Override
            public void onClick(int position) {
                Intent intent=new Intent(MainKWallpapers.this,setWallpaper.class);
                // The "Pic" key must match what setWallpaper reads in its onCreate.
                intent.putExtra("Pic",Llist.get(position));
                // Positions 0, 4, 8 and so on hand the intent to showInterstitialAd; for example,
                // position 5 gives 5 % 4 = 1 and starts setWallpaper directly.
                if (position%4==0){
                    interstitialAdsUtils.showInterstitialAd(MainKWallpapers.this,intent);
                }else
                    startActivity(intent);

            }
        });
        rc_l.setLayoutManager(new GridLayoutManager(MainKWallpapers.this,2));
        rc_l.setAdapter(Ladapter);

        getPopularWallpapers();

    }
    /**
     * Adds 45 entries, dr20 through dr64, in ascending order, so each grid position maps to one
     * fixed drawable.
     */
    public void getPopularWallpapers(){
        Llist.add(getDrawalbeUri(R.drawable.dr20));
        Llist.add(getDrawalbeUri(R.drawable.dr21));
        Llist.add(getDrawalbeUri(R.drawable.dr22));
        Llist.add(getDrawalbeUri(R.drawable.dr23));
        Llist.add(getDrawalbeUri(R.drawable.dr24));
        Llist.add(getDrawalbeUri(R.drawable.dr25));
        Llist.add(getDrawalbeUri(R.drawable.dr26));
        Llist.add(getDrawalbeUri(R.drawable.dr27));
        Llist.add(getDrawalbeUri(R.drawable.dr28));
        Llist.add(getDrawalbeUri(R.drawable.dr29));
        Llist.add(getDrawalbeUri(R.drawable.dr30));
        Llist.add(getDrawalbeUri(R.drawable.dr31));
        Llist.add(getDrawalbeUri(R.drawable.dr32));
        Llist.add(getDrawalbeUri(R.drawable.dr33));
        Llist.add(getDrawalbeUri(R.drawable.dr34));
        Llist.add(getDrawalbeUri(R.drawable.dr35));
        Llist.add(getDrawalbeUri(R.drawable.dr36));
        Llist.add(getDrawalbeUri(R.drawable.dr37));
        Llist.add(getDrawalbeUri(R.drawable.dr38));
        Llist.add(getDrawalbeUri(R.drawable.dr39));


        Llist.add(getDrawalbeUri(R.drawable.dr40));
        Llist.add(getDrawalbeUri(R.drawable.dr41));
        Llist.add(getDrawalbeUri(R.drawable.dr42));
        Llist.add(getDrawalbeUri(R.drawable.dr43));
        Llist.add(getDrawalbeUri(R.drawable.dr44));
        Llist.add(getDrawalbeUri(R.drawable.dr45));
        Llist.add(getDrawalbeUri(R.drawable.dr46));
        Llist.add(getDrawalbeUri(R.drawable.dr47));
        Llist.add(getDrawalbeUri(R.drawable.dr48));
        Llist.add(getDrawalbeUri(R.drawable.dr49));
        Llist.add(getDrawalbeUri(R.drawable.dr50));
        Llist.add(getDrawalbeUri(R.drawable.dr51));
        Llist.add(getDrawalbeUri(R.drawable.dr52));
        Llist.add(getDrawalbeUri(R.drawable.dr53));
        Llist.add(getDrawalbeUri(R.drawable.dr54));
        Llist.add(getDrawalbeUri(R.drawable.dr55));
        Llist.add(getDrawalbeUri(R.drawable.dr56));
        Llist.add(getDrawalbeUri(R.drawable.dr57));
        Llist.add(getDrawalbeUri(R.drawable.dr58));
        Llist.add(getDrawalbeUri(R.drawable.dr59));

        Llist.add(getDrawalbeUri(R.drawable.dr60));
        Llist.add(getDrawalbeUri(R.drawable.dr61));
        Llist.add(getDrawalbeUri(R.drawable.dr62));
        Llist.add(getDrawalbeUri(R.drawable.dr63));
        Llist.add(getDrawalbeUri(R.drawable.dr64));
        }

    public String getDrawalbeUri(int drawable){
        String path="android.resource://"+getResources().getResourcePackageName(drawable)+"/"+getResources().getResourceTypeName(drawable)+"/"+getResources().getResourceEntryName(drawable);
        return Uri.parse(path).toString();
    }
}
