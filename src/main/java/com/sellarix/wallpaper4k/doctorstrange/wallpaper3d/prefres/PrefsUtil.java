/*
 * Reads and writes the app's private prefs file: an agreement flag that only ever goes from unset
 * to true, and two ad counts that this class reads but never writes.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.prefres;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The terms agreement and the stored ad counts.
 */
public class PrefsUtil {
    /**
     * Package-visible so that SharePrefs opens the same file, putting its flags beside userAgreed.
     */
    static final String PREFS = "prefs";
    private static final String AGREED = "userAgreed";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void userIsAgreed(Context context) {
        prefs(context).edit().putBoolean(AGREED, true).apply();
    }

    /** True until the user has agreed to the terms. */
    public static boolean showUserAgreemetDialog(Context context) {
        return !prefs(context).getBoolean(AGREED, false);
    }

    public static int times(Context context) {
        // Both counts read as 0 until something else stores them under these keys.
        return prefs(context).getInt("times", 0);
    }

    public static int nativetimes(Context context) {
        return prefs(context).getInt("nativetimes", 0);
    }
}
