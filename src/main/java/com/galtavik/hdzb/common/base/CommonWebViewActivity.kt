/*
 * Hosts a WebView page whose URL and optional title come from intent extras, and exposes this
 * activity to page scripts under the name "Android". Through that bridge the page can close the
 * screen, open a nested copy of the screen, or ask for an image. An image request stores the
 * page's picCode, checks permissions and shows a two-option picker. The picked file is handled in
 * onActivityResult and uploaded, and on success the uploaded name and the stored picCode are sent
 * back to the page's getImgFromApp. Back presses walk the WebView history before leaving, and
 * coming back to the screen calls the page's refreshList.
 */
package com.galtavik.hdzb.common.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galtavik.hdzb.R
import com.galtavik.hdzb.common.model.CommonParamsBean
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.umeng.socialize.UMShareAPI

import app.main.core.mine.presenter.ConfirmDialog
import com.galtavik.hdzb.common.upload.FileUploader
import app.core.lib.databinding.ActivityCommonWebviewBinding
import app.ui.dialog.PictureEngineFactory
import app.ui.dialog2.BottomLambdaListDialog
import app.platform.base.dialog.LoadingDialog
import app.platform.base.event.EventSender

import com.alibaba.fastjson.JSONObject
import com.permissionx.guolindev.PermissionX

class CommonWebViewActivity : MyBaseVBActivity<ActivityCommonWebviewBinding>() {
    /**
     * Created on first use, shown while progress is below 100 and dismissed at 100.
     */
    private val progressDialog by lazy { LoadingDialog(this) }
    /**
     * Written by KLAndroidImgUploadAction and read only when an upload succeeds, which ties the
     * returned name to the page's request. A second request made before the first upload finishes
     * overwrites it.
     */
    private var picCode = ""

