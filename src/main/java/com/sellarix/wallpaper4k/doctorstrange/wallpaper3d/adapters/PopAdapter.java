/*
 * Gives the MainHDWallpapers grid LatestAdapter1's behaviour unchanged: the default itemrecimage
 * layout, Glide loading and taps reported by position.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters;

import android.content.Context;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;

import java.util.ArrayList;

/**
 * The MainHDWallpapers grid: LatestAdapter1 under this screen's name.
 */
public class PopAdapter extends LatestAdapter1 {
    public PopAdapter(ArrayList<String> list, Context context, MainInterface mainInterface) {
        super(list, context, mainInterface);
    }
}
