/*
 * Throttles clicks app-wide with one shared timestamp, so a click on any screen delays the next
 * click on every screen.
 */
package app.main.core.ui.widget;

import android.os.SystemClock;

/**
 * 防重复点击（全局）：距上次放行不到 500 ms 的点击不放行
 */
public class ClickUtils {

    private static final long MIN_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    public static synchronized boolean isClickAllowed() {
        long now = SystemClock.elapsedRealtime();
        // A stored value of 0 means no click has been let through yet. elapsedRealtime does not
        // jump when the wall clock is changed.
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        // Only a click that is let through moves the timestamp. For example, clicks at 0, 300 and
        // 600 ms after an allowed click let through only the one at 600.
        lastClickTime = now;
        return true;
    }
}
