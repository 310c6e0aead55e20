/*
 * Reads and writes string values in a private SharedPreferences file chosen by name.
 */
package thirdparty.security.device.core.module.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * String values in a named private SharedPreferences file.
 */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String read(Context context, String store, String key, String defaultValue) {
        return context.getSharedPreferences(store, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void write(Context context, String store, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(store, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        // All entries share one editor and are committed together by apply, which writes to disk
        // in the background; a null value removes its key.
        editor.apply();
    }
}
