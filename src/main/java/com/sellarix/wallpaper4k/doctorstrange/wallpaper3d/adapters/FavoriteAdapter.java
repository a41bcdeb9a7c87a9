/*
 * Gives the favourites grid LatestAdapter1's behaviour unchanged: the default itemrecimage layout,
 * Glide loading and taps reported by position.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters;

import android.content.Context;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;

import java.util.ArrayList;

/**
 * The favourites grid: LatestAdapter1 under this screen's name.
 */
public class FavoriteAdapter extends LatestAdapter1 {
    public FavoriteAdapter(ArrayList<String> list, Context context, MainInterface mainInterface) {
        super(list, context, mainInterface);
    }
}
