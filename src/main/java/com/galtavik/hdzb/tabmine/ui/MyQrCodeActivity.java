/*
 * Shows the current user's name, avatar and QR code, and lets the user share the code's text to
 * WeChat chats or Moments, or save a picture of the card. On create it fills the texts and avatars
 * from the session user, then fetches the QR content from the server, draws it with the app logo
 * and keeps the text in qrContent, which later sharing reads. Each of the three click targets
 * first asks for storage permissions, and only when all are granted does the click go on to share
 * or save. The Umeng share API receives the activity results and is released on destroy.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.core.UserSession;
import app.ui.dialog.ImageLoader;
import app.shared.core.ui.widget.ShareDialog;
import app.tools.lib.util.QrCodeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

public class MyQrCodeActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.llWx)
    public LinearLayout llWx;
    @BindView(R.id.llWxCircle)
    public LinearLayout llWxCircle;
    @BindView(R.id.llQQ)
    public LinearLayout llQQ;
    @BindView(R.id.llQZone)
    public LinearLayout llQZone;
    @BindView(R.id.llSave)
    public LinearLayout llSave;
    @BindView(R.id.registerCodeIv)
    public ImageView registerCodeIv;
    @BindView(R.id.tvUserName2)
    public TextView tvUserName2;
    @BindView(R.id.tvPhone2)
    public TextView tvPhone2;
    @BindView(R.id.registerCodeIv2)
    public ImageView registerCodeIv2;
    @BindView(R.id.ivAvatar2)
    public ImageView ivAvatar2;
    @BindView(R.id.fmLayout)
    public FrameLayout fmLayout;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.ll_saveBg)
    public ConstraintLayout llSaveBg;
    /**
     * Empty until the QR request succeeds, so a share tapped before then sends an empty string.
     */
    private String qrContent = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_qr_code);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("我的二维码");
        User user = UserSession.getInstance().getUser();
        tvUserName.setText(user.userName);
        tvUserName2.setText(user.userName);
        // The register code is shown only when the user's status is "3"; for any other status both
        // phone views are cleared.
        tvPhone.setText("3".equals(user.status) ? user.registerCode : "");
        tvPhone2.setText("3".equals(user.status) ? user.registerCode : "");
        // Each value is set on both copies of the card views, the plain fields and the 2-suffixed
        // ones.
        ImageLoader.loadImage(user.avatar, ivAvatar);
        ImageLoader.loadImage(user.avatar, ivAvatar2);
        requestQrCodeUrl();
    }

    private void requestQrCodeUrl() {
        RequestClient.getInstance().getQRCodeUrl().subscribe(new ProgressSubscriber<Object>(context) {
            // The response is untyped; its string form is parsed as JSON by fastjson.
            @Override
            public void onNext(Object o) {
                // the QR content is the "info" field of the response
                showQrCode(com.alibaba.fastjson.JSON.parseObject(o.toString()).getString("info"));
            }
        });
    }

    private void showQrCode(String url) {
        // Stored before drawing, so sharing still has the text even if building the image fails.
        qrContent = url;
        // The code is drawn as a 300 by 300 pixel bitmap, then combined with the app logo.
        Bitmap code = QrCodeUtils.createQrCode(url, 300, 300);
        Bitmap bitmap = QrCodeUtils.addLogo(context, code, R.mipmap.ic_logo);
        // A null result from addLogo counts as failure: the image views keep their old content and
        // a toast is shown.
        if (bitmap != null) {
            registerCodeIv.setImageBitmap(bitmap);
            registerCodeIv2.setImageBitmap(bitmap);
        } else {
            showToast("生成邀请链接失败");
        }
    }

    /**
     * The tapped view is passed along because the permission result arrives later, and the
     * callback then dispatches on its id.
     */
    private void checkPermissionAndShare(final View view) {
        // ask for storage access before sharing or saving the code
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope executor, List<String> permissions, boolean deniedForever) {
                        // PermissionX calls this for permissions that need a rationale; confirming
                        // the dialog asks again.
                        executor.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope executor, List<String> permissions) {
                // Called for permissions that were denied permanently; confirming the dialog leads
                // to the app's system settings.
                executor.showForwardToSettingsDialog(permissions, "我们需要获取相机权限，用于分享保存图片；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean unable, List<String> granted, List<String> denied) {
                // In PermissionX this first flag is true only when every requested permission was
                // granted, so any denial falls to the toast.
                if (unable) {
                    final ShareDialog dialog = new ShareDialog(MyQrCodeActivity.this, context);
                    // Only these three ids have cases; a click from any other view does nothing.
                    switch (view.getId()) {
                        case R.id.llWx://微信
                            dialog.share(qrContent, SHARE_MEDIA.WEIXIN);
                            break;
                        case R.id.llWxCircle://朋友圈
                            dialog.share(qrContent, SHARE_MEDIA.WEIXIN_CIRCLE);
                            break;
                        case R.id.llSave:
                            saveQrImage();
                            break;
                    }
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }

    @OnClick({R.id.llWx, R.id.llWxCircle, R.id.llSave})
    public void onClick(View view) {
        checkPermissionAndShare(view);
    }

    private void saveQrImage() {
        // Captures llSaveBg as it is currently drawn, so the card must already be laid out and
        // filled when save is tapped.
        llSaveBg.setDrawingCacheEnabled(true);
        llSaveBg.buildDrawingCache();
        Bitmap bitmap = llSaveBg.getDrawingCache();
        // A millisecond timestamp gives each save its own file name.
        String imageName = System.currentTimeMillis() + ".jpg";
        // The file goes into the app's own external directory "hd_img".
        String savePicPath = getExternalFilesDir("hd_img").getPath() + File.separator + imageName;
        File file = new File(savePicPath);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // insertImage adds the written file to the media store, and the scanner broadcast asks
            // the system to index the file itself.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    savePicPath, imageName, null);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(file)));
            showToast("保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so that Umeng's share flow gets the result of screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees what the Umeng share API holds for this activity.
        UMShareAPI.get(this).release();
    }
}
