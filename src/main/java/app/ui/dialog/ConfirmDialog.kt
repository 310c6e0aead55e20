/*
 * Builds a new dialog_confirm dialog on every call through the shared create step: 80% of the
 * screen width, no cancel on outside touch, a title hidden when empty, and the two button labels.
 * The shorter show overloads fill in a null title and the labels 确定 and 取消, then all end in the
 * OnConfirmListener version, which reports only confirm. The OnDialogClickListener version also
 * reports cancel, ignores the back key, and turns 《服务协议》 and 《隐私政策》 in its content into clickable
 * spans.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.galtavik.hdzb.R

/**
 * 通用确认弹框：标题（可无）、内容、确定和取消两个按钮。
 * Each show(...) builds a new dialog; confirm runs the callback and then dismisses, cancel
 * dismisses.
 */
class ConfirmDialog(private val context: Context) {

    /**
     * 带两个协议链接的弹框：内容里的《服务协议》《隐私政策》可点击。
     * The dialog can only be left through its two buttons.
     */
    fun show(title: String?, content: String?, confirm: String?, cancel: String?, listener: OnDialogClickListener) {
        val dialog = create(title, confirm, cancel)
        // setCancelable(false) also blocks the back key; create has already switched off cancel on
        // outside touch.
        dialog.setCancelable(false)
        val tvContent = dialog.textView(R.id.tvContent)
        // A null content becomes empty text, so neither link is found and no span is added.
        tvContent.text = linkText(content ?: "", listener)
        // Without LinkMovementMethod the ClickableSpans would be drawn but would never receive
        // taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        dialog.textView(R.id.tv_confirm).setOnClickListener {
            listener.onConfirm()
            dialog.dismiss()
        }
        dialog.textView(R.id.tv_cancel).setOnClickListener {
            listener.onCancel()
            dialog.dismiss()
        }
        dialog.show()
    }

    fun show(title: String?, message: String?, confirm: String?, cancel: String?, callback: OnConfirmListener) {
        val dialog = create(title, confirm, cancel)
        dialog.textView(R.id.tvContent).text = message
        dialog.textView(R.id.tv_confirm).setOnClickListener {
            callback.onConfirm()
            dialog.dismiss()
        }
        // Cancel here only closes the dialog; the callback is not told.
        dialog.textView(R.id.tv_cancel).setOnClickListener {
            dialog.dismiss()
        }
        // This variant stays cancelable by the back key, which closes the dialog without calling
        // the callback.
        dialog.show()
    }

    fun show(msg: String?, confirm: String?, cancel: String?, listener: OnConfirmListener) {
        show(null, msg, confirm, cancel, listener)
    }

    fun show(msg: String?, confirm: String?, listener: OnConfirmListener) {
        show(null, msg, confirm, "取消", listener)
    }

    fun show(msg: String?, listener: OnConfirmListener) {
        show(null, msg, "确定", "取消", listener)
    }

    private fun create(title: String?, confirm: String?, cancel: String?): Dialog {
        val dialog = Dialog(context, R.style.dialog)
        dialog.setContentView(R.layout.dialog_confirm)
        dialog.setCanceledOnTouchOutside(false)
        val window = dialog.window
        if (window != null) {
            val dm = DisplayMetrics()
            window.windowManager.defaultDisplay.getMetrics(dm)
            // Four fifths of the display width, e.g. 1080 px gives 864 px; the height wraps the
            // content.
            window.setLayout(dm.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val tvTitle = dialog.textView(R.id.tvTitle)
        // TextUtils.isEmpty treats null and "" alike, so both hide the title.
        if (TextUtils.isEmpty(title)) {
            tvTitle.visibility = View.GONE
        } else {
            tvTitle.text = title
            tvTitle.visibility = View.VISIBLE
        }
        dialog.textView(R.id.tv_confirm).text = confirm
        dialog.textView(R.id.tv_cancel).text = cancel
        return dialog
    }

    /**
     * 《服务协议》 calls onFirstLinkClick, 《隐私政策》 calls onSecondLinkClick (first occurrence of
     * each).
     */
    private fun linkText(content: String, listener: OnDialogClickListener): SpannableString {
        val text = SpannableString(content)
        addLink(text, content, "《服务协议》") { listener.onFirstLinkClick() }
        addLink(text, content, "《隐私政策》") { listener.onSecondLinkClick() }
        return text
    }

    private fun addLink(text: SpannableString, content: String, link: String, onClick: () -> Unit) {
        // indexOf finds only the first occurrence. The span end is exclusive, so the span covers
        // exactly the link text, brackets included.
        val start = content.indexOf(link)
        if (start < 0) {
            return
        }
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Fails with an exception if the layout lacks the id or the view is not a TextView.
     */
    private fun Dialog.textView(id: Int): TextView = findViewById<View>(id) as TextView

    interface OnDialogClickListener {
        fun onConfirm()
        fun onCancel()
        fun onFirstLinkClick()
        fun onSecondLinkClick()
    }

    fun interface OnConfirmListener {
        fun onConfirm()
    }
}
