package app.core.lib.common.util;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;

/**
 * 状态栏颜色
 */
public class StatusBarHelper {

    /**
     * Sets the colour of the status bar of the activity's window; a context that is not an
     * activity has no status bar to colour and is left alone.
     */
    public static void setStatusBarColor(Context context, @ColorInt int color) {
        if (!(context instanceof Activity)) {
            return;
        }
        Window window = ((Activity) context).getWindow();
        // A translucent status bar ignores the colour, so that flag is cleared first; the window
        // must also draw system bar backgrounds for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
