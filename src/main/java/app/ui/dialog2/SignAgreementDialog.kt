/*
 * Agreement prompt showing the constructor's message with cancel and confirm buttons, four fifths
 * of the screen wide. A touch outside does not close it. Each button dismisses the dialog first,
 * then calls its matching callback.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtavik.hdzb.R

/**
 *  签署协议弹框提示
 */
class SignAgreementDialog(
    context: Context, msg: String,
    cancelBack: View.OnClickListener, confirmBack: View.OnClickListener
) : Dialog(context, R.style.dialog) {
    init {
        setContentView(R.layout.dialog_sign_agreement)
        setCanceledOnTouchOutside(false)
        val window = this.window
        if (window != null) {
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            window.setLayout(dm.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            // This runs after dismiss(), so the callback sees the dialog already closing.
            cancelBack.onClick(it)
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
            confirmBack.onClick(it)
        }
        findViewById<TextView>(R.id.tvMsg).apply {
            this.text = msg
        }
    }
}
