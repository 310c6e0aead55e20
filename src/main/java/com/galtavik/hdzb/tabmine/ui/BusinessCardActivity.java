/*
 * Shows the logged-in user's card and an invite QR code. On start it fills name, phone and avatar
 * from the session, then asks the server for the invite link and renders it as a 300 by 300 QR
 * bitmap with the app logo. qrContent is set only when that rendering succeeds, and sharing is
 * refused until then. Saving draws the card view into a PNG file. The Umeng share API gets
 * activity results forwarded and is released on destroy.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import app.shared.core.ui.widget.ShareDialog;
import app.tools.lib.util.QrCodeUtils;
import app.ui.dialog.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 我的名片：姓名、手机号、头像和邀请二维码；名片可保存为图片或分享邀请链接。
 */
public class BusinessCardActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.ivCode)
    public ImageView ivCode;
    @BindView(R.id.llShareView)
    public LinearLayout llShareView;
    @BindView(R.id.tvSave)
    public TextView tvSave;
    @BindView(R.id.tvShare)
    public TextView tvShare;
    @BindView(R.id.ll)
    public LinearLayout ll;

    /**
     * 邀请链接，二维码请求返回前为空
     */
    private String qrContent = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_card);
        // Binding must follow setContentView so the annotated ids resolve in this layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("我的名片");
        User user = UserSession.getInstance().getUser();
        // Without a session user the text views keep their layout defaults, but the QR code is
        // still requested.
        if (user != null) {
            tvName.setText(user.userName);
            tvPhone.setText(user.mobile);
            ImageLoader.loadImage(user.avatar, ivAvatar);
        }
        requestQrCodeUrl();
    }

    private void requestQrCodeUrl() {
        RequestClient.getInstance().getQRCodeUrl().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The reply's "info" field holds the invite link.
                showQrCode(com.alibaba.fastjson.JSON.parseObject(o.toString()).getString("info"));
            }
        });
    }

    private void showQrCode(String url) {
        // The size is in pixels, so the code bitmap is 300 by 300.
        Bitmap code = QrCodeUtils.createQrCode(url, 300, 300);
        Bitmap bitmap = QrCodeUtils.addLogo(context, code, R.mipmap.ic_logo);
        // A null result from adding the logo counts as failure, and qrContent stays empty, so the
        // share button keeps refusing.
        if (bitmap != null) {
            qrContent = url;
            ivCode.setImageBitmap(bitmap);
        } else {
            showToast("生成邀请链接失败");
        }
    }

    @OnClick({R.id.tvSave, R.id.tvShare})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSave://保存名片
                saveCardImage();
                break;
            case R.id.tvShare://分享邀请链接
                if (TextUtils.isEmpty(qrContent)) {
                    showToast("生成邀请链接失败");
                    return;
                }
                // Shares the invite link to WeChat through ShareDialog.
                new ShareDialog(this, context).share(qrContent, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * Draws llShareView as it is laid out into a bitmap, writes it to the app's pictures folder
     * (no storage permission needed) and hands a copy to the gallery.
     */
    private void saveCardImage() {
        // A view not yet laid out has zero size, and Bitmap.createBitmap throws for a width or
        // height of zero, so the method stops here instead.
        if (llShareView.getWidth() <= 0 || llShareView.getHeight() <= 0) {
            showToast("保存失败");
            return;
        }
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 by 1600 view needs about 6.9 MB.
        Bitmap bitmap = Bitmap.createBitmap(llShareView.getWidth(), llShareView.getHeight(), Bitmap.Config.ARGB_8888);
        llShareView.draw(new Canvas(bitmap));
        // getExternalFilesDir returns null when external storage is unavailable, so internal
        // storage is used instead.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        // mkdirs is tried only when the folder is missing, and its failure stops the save.
        if (!dir.exists() && !dir.mkdirs()) {
            showToast("保存失败");
            return;
        }
        // The millisecond timestamp gives each save a new file name.
        String imageName = "card_" + System.currentTimeMillis() + ".png";
        File file = new File(dir, imageName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            showToast("保存失败");
            return;
        }
        try {
            // The gallery copy is a bonus: the picture is already saved in the app's folder.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getPath(), imageName, null);
        } catch (Exception e) {
            // A gallery failure is only logged, and the success toast still follows.
            e.printStackTrace();
        }
        showToast("保存成功");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the results forwarded to finish share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees Umeng's resources held for this activity.
        UMShareAPI.get(this).release();
    }
}
