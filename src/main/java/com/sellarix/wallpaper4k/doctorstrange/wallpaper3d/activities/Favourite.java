/*
 * Shows the user's saved favourite wallpapers in a two-column grid. getAllSavedMyPhotos reads a
 * JSON string array stored under the "MyPhotos" key of the default shared preferences and parses
 * it with Gson into favList. Only when that list has entries does it build the adapter, whose
 * click handler opens setWallpaper with the chosen entry. The handler reads favList by position,
 * so the list and the adapter must stay in step.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters.FavoriteAdapter;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads.InterstitialAdsUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Favourite extends AppCompatActivity {
    /**
     * Holds the parsed favourite entries; it is replaced wholesale by the Gson result, so it can
     * be null after loading.
     */
    ArrayList<String> favList;
    RecyclerView rec;
    FavoriteAdapter fadapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        favList = new ArrayList<>();
        rec = findViewById(R.id.rec_fav);
        getAllSavedMyPhotos();
        rec.setLayoutManager(new GridLayoutManager(this, 2));
        // When no favourites were loaded, fadapter is still null here, so the grid stays empty.
        rec.setAdapter(fadapter);
    }

    /**
     * Returns true at once below API 23 or when access is already granted; otherwise it fires the
     * runtime request with the given code and returns false, leaving the answer to
     * onRequestPermissionsResult.
     */
    private boolean hasStoragePermission(int REQUEST_CODE) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    private void getAllSavedMyPhotos() {
        SharedPreferences myPrefs = PreferenceManager.getDefaultSharedPreferences(Favourite.this);
        Gson gson = new Gson();
        // A missing key yields an empty string, which Gson turns into null rather than an empty
        // list, hence the null check below.
        String json = myPrefs.getString("MyPhotos", "");
        // The anonymous TypeToken subclass keeps the generic ArrayList<String> type so Gson builds
        // strings.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        InterstitialAdsUtils interstitialAdsUtils = new InterstitialAdsUtils();
        favList = gson.fromJson(json, type);
        if (favList != null && favList.size() > 0) {
            fadapter = new FavoriteAdapter(favList, Favourite.this, new MainInterface() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent(Favourite.this, setWallpaper.class);
                    intent.putExtra("Pic", favList.get(position));
                    // every fourth item goes through an interstitial ad first
                    if (position % 4 == 0) {
                        interstitialAdsUtils.showInterstitialAd(Favourite.this, intent);
                    } else {
                        startActivity(intent);
                    }
                }
            });
            rec.setLayoutManager(new GridLayoutManager(Favourite.this, 2));
            rec.setAdapter(fadapter);
        }
    }


}
