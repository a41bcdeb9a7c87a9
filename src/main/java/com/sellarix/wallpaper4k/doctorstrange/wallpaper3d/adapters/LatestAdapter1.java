/*
 * Binds a list of image URI strings to RecyclerView rows: each row is inflated from one item
 * layout, Glide fills its ImageView, and a tap passes the row's position at that moment to
 * MainInterface.onClick. FavoriteAdapter, PopAdapter, latMainAdapter and popularAdapter differ
 * from it only in their name or in the layout they pass to the protected constructor.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.MainInterface;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.R;

import java.util.ArrayList;

/**
 * Shows each image URI of the list with Glide and reports a tap by its position. The list is read
 * live, so entries added later show after notifyDataSetChanged or the next layout.
 */
public class LatestAdapter1 extends RecyclerView.Adapter<LatestAdapter1.ViewHolder> {
    ArrayList<String> list;
    Context context;
    MainInterface mainInterface;
    int itemLayout;

    public LatestAdapter1(ArrayList<String> list, Context context, MainInterface mainInterface) {
        this(list, context, mainInterface, R.layout.itemrecimage);
    }

    /**
     * Lets a subclass choose the item layout. That layout must contain an ImageView with id
     * imagespop, which ViewHolder looks up.
     */
    protected LatestAdapter1(ArrayList<String> list, Context context, MainInterface mainInterface, int itemLayout) {
        this.list = list;
        this.context = context;
        this.mainInterface = mainInterface;
        this.itemLayout = itemLayout;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The string goes straight to Glide, so any source Glide accepts works, such as the
        // android.resource URIs that AppHost.drawable builds.
        Glide.with(context).load(list.get(position)).into(holder.image);
        // The position is read when the tap happens rather than captured at bind time, so a row
        // that has moved since it was bound reports where it is now.
        holder.itemView.setOnClickListener(v -> mainInterface.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imagespop);
        }
    }
}
