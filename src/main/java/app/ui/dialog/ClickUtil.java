package app.ui.dialog;

import android.view.View;

/**
 * 防重复点击
 */
public class ClickUtil {

    /**
     * A click listener that ignores clicks within 500 ms of the last one it passed on.
     */
    public static abstract class OnViewClickListener implements View.OnClickListener {
        /**
         * The state belongs to this instance. One listener shared by several views throttles all
         * of them together.
         */
        private static final long MIN_CLICK_INTERVAL = 500;
        private long lastClickTime;

        @Override
        public final void onClick(View v) {
            long now = System.currentTimeMillis();
            // Only clicks that are passed on move the window. Clicks at 0, 300 and 600 ms run the
            // first and the third.
            if (lastClickTime == 0 || now - lastClickTime >= MIN_CLICK_INTERVAL) {
                lastClickTime = now;
                onViewClick(v);
            }
        }

        public abstract void onViewClick(View v);
    }
}
