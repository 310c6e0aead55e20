/*
 * Toast helpers that either use a given Context or fetch the app-wide one from BaseAppContext;
 * every path ends in Context.showToast, which shows nothing for empty text, and durations reach
 * Toast.makeText unchanged.
 */
package app.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.annotation.StringRes
import com.libray.basetools.BaseAppContext

fun Context.logError(content: String) {
    Log.e("lll---> ", content)
}


/**
 * 传入StringRes的显示Toast
 */
fun showAppResToast(@StringRes id: Int, duration: Int = 1) {
    // The default 1 is Toast.LENGTH_LONG; showAppResToastAlt is identical except that its default
    // 0 is Toast.LENGTH_SHORT, and showAppToast and showAppToastAlt differ the same way.
    BaseAppContext.getContext()
        .let {
            it.showResToast(id, duration)
        }
}

fun showAppResToastAlt(@StringRes id: Int, duration: Int = 0) {
    BaseAppContext.getContext()
        .let {
            it.showResToast(id, duration)
        }
}

/**
 * Context内显示StringRes的Toast提示
 */
fun Context.showResToast(@StringRes id: Int, duration: Int = 0) {
    getString(id)
        .apply {
            showToast(this, duration)
        }
}

/**
 * 显示Toast提示
 */
fun Context.showToast(content: String, duration: Int = 0) {
    if (content.isEmpty()) {
        return
    }
    Toast.makeText(this, content, duration).show()
}


/**
 * 显示Toast提示
 */
 fun showAppToast(content: String, duration: Int = Toast.LENGTH_LONG) {
    if (TextUtils.isEmpty(content)) return
    BaseAppContext.getContext().showToast(content, duration)
}

fun showAppToastAlt(content: String, duration: Int = Toast.LENGTH_SHORT) {
    if (TextUtils.isEmpty(content)) return
    BaseAppContext.getContext().showToast(content, duration)
}
