/*
 * Shows a two-column grid of wallpapers bundled as drawables and opens the tapped one in
 * setWallpaper. onCreate builds an empty list, wraps it in LatestAdapter1 with a click callback,
 * attaches the adapter and only then fills the list through getAllWallpapers. Because the adapter
 * and the callback both hold the same Plist, the items added later are the ones shown and the ones
 * looked up on tap. Each item is an android.resource URI string, not a resource id.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.NewActivities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.setWallpaper;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters.LatestAdapter1;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;

import java.util.ArrayList;

public class AllWallpapers extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Backing list shared with the adapter and the click callback, so it is filled in place and
     * never swapped for a new list.
     */
    ArrayList<String> Plist;

    LatestAdapter1 padapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_wallpapers);

        recyclerView = findViewById(R.id.recyclerView);
        Plist = new ArrayList<String>();

        InterstitialAdsUtils interstitialAdsUtils = new InterstitialAdsUtils();

        // Two items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(AllWallpapers.this,2));
        // The callback reads Plist by position at tap time, so the position the adapter reports
        // must index this same list.
        padapter=new LatestAdapter1(Plist, AllWallpapers.this, new MainInterface() {
            @Override
            public void onClick(int pos) {

                Intent intent = new Intent(AllWallpapers.this, setWallpaper.class);
                // The receiving screen reads the URI string under the key "Pic", so both sides
                // must use the same key.
                intent.putExtra("Pic", Plist.get(pos));
                // Every fourth wallpaper is opened through an interstitial ad
                if(pos % 4 == 0) {
                    // Positions 0, 4 and 8 match, so the very first tile also goes through the ad
                    // path. The helper is given the intent rather than starting it here.
                    interstitialAdsUtils.showInterstitialAd(AllWallpapers.this,intent);
                } else {
                    startActivity(intent);
                }
            }
        });
        recyclerView.setAdapter(padapter);

        // Runs after setAdapter, which is why it must notify the adapter once the list is filled.
        getAllWallpapers();

    }

    /**
     * Appends the forty drawables dr1 to dr40 in order, so list position 0 is dr1 and position 39
     * is dr40.
     */
    void getAllWallpapers() {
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
        Plist.add(getDrawalbeUri(R.drawable.dr21));
        Plist.add(getDrawalbeUri(R.drawable.dr22));
        Plist.add(getDrawalbeUri(R.drawable.dr23));
        Plist.add(getDrawalbeUri(R.drawable.dr24));
        Plist.add(getDrawalbeUri(R.drawable.dr25));
        Plist.add(getDrawalbeUri(R.drawable.dr26));
        Plist.add(getDrawalbeUri(R.drawable.dr27));
        Plist.add(getDrawalbeUri(R.drawable.dr28));
        Plist.add(getDrawalbeUri(R.drawable.dr29));
        Plist.add(getDrawalbeUri(R.drawable.dr30));
        Plist.add(getDrawalbeUri(R.drawable.dr31));
        Plist.add(getDrawalbeUri(R.drawable.dr32));
        Plist.add(getDrawalbeUri(R.drawable.dr33));
        Plist.add(getDrawalbeUri(R.drawable.dr34));
        Plist.add(getDrawalbeUri(R.drawable.dr35));
        Plist.add(getDrawalbeUri(R.drawable.dr36));
        Plist.add(getDrawalbeUri(R.drawable.dr37));
        Plist.add(getDrawalbeUri(R.drawable.dr38));
        Plist.add(getDrawalbeUri(R.drawable.dr39));
        Plist.add(getDrawalbeUri(R.drawable.dr40));




        // Without this the grid would stay empty, since the adapter was attached while the list
        // had no items.
        padapter.notifyDataSetChanged();
    }
    public String getDrawalbeUri(int i) {
        return Uri.parse("android.resource://" + getResources().getResourcePackageName(i) + '/' + getResources().getResourceTypeName(i) + '/' + getResources().getResourceEntryName(i)).toString();
    }

}
