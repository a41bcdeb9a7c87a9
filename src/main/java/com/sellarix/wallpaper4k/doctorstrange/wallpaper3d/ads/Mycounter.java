package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads;

/**
 * Interstitial count, set from PrefsUtil by MainActivity.
 */
public class Mycounter {
    public static int point;
}
