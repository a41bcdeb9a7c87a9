/*
 * Lays out each entry of MainActivity's latest row with item_popular instead of the default
 * itemrecimage; binding, Glide loading and tap reporting come unchanged from LatestAdapter1.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters;

import android.content.Context;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;

import java.util.ArrayList;

/**
 * MainActivity's latest row: LatestAdapter1 with the row's item layout.
 */
public class latMainAdapter extends LatestAdapter1 {
    public latMainAdapter(ArrayList<String> list, Context context, MainInterface mainInterface) {
        super(list, context, mainInterface, R.layout.item_popular);
    }
}
