/*
 * Dialog showing a rules page in a web view; only its confirm button closes it. The constructor
 * sets the content view, then configures the web view and loads the URL.
 */
package app.ui.dialog2

import android.app.Dialog
import android.content.Context
import android.webkit.WebSettings
import android.widget.TextView
import com.galtavik.hdzb.R
import com.galtavik.hdzb.common.view.MyWebView

/**
 *  网络规则的弹框
 */
class WebRuleDialog(context: Context, private val url: String) : Dialog(context, R.style.dialog) {

    init {
        setContentView(R.layout.dialog_web_rule)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
        initWebView()
    }

    private fun initWebView() {
        findViewById<MyWebView>(R.id.webView).settings.apply {
            defaultFontSize = 16
            javaScriptEnabled = true
            // A cached copy is used whenever one exists, even if expired; the network is used only
            // otherwise.
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            blockNetworkImage = false
            blockNetworkLoads = false
            defaultTextEncodingName = "UTF-8"
            // SINGLE_COLUMN lays the page out to fit the dialog's width.
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        }
        findViewById<MyWebView>(R.id.webView).loadUrl(url)
    }


}
