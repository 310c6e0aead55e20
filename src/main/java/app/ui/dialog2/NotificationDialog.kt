/*
 * Titled prompt dialog, four fifths of the screen wide, that a touch outside cannot close. Each
 * setter returns the dialog, so texts and the confirm handler can be chained before show(). Cancel
 * only dismisses; confirm runs the stored listener first, then dismisses.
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
 *  带有标题栏的通知弹框
 */
class NotificationDialog(context: Context) : Dialog(context, R.style.dialog) {

    /**
     * Stays null until setOnConfirmClickListener is called. It is read when confirm is clicked, so
     * setting it after construction still takes effect.
     */
    private var confirmListener: View.OnClickListener? = null

    init {
        setContentView(R.layout.dialog_notification_prompt)
        setCanceledOnTouchOutside(false)
        val window = this.window
        if (window != null) {
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            // A display 1080 px wide gives a dialog 864 px wide, with height following the
            // content.
            window.setLayout(dm.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            // When no listener was set, confirm just dismisses.
            confirmListener?.onClick(it)
            dismiss()
        }
    }

    fun setCancelText(text: String): NotificationDialog {
        findViewById<TextView>(R.id.tv_cancel).apply {
            this.text = text
        }
        return this
    }

    fun setConfirmText(text: String): NotificationDialog {
        findViewById<TextView>(R.id.tv_confirm).apply {
            this.text = text
        }
        return this
    }

    fun setMessage(msg: String): NotificationDialog {
        findViewById<TextView>(R.id.tvMsg).apply {
            this.text = msg
        }
        return this
    }

    fun setDialogTitle(title: String): NotificationDialog {
        findViewById<TextView>(R.id.tvTitle).apply {
            this.text = title
        }
        return this
    }

    fun setOnConfirmClickListener(onClickListener: View.OnClickListener): NotificationDialog {
        confirmListener = onClickListener
        return this
    }


}
