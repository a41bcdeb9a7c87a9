package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.ads;

/**
 * Native ad count, set from PrefsUtil by MainActivity.
 */
public class Mycounter_native {
    public static int point;
}
