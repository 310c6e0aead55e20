package com.alipay.apmobilesecuritysdk.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the cache's timing from its own preferences file: the refresh interval and, per cache
 * key, when it was last updated (ms since the epoch).
 */
public final class CacheTimestamps {

    /**
     * A separate preferences file. Each cache key is stored as "last_update_" plus the key, e.g.
     * "last_update_x".
     */
    private static final String PREFS_NAME = "device_info_cache_timestamps";
    private static final String KEY_CACHE_INTERVAL = "cache_interval";
    private static final String KEY_UPDATE_PREFIX = "last_update_";

    /** 24 hours, the same default DeviceInfoCache falls back to. */
    private static final long DEFAULT_INTERVAL = 86400000L;

    private CacheTimestamps() {
    }

    public static long getCacheInterval(Context context) {
        // getLong throws ClassCastException if the value was saved under this name as another
        // type.
        return prefs(context).getLong(KEY_CACHE_INTERVAL, DEFAULT_INTERVAL);
    }

    /**
     * 0 when the key was never updated.
     */
    public static long getLastUpdateTime(Context context, String key) {
        // A null key reads "last_update_null" through string concatenation.
        return prefs(context).getLong(KEY_UPDATE_PREFIX + key, 0L);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
