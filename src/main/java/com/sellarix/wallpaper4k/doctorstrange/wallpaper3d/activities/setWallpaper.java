/*
 * Shows one wallpaper, passed as a URI string in the "Pic" extra, and lets the user favourite it,
 * set it as the system wallpaper, or save it as a PNG. Favourites are a Gson JSON array of URI
 * strings stored under "MyPhotos" in the default SharedPreferences. favouritelist is reloaded from
 * there before every check or update, so the stored value, not the field, is the source of truth.
 * Glide decodes imgurl into a bitmap for both wallpaper setting and saving. Saving goes through
 * MediaStore on API 29 and later, and through a file under external storage on older versions,
 * with a runtime permission request on API 23–28.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class setWallpaper extends AppCompatActivity {
    ImageView fav, setwall;
    TextView setwallpaper;
    Button applywall;
    /**
     * In-memory copy of the stored favourites; replaced by each reload and can be null after one
     * when nothing is stored.
     */
    ArrayList<String> favouritelist;
    /**
     * imgurl is the URI string of the shown wallpaper, set from the intent and used by every
     * button.
     */
    String imgurl,ab;
    WallpaperManager manager1;
    Uri uri;
    ImageView downloadimage;
    /**
     * Set only while scanning for a duplicate during a favourite click; reset at the start of each
     * click.
     */
    private boolean isAdded = false;
    private static final String TAG = "imagedownload";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_wallpaper);

        favouritelist = new ArrayList<String>();
        downloadimage = findViewById(R.id.downloadbtn);
        // fav must be found before isFav runs further down, because isFav changes its icon.
        fav = findViewById(R.id.fvrt);
        setwall = findViewById(R.id.applyimage);
        applywall = findViewById(R.id.applybutton);
        fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from preferences first, so favourites added from other screens or
                // earlier visits count as duplicates.
                getAllSavedMyPhotos();
                if (isAdded) isAdded = false;
                // With nothing stored, Gson returns null for the empty default string, so this
                // branch starts a new list holding only this image.
                if (favouritelist == null || favouritelist.size() <= 0) {
                    favouritelist = new ArrayList<>();
                    favouritelist.add(imgurl);
                    fav.setImageResource(R.drawable.vector_red_heart);
                    saveMyPhotos(favouritelist);
                    Toast.makeText(setWallpaper.this, "Addeddddddddddddddd in favourite list", Toast.LENGTH_SHORT).show();
                } else {
                    // Linear scan by string equality; a match shows a toast and leaves the stored
                    // list untouched.
                    for (int i = 0; i < favouritelist.size(); i++) {
                        if (favouritelist.get(i).equals(imgurl)) {
                            isAdded = true;
                            Toast.makeText(setWallpaper.this, "already in favourite list", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    if (!isAdded) {
                        favouritelist.add(imgurl);
                        fav.setImageResource(R.drawable.vector_red_heart);
                        saveMyPhotos(favouritelist);
                        Toast.makeText(setWallpaper.this, "Added in favourite list", Toast.LENGTH_SHORT).show();
                    }
                }

            }

        });
        downloadimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The runtime permission request happens only on API 23–28. If it is not yet
                // granted, a request is sent with code 99 and the download resumes in
                // onRequestPermissionsResult. Other versions download straight away.
                if((Build.VERSION.SDK_INT>=23)&& (Build.VERSION.SDK_INT<29)){
                    if (hasStoragePermission(99)) {
                        downloadAndStoreImage(imgurl);
                    }
                }else {
                        downloadAndStoreImage(imgurl);

                    }

                }



        });

        if (getIntent() != null) {
            // Set after the listeners are registered, but they read imgurl only when clicked, so
            // they see this value.
            imgurl = getIntent().getStringExtra("Pic");
            isFav();
            Glide.with(this).asBitmap().load(imgurl).into(setwall);
            Log.d("getimg", "getIntent(): " + getIntent().getStringExtra("image"));
        }

        manager1 = WallpaperManager.getInstance(getApplicationContext());
        applywall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Glide loads the bitmap asynchronously; the wallpaper is applied only in
                // onResourceReady, once decoding finishes.
                Glide.with(setWallpaper.this).asBitmap().load(imgurl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {


                        try {
                            WallpaperManager manager1 = WallpaperManager.getInstance(getApplicationContext());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                                // Crop the centre of the bitmap to the screen size
                                int height = Resources.getSystem().getDisplayMetrics().heightPixels;
                                int width = Resources.getSystem().getDisplayMetrics().widthPixels;
                                // Example: a 1600×2400 bitmap on a 1080×1920 screen gives left =
                                // (1600−1080)/2 = 260, right = 1340, top = (2400−1920)/2 = 240,
                                // bottom = 2160. A dimension no larger than the screen keeps its
                                // full range from 0.
                                Point parallex_down_top = new Point(0, 0);/*min*/
                                Point parallex_up_top = new Point(resource.getWidth(), resource.getHeight());/*Max*/
                                if (resource.getWidth() > width) {
                                    parallex_down_top.x = (resource.getWidth() - width) / 2;
                                    parallex_up_top.x = parallex_down_top.x + width;
                                }
                                if (resource.getHeight() > height) {
                                    parallex_down_top.y = (resource.getHeight() - height) / 2;
                                    parallex_up_top.y = parallex_down_top.y + height;
                                }
                                // The false argument turns off allowBackup; the rect limits the
                                // wallpaper to the centred region computed above.
                                manager1.setBitmap(resource, new Rect(parallex_down_top.x, parallex_down_top.y, parallex_up_top.x, parallex_up_top.y), false);

                            } else {
                                manager1.setBitmap(resource);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Returning here skips the success toast, so the toast appears only
                            // after setBitmap succeeds.
                            return;
                        }


                        Toast.makeText(setWallpaper.this, "Wallpaper Set to Home Screen", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }


    private void downloadAndStoreImage(String url) {

        // Uses submit() because the bitmap is only handled in the listener. Returning false from
        // both callbacks leaves Glide's normal delivery to the target in place. The listener runs
        // on a Glide thread, so its toasts are made on the UI thread.
        Glide.with(this)
                .asBitmap()
                .load(url)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<Bitmap> target, boolean isFirstResource) {
                        runOnUiThread(() -> Toast.makeText(setWallpaper.this, "Fail to load image..", Toast.LENGTH_SHORT).show());
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            File myDir;
                            // On API 29 and later this app-specific folder is only checked and
                            // created; the image itself is written through MediaStore below.
                            if(Build.VERSION.SDK_INT>=29){
                                myDir = new File(getExternalFilesDir(null) + "/MyDownloads");
                                Log.d(TAG, "onResourceReady: myDir= " +myDir);

                            }else{
                                String imagesDir = Environment.getExternalStorageDirectory().toString();
                                 myDir = new File(imagesDir + "/MyDownloads");
                            }

                            if (!myDir.exists()) {
                                if (myDir.mkdirs()) {
                                    Log.d(TAG, "onResourceReady: created");
                                } else {
                                    Log.d(TAG, "onResourceReady: not created");
                                    // Leaves without saving when the folder cannot be made.
                                    runOnUiThread(() -> Toast.makeText(setWallpaper.this, "Image Not Not  Saved", Toast.LENGTH_SHORT).show());
                                    return false;
                                }
                                Log.d(TAG, "onResourceReady: " + myDir.getAbsolutePath());

                            } else {
                                Log.d(TAG, "onResourceReady: already exist");

                            }
                            // The name comes from Date.toString, which resolves to seconds, so two
                            // saves within the same second get the same name. On the file path the
                            // later save replaces the earlier one.
                            String fname = new Date().toString() + ".png";
                            if(Build.VERSION.SDK_INT>=29){
                                Log.d(TAG, "onResourceReady: QQQQQQQQQQQQ");
                                ContentResolver resolver=getContentResolver();
                                ContentValues values=new ContentValues();
                                values.put(MediaStore.MediaColumns.DISPLAY_NAME,fname);
                                values.put(MediaStore.MediaColumns.MIME_TYPE,"image/png");
                                // MediaStore places the file under DCIM in a MyDownloads subfolder
                                // of shared storage.
                                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM+File.separator+"/MyDownloads");
                                Uri imageUri=resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);

                                try{
                                    Log.d(TAG, "onResourceReady: tryyyyyyyyyyyyyyy");
                                    // A null insert result makes requireNonNull throw, and the
                                    // catch below reports it in a toast.
                                    OutputStream fos=resolver.openOutputStream(Objects.requireNonNull(imageUri));
                                    resource.compress(Bitmap.CompressFormat.PNG ,100,fos);
                                    Objects.requireNonNull(fos).close();
                                    runOnUiThread(() -> Toast.makeText(setWallpaper.this, "Image Saved", Toast.LENGTH_SHORT).show());
                                }catch (Exception e) {
                                    Log.d(TAG, "onResourceReady: catcccccccccccc");
                                    runOnUiThread(() -> Toast.makeText(setWallpaper.this, "Image Not Not  Saved: \n " + e, Toast.LENGTH_SHORT).show());
                                    e.printStackTrace();
                                }

                            }else{
                                // Writes straight to the folder in external storage; this relies
                                // on the storage permission requested on API 23–28.
                                File file = new File(myDir, fname);
                                // try-with-resources closes the stream; an exception while writing
                                // reaches the outer catch and its toast.
                                try (OutputStream outStream = new FileOutputStream(file)) {
                                    resource.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                                    outStream.flush();
                                }
                            }
                        } catch (Exception e) {
                            runOnUiThread(() -> Toast.makeText(setWallpaper.this, "Image Not Not  Saved: \n " + e, Toast.LENGTH_SHORT).show());
                        }

                        return false;
                    }
                })
                .submit();
    }

    /**
     * The request code is passed through so onRequestPermissionsResult can tell this request
     * apart.
     */
    private boolean hasStoragePermission(int requestCode) {
        // M is API 23, where runtime permissions begin. Returns false while the request is
        // pending.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)&&(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            return false;
        }else{
            return true;
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission is requested; 99 must match
        // the code used in the download click handler.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == 99) {
            downloadAndStoreImage(imgurl);
        }
    }

    /**
     * Serialises the whole list and overwrites any earlier value under "MyPhotos"; apply writes it
     * asynchronously.
     */
    public void saveMyPhotos(ArrayList<String> arrayList) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        try {
            String json = new Gson().toJson(arrayList);
            editor.putString("MyPhotos", json);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void getAllSavedMyPhotos() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        // A missing key yields "", which Gson turns into null rather than an empty list.
        String json = preferences.getString("MyPhotos", "");
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        // Empties the old list object before the field is pointed at the freshly parsed one.
        if (favouritelist != null && favouritelist.size() > 0) favouritelist.clear();
        favouritelist = gson.fromJson(json, type);

    }

    /**
     * Each non-matching entry sets the plain icon until a match sets the red heart and stops the
     * loop. The final icon is red only if imgurl is stored. With no stored favourites, the icon
     * from the layout stays.
     */
    public void isFav() {
        getAllSavedMyPhotoss();
        if (favouritelist != null && favouritelist.size() > 0) {
            for (int i = 0; i < favouritelist.size(); i++) {
                if (favouritelist.get(i).equals(imgurl)) {
                    fav.setImageResource(R.drawable.vector_red_heart);
                    break;
                } else
                    fav.setImageResource(R.drawable.ic_baseline_favorite_24);
            }

        }
    }

    /**
     * Same reload as getAllSavedMyPhotos: it reads "MyPhotos", clears the current list and
     * replaces the field with the parsed result, which may be null.
     */
    public void getAllSavedMyPhotoss() {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        String json = preferences.getString("MyPhotos", "");
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        if (favouritelist != null && favouritelist.size() > 0) favouritelist.clear();
        favouritelist = gson.fromJson(json, type);

    }
}
