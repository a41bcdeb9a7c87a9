/*
 * Defines the click callback that AllWallpapers hands to its grid adapter, passing the tapped
 * position.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

public interface MainInterface {
    public void onClick(int pos);
}
