/*
 * Wraps one private SharedPreferences file. Each read and write looks the file up again through
 * the application context, so the class holds no state of its own.
 */
package app.tools.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.libray.basetools.BaseAppContext;

/**
 * 本地键值存储（SharedPreferences "app_prefs"）。
 * getString gives "" for a key never written, so callers can hand it on where null isn't taken.
 */
public class SharedPrefs {

    private static final String PREFS_NAME = "app_prefs";

    private static SharedPreferences prefs() {
        // The application context is used on every call, so callers need no context, but it must
        // already be set when this runs.
        return BaseAppContext.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        // A key that was never written reads as false.
        return prefs().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        // Removing a key that is absent does nothing.
        prefs().edit().remove(key).apply();
    }
}
