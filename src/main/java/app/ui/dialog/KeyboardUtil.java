package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘工具
 */
public class KeyboardUtil {

    /**
     * 隐藏软键盘: hides it from the focused view, or from the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        // Without the service there is nothing to hide, so the method returns quietly.
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view gives a window token even when no view has focus.
            view = activity.getWindow().getDecorView();
        }
        // Flags 0 hides the keyboard also when it was shown explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
