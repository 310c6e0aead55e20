/*
 * Adds a global-layout listener to the activity's decor view. On each pass it compares the visible
 * window height with a stored baseline and reports keyboard show or hide with the size of the
 * change. The first pass only records the baseline.
 */
package app.ui.dialog

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver

/**
 * 软键盘弹出/收起监听：compares the visible height of the activity's decor view on each layout
 * pass; a change of more than 200 px counts as the keyboard opening or closing.
 */
object KeyboardUtils {

    private const val MIN_KEYBOARD_HEIGHT = 200

    @JvmStatic
    fun setKeyboardListener(activity: Activity, listener: KeyboardListener) {
        val decorView = activity.window.decorView
        // Captured by the lambda, so each registration keeps its own baseline; 0 means no pass has
        // been measured yet.
        var lastVisibleHeight = 0
        decorView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            val visibleHeight = rect.height()
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            // A drop from 1920 to 1100 px (820 > 200) reports show with 820. Changes of 200 px or
            // less leave the baseline as it is, so small resizes add up until they pass the
            // threshold.
            if (lastVisibleHeight - visibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.onKeyboardShow(lastVisibleHeight - visibleHeight)
                lastVisibleHeight = visibleHeight
            } else if (visibleHeight - lastVisibleHeight > MIN_KEYBOARD_HEIGHT) {
                listener.onKeyboardHide(visibleHeight - lastVisibleHeight)
                lastVisibleHeight = visibleHeight
            }
        })
    }

    interface KeyboardListener {
        fun onKeyboardShow(keyboardHeight: Int)
        fun onKeyboardHide(keyboardHeight: Int)
    }
}
