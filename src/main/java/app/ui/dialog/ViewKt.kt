/*
 * View helpers for throttled clicks, clipboard copy with a short toast, an IME search hook and
 * SmartRefreshLayout setup. Throttling uses the single top-level lastClickTime, so it is shared by
 * every view wired through clickNoRepeat or clickNoRepeatAll, and a click on one view also blocks
 * clicks on any other view within the interval.
 */
@file:JvmName("ViewKt")
package app.ui.dialog

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.scwang.smartrefresh.layout.SmartRefreshLayout

/**
 * 防连续点击的上次点击时间
 */
    var lastClickTime = 0L

/**
 * 融合判断的防连续点击,扩展点击方法
 */
    fun View.clickNoRepeat(interval: Long = 400, onClick: (View) -> Unit) {
        setOnClickListener {
            System.currentTimeMillis()
                .run {
                    // With interval 400 and lastClickTime 1000, a click at 1300 is dropped, and a
                    // click at 1400 runs and stores 1400; a stored time of zero lets the first
                    // click through.
                    if (lastClickTime == 0L || this - lastClickTime >= interval) {
                        lastClickTime = this
                        onClick(it)
                    }
                }
        }
    }


fun copyToClipboard(context: Context, msg: String) {
    // 从系统服务中获取剪贴板管理者
    val clipboardManager: ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // 选择剪贴板管理者复制文本
    clipboardManager.setText(msg)
    showAppToastAlt("已复制")
}
/**
 * 监听软键盘的搜索事件
 */
fun EditText.setOnSearchAction(onClick: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            onClick.invoke()
            true
        } else {
            showAppToastAlt("请输入关键字")
            false
        }
    }
}
/**
 * 防连续点击,可以批量扩展点击方法
 */
fun clickNoRepeatAll(vararg views: View, interval: Long = 400, onClick: (View) -> Unit) {
    views.forEach {
        it.clickNoRepeat(interval) {
            onClick(it)
        }
    }
}
fun SmartRefreshLayout.configSmartRefresh(){
    setEnableLoadMore(true)
    setEnableRefresh(true)
    setEnableLoadMoreWhenContentNotFull(true)
}
fun SmartRefreshLayout.dismissSmartRefresh(){
    finishRefresh(0)
    finishLoadMore(0)
}
