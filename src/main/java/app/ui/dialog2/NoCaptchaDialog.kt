/*
 * Dialog in the dialog style that shows the no-captcha layout; init also reads the default
 * display's metrics into a local.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import com.galtavik.hdzb.R

class NoCaptchaDialog(context: Context) : Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_no_captcha_code)
        window?.run {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
        }
    }
}
