/*
 * Saves two images through setWallpaper's fvrt button, then checks that Favourite lists them in
 * the order they were saved and that tapping one opens setWallpaper with its URI. With nothing
 * saved, the grid gets no adapter at all.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.Favourite;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.setWallpaper;

import org.junit.Test;

public class FavouriteTest extends AppHost {

    @Test
    public void showsTheSavedImagesInSavedOrderAndOpensTheTappedOne() throws Exception {
        for (String image : new String[]{"dr5", "dr2"}) {
            // Each image gets its own setWallpaper screen, so the saved list ends up as dr5 then
            // dr2, and position 1 must be dr2.
            start(setWallpaper.class, new Intent(app, setWallpaper.class).putExtra("Pic", drawable(image)))
                    .findViewById(R.id.fvrt).performClick();
        }
        RecyclerView grid = start(Favourite.class).findViewById(R.id.rec_fav);
        assertEquals(2, grid.getAdapter().getItemCount());
        tapItem(grid, 1);
        Intent open = started();
        assertEquals(setWallpaper.class.getName(), className(open));
        assertEquals(drawable("dr2"), open.getStringExtra("Pic"));
    }

    @Test
    public void withNothingSavedTheGridStaysEmpty() {
        RecyclerView grid = start(Favourite.class).findViewById(R.id.rec_fav);
        // An empty store leaves the grid with no adapter, rather than with an empty one.
        assertNull(grid.getAdapter());
        assertEquals(0, grid.getChildCount());
    }
}