    companion object {
        /**
         * Both codes are passed to forResult and matched in onActivityResult, where they share the
         * same upload path.
         */
        private const val REQUEST_CAMERA = 10010
        private const val REQUEST_GALLERY = 10011

        @JvmStatic
        fun start(context: Context, url: String?, title: String?) {
            val intent = Intent(context, CommonWebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /**
     * The tapped row is mapped back to its code by rebuilding the option list, so row order must
     * match buildOptions: index 0 gives code "1" (camera) and index 1 gives code "2" (gallery).
     * The dialog is built on the first permission grant.
     */
    private val pictureDialog by lazy { BottomLambdaListDialog(this, buildOptions()) { index ->
        when (buildOptions()[index].code) {
            "1" -> {

                // Captures a photo with cropping and compression, and writes it under the app's
                // external pictures directory.
                PictureSelector.create(context)
                    .openCamera(PictureMimeType.ofImage())
                    .isEnableCrop(true)
                    .isWeChatStyle(true) // 开启微信风格
                    .freeStyleCropEnabled(true)
                    .rotateEnabled(false)
                    .isCompress(true) // 是否压缩
                    .isAndroidQTransform(true)
                    .setOutputCameraPath(applicationContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath)
                    .forResult(REQUEST_CAMERA)
            }
            "2" -> {
                // Picks from the gallery with no camera button, with cropping and compression.
                PictureSelector.create(context)
                    .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .isWeChatStyle(true) // 是否开启微信默认选择风格
                    .imageEngine(PictureEngineFactory.create())
                    .isCamera(false) // 是否显示拍照按钮
                    .selectionMode(1)
                    .isEnableCrop(true) // 可裁剪
                    .freeStyleCropEnabled(true)
                    .rotateEnabled(false)
                    .isCompress(true) // 是否压缩
                    .isAndroidQTransform(true)
                    .forResult(REQUEST_GALLERY)
            }
        }
    }}

    /**
     * Builds a new list on every call. Its codes "1" and "2" are the values the dialog's when
     * branches match.
     */
    private fun buildOptions(): List<CommonParamsBean> {
        val list = ArrayList<CommonParamsBean>()
        list.add(CommonParamsBean("1", "拍照"))
        list.add(CommonParamsBean("2", "从相册选择"))
        return list
    }

    /**
     * Uploads the local file through ConfirmDialog.upload. Success is decided by the response: a
     * non-empty "name" counts as success, while an empty or missing name shows the failure toast
     * even though onSuccess was called.
     */
    private fun uploadImage(file: String) {
        ConfirmDialog(this).upload(file, "7", object : FileUploader.UploadCallback {
            override fun onSuccess(response: org.json.JSONObject?) {
                val result = response!!.optString("name", "")
                if (!TextUtils.isEmpty(result)) {
                    showToast("上传成功")
                    // For example, name "a.jpg" and picCode "p1" produce
                    // getImgFromApp('{"picName":"a.jpg","picCode":"p1"}'), which passes the JSON
                    // as a single-quoted string argument.
                    val jsonObj = JSONObject()
                    jsonObj.put("picName", result)
                    jsonObj.put("picCode", picCode)
                    mBinding.webView.loadUrl("javascript:getImgFromApp('${jsonObj.toString()}')")

                } else {
                    showToast("上传失败，请重新上传")
                }
            }

            override fun onFailed() {
                // The failure toast is posted to the UI thread.
                runOnUiThread {
                    showToast("上传失败，请重新上传")
                }
            }
        })
    }


    /**
     * Called from page scripts as Android.KLAndroidAction with a JSON string. Only actionTag
     * "popViewController" has an effect, which is to close this screen. "gotoTerminalStatistic"
     * and any other tag do nothing.
     */
    @JavascriptInterface
    fun KLAndroidAction(params: String?) {
        val json = JSONObject.parseObject(params)

        val actionCode = json.getString("code")
        when (json.getString("actionTag")) {
            "popViewController" -> {
                finish()
            }
            "gotoTerminalStatistic" -> {
            }
        }
    }

    /**
     * WebView calls bridge methods on a background thread, which is why the permission request and
     * the picker dialog are posted with runOnUiThread. picCode is stored first, so it is set
     * before any upload result arrives.
     */
    @JavascriptInterface
    fun KLAndroidImgUploadAction(params: String?) {
        val json = JSONObject.parseObject(params)
        picCode = json.getString("picCode")
        runOnUiThread {
            PermissionX.init(this)
                .permissions(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
                )
                .onExplainRequestReason { permissionBuilder, deniedList ->
                    permissionBuilder.showRequestReasonDialog(
                        deniedList,
                        "需要您同意以下权限才能正常使用",
                        "确定",
                        "取消"
                    )
                }.onForwardToSettings { permissionBuilder, deniedList ->
                    permissionBuilder.showForwardToSettingsDialog(
                        deniedList,
                        "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" + resources.getString(R.string.app_name) + "->权限",
                        "确定",
                        "取消"
                    )
                }.request { allGranted, _, _ ->
                    if (allGranted) { // 已获取所有权限，做你想要的逻辑
                        // The isShowing check stops a repeated request from opening the dialog a
                        // second time.
                        if (!pictureDialog.isShowing) {
                            pictureDialog.show()
                        }
                    } else { // 提示用户未获取权限
                        showToast("请先同意权限请求方可操作")
                    }
                }
        }
    }

    @JavascriptInterface
    fun KLAndroidNavigationAction(params: String?) {
        val json = JSONObject.parseObject(params)
        // Opens another CommonWebViewActivity on top of this one with the page-supplied url and
        // title, so each navigation stacks a new screen.
        start(
            this,
            json.getString("url"),
            json.getString("title")
        )
    }

    /**
     * The toolbar back button steps back in the WebView history and sends
     * "action_go_back_refresh". It only falls through to the base behaviour when there is no
     * history left.
     */
    override fun onBackClick(v: View?) {
        if (mBinding.webView.canGoBack()) {
            EventSender.send(context, "action_go_back_refresh")
            mBinding.webView.goBack()
        } else {
            super.onBackClick(v)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // A non-blank intent title takes priority, and onPageFinished applies it again so the
        // page's own title never replaces it.
        if (!intent.getStringExtra("title").isNullOrBlank()) {
            setTitleText(intent.getStringExtra("title"))
        }
        val url = intent.getStringExtra("url")
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when no cached copy exists.
        mBinding.webView.settings.run {
            defaultFontSize = 16
            javaScriptEnabled = true
            //设置缓存模式
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            blockNetworkImage = false
            blockNetworkLoads = false
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            defaultTextEncodingName = "UTF-8"
            layoutAlgorithm =
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            useWideViewPort = true
            //缩放至屏幕的大小
            loadWithOverviewMode = true
            //开启DOM storage API功能
            domStorageEnabled = true
            //不显示webview缩放按钮
            builtInZoomControls = false
        }

        // The background is made transparent so the activity layout shows through behind the page.
        mBinding.webView.setBackgroundResource(android.R.color.transparent)
        mBinding.webView.background.alpha = 0
        // Registers this activity as window.Android. Page scripts can reach only the methods
        // marked @JavascriptInterface.
        mBinding.webView.addJavascriptInterface(this, "Android")
        mBinding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Each progress update below 100 shows both the inline bar and the loading dialog,
                // and reaching 100 hides both.
                if (newProgress == 100) {
                    mBinding.progressbar.visibility = View.GONE
                    progressDialog.dismiss()
                } else {
                    mBinding.progressbar.visibility = View.VISIBLE
                    mBinding.progressbar.setProgress(newProgress)
                    progressDialog.show()
                }
                super.onProgressChanged(view, newProgress)
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                if (!intent.getStringExtra("title").isNullOrBlank()) {
                    setTitleText(intent.getStringExtra("title"))
                } else {
                    // When there is no intent title, a page title that starts with "http" is
                    // replaced by an empty title. Any other page title, including null, is shown
                    // as it is.
                    if (view.title != null && view.title?.startsWith("http") == true) {
                        setTitleText("")
                    } else {
                        setTitleText(view.title)
                    }
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    // http and https links load in this WebView. Any other scheme, such as tel: or
                    // mailto:, is passed to the system through ACTION_VIEW, and returning true
                    // stops the WebView from loading it. If starting that activity throws, the
                    // catch returns false.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url)
                        false
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        true
                    }
                } catch (e: Exception) {
                    false
                }
            }
        }
        mBinding.webView.loadUrl(url!!)

    }

    /**
     * Only RESULT_OK is handled here; cancelled results and other result codes go to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> { /**图片、视频、音频选择结果回调 */
                when (requestCode) {
                    REQUEST_CAMERA, // 图片选择结果回调
                    REQUEST_GALLERY -> {
                        // 例如 LocalMedia 里面返回五种path
                        // 1.media.getPath(); 为原图path
                        // 2.media.getCutPath();为裁剪后path，需判断media.isCut();切勿直接使用
                        // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();切勿直接使用
                        // 4.media.getOriginalPath()); media.isOriginal());
                        // 5.如果同时开启裁剪和压缩，则取压缩路径为准因为是先裁剪后压缩
                        // 结果集
                        val selectList = PictureSelector.obtainMultipleResult(data)
                        // The compressed file is used when there is one, and the cropped file
                        // otherwise. Both options are turned on, and compression runs after
                        // cropping.
                        val path = if (TextUtils.isEmpty(selectList[0].compressPath)) {
                            selectList[0].cutPath
                        } else {
                            selectList[0].compressPath
                        }
                        uploadImage(path)
                    }
                }
            }
            else -> {
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the share SDK's hold on this activity.
        UMShareAPI.get(this).release();
        mBinding.webView?.let { webView ->
            webView.webChromeClient = null
            // Clears the page content, history and cache before destroy, so the loaded page stops
            // before the WebView is released.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory()
            webView.clearCache(true)
            webView.destroy()
        }
    }

    /** 重写onKeyDown，当浏览网页，WebView可以后退时执行后退操作 */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key behaves like onBackClick and returns true to consume the event
        // while there is history left.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            EventSender.send(context, "action_go_back_refresh")
            mBinding.webView.goBack() // 返回前一个页面
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }


    override fun onRestart() {
        super.onRestart()
        // Runs each time the stopped screen comes back to the front, for example after a nested
        // screen opened by KLAndroidNavigationAction closes, and asks the page to refresh.
        mBinding.webView.loadUrl("javascript:refreshList()")
    }

    override fun createBinding() = ActivityCommonWebviewBinding.inflate(layoutInflater)
}
