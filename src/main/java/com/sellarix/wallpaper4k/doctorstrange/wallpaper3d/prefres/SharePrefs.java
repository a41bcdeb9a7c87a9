/*
 * Wraps the prefs file that PrefsUtil uses, so keys here share one namespace with userAgreed;
 * writes go through apply and are not awaited.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags kept in the app's shared preferences.
 */
public class SharePrefs {
    private final SharedPreferences preferences;

    public SharePrefs(Context context) {
        preferences = context.getSharedPreferences(PrefsUtil.PREFS, Context.MODE_PRIVATE);
    }

    /**
     * A key that was never stored reads as false.
     */
    public boolean getValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public void addBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
