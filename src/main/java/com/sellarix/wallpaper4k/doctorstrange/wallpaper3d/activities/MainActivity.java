/*
 * Home screen with two horizontal rows of bundled wallpapers, each built from drawable resources
 * turned into android.resource URI strings by getDrawalbeUri. Tapping a thumbnail passes its URI
 * string as the "Pic" extra to setWallpaper. The favourites button and the two see-more labels
 * open Favourite, MainKWallpapers and MainHDWallpapers, going through the interstitialAd field
 * first when it is set. A back press shows a custom exit dialog instead of closing, and resume,
 * back and destroy all reload the static Mycounter and Mycounter_native points from PrefsUtil.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters.latMainAdapter;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters.popularAdapter;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.Mycounter;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.Mycounter_native;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres.PrefsUtil;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Backing list for the popular row; the click handler indexes it by adapter position, so its
     * order is the display order.
     */
    ArrayList<String> Plist;
    /**
     * Backing list for the latest row, indexed the same way by its click handler.
     */
    ArrayList<String> lList;

    RecyclerView rc_popularnew;
    RecyclerView rec_lates;
    Button like;
    popularAdapter padapter;
    latMainAdapter ladapter;
    /**
     * Shared by all three navigation listeners; each checks it for null and otherwise navigates
     * immediately.
     */
    InterstitialAd interstitialAd;
    TextView see1, see2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        Plist = new ArrayList<>();
        rc_popularnew = findViewById(R.id.rec_pop);
        like = findViewById(R.id.likebtn);


        // The adapter gets the still-empty list; it is filled further down before the first layout
        // pass, so all items appear without a change notification.
        padapter = new popularAdapter(Plist, this, new MainInterface() {
            @Override
            public void onClick(int position) {
                Intent p = new Intent(MainActivity.this, setWallpaper.class);
                p.putExtra("Pic", Plist.get(position));
                startActivity(p);
            }
        });

        rc_popularnew.setAdapter(padapter);
        rc_popularnew.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Adds dr1 to dr20 in order, so position 0 is dr1 and position 19 is dr20.
        getPopularWallpapers();


        lList = new ArrayList<>();
        rec_lates = findViewById(R.id.rec_latest);



        ladapter= new latMainAdapter(lList, this, new MainInterface() {
            @Override
            public void onClick(int position) {
                Intent p = new Intent(MainActivity.this, setWallpaper.class);
                p.putExtra("Pic", lList.get(position));
                startActivity(p);
            }
        });
        rec_lates.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rec_lates.setAdapter(ladapter);
        // Fills the second row with dr21 to dr40 the same way.
        getLatestWallpapers();



        like.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With an ad set, navigation waits for the ad to be dismissed; without one,
                // Favourite opens at once.
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    // The callback is registered right after show and the navigation lives in
                    // onAdDismissedFullScreenContent, so the Favourite screen opens only when the
                    // user closes the ad.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent favos = new Intent(MainActivity.this, Favourite.class);
                            startActivity(favos);
                        }
                    });
                } else {
                    Intent favos = new Intent(MainActivity.this, Favourite.class);
                    startActivity(favos);

                }
            }
        });


        see1 = findViewById(R.id.seemore1);
         see2 = findViewById(R.id.seemore2);



        see1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same ad-then-navigate pattern as the favourites button, leading to
                // MainKWallpapers.
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent m = new Intent(MainActivity.this, MainKWallpapers.class);
                            startActivity(m);
                        }
                    });
                } else {
                    Intent m = new Intent(MainActivity.this, MainKWallpapers.class);
                    startActivity(m);
                }


            }
        });

        see2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Same pattern again, leading to MainHDWallpapers.
                if (interstitialAd != null) {
                    interstitialAd.show(MainActivity.this);

                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            Intent m = new Intent(MainActivity.this, MainHDWallpapers.class);
                            startActivity(m);
                        }
                    });
                } else {
                    Intent m = new Intent(MainActivity.this, MainHDWallpapers.class);
                    startActivity(m);
                }


            }
        });

    }




    /**
     * Appends twenty URI strings without clearing the list first, so a second call would append
     * the same twenty again.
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

    }


    /**
     * Appends dr21 to dr40 to lList, twenty entries, also without clearing first.
     */
    public void getLatestWallpapers(){


        lList.add(getDrawalbeUri(R.drawable.dr21));
        lList.add(getDrawalbeUri(R.drawable.dr22));
        lList.add(getDrawalbeUri(R.drawable.dr23));
        lList.add(getDrawalbeUri(R.drawable.dr24));
        lList.add(getDrawalbeUri(R.drawable.dr25));
        lList.add(getDrawalbeUri(R.drawable.dr26));
        lList.add(getDrawalbeUri(R.drawable.dr27));
        lList.add(getDrawalbeUri(R.drawable.dr28));
        lList.add(getDrawalbeUri(R.drawable.dr29));
        lList.add(getDrawalbeUri(R.drawable.dr30));
        lList.add(getDrawalbeUri(R.drawable.dr31));
        lList.add(getDrawalbeUri(R.drawable.dr32));
        lList.add(getDrawalbeUri(R.drawable.dr33));
        lList.add(getDrawalbeUri(R.drawable.dr34));
        lList.add(getDrawalbeUri(R.drawable.dr35));
        lList.add(getDrawalbeUri(R.drawable.dr36));
        lList.add(getDrawalbeUri(R.drawable.dr37));
        lList.add(getDrawalbeUri(R.drawable.dr38));
        lList.add(getDrawalbeUri(R.drawable.dr39));
        lList.add(getDrawalbeUri(R.drawable.dr40));


    }





    /**
     * Builds a dialog from item_exitbox with four actions: the developer's store page, this app's
     * store listing built from getPackageName, a plain-text share of the store link through a
     * chooser, and a close button. The dialog is local, so each back press creates a new one.
     */
    public void customExitDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.item_exitbox);
        ImageView shareus = dialog.findViewById(R.id.shareus),more=dialog.findViewById(R.id.more),rateus=dialog.findViewById(R.id.rateus);
        Button closeapp = dialog.findViewById(R.id.closeapp);
       more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent more=new Intent(Intent.ACTION_VIEW);
                more.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en"));
                startActivity(more);
            }
        });
       rateus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent rate=new Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(rate);
            }
        });
        shareus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareus = new Intent(Intent.ACTION_SEND);
                shareus.setType("text/plain");
                // Unlike the rate link, this one spells the package out as a literal string rather
                // than reading getPackageName.
                shareus.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.sellarix.wallpaper4k.doctorstrange.wallpaper3d");
                startActivity(Intent.createChooser(shareus, "Share using"));

            }
        });
        closeapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing before finish keeps the dialog from outliving its activity's window.
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Reloads both counters from preferences before the dialog appears; super.onBackPressed is
        // not called, so back alone never closes this screen.
        Mycounter.point = PrefsUtil.times(this);
        Mycounter_native.point = PrefsUtil.nativetimes(MainActivity.this);
        customExitDialog();
    }


    public String getDrawalbeUri(int drawableId){
        return Uri.parse("android.resource://"+ getResources().getResourcePackageName(drawableId)
                +"/"+getResources().getResourceTypeName(drawableId)
                +"/"+getResources().getResourceEntryName(drawableId)).toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reloads the counters on destroy as well.
        Mycounter.point = PrefsUtil.times(MainActivity.this);
        Mycounter_native.point = PrefsUtil.nativetimes(MainActivity.this);


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reading on every resume picks up whatever PrefsUtil holds when the user returns to this
        // screen.
        Mycounter.point=PrefsUtil.times(MainActivity.this);
        Mycounter_native.point = PrefsUtil.nativetimes(MainActivity.this);


    }

}
