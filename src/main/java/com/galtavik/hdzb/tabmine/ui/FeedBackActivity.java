/*
 * Collects a feedback text of at most 300 characters, with a live counter, plus optional images
 * taken with the camera or picked from the gallery. Tapping the image grid requests the camera
 * permission, opens the photo popup and then launches the picker, whose result comes back through
 * onActivityResult. uploadImage then uploads the chosen image at once and, when the server returns
 * a name, appends the local path and that name to two lists. The two lists stay aligned by index,
 * and submitFeedback sends the text together with the uploaded names.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodySubmitAQ;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import app.images.adapter.ImageGridAdapter;
import app.main.core.mine.presenter.ConfirmDialog;
import com.galtavik.hdzb.common.upload.FileUploader;
import app.ui.dialog.ClickUtil;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog.PictureEngineFactory;
import app.photo.picker.popup.PhotoPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FeedBackActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etContent)
    public EditText etContent;
    @BindView(R.id.rvPic)
    public RecyclerView rvPic;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.tvCommit)
    public ShapeTextView tvCommit;

    /**
     * imagePaths and uploadedNames grow together after a successful upload and shrink together on
     * delete, so index i in both refers to the same image; the adapter holds this same imagePaths
     * list, so notifyDataSetChanged is enough to refresh the grid.
     */
    private ArrayList<String> imagePaths;
    private List<String> uploadedNames;
    private ImageGridAdapter photoAdapter;
    private PhotoPopup photoPopup;

    /**
     * Passed to both picker launches and checked in uploadImage before a result is stored.
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 1231;
    /**
     * Used both to cut over-long input and in the counter text.
     */
    public static final int MAX_CONTENT_LENGTH = 300;

    /**
     * imageUploader sends each picked image; its callback reports either a JSON result or a
     * failure.
     */
    private ConfirmDialog imageUploader = new ConfirmDialog(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        // initView uses the bound views, so it has to run after the bind.
        initView();
    }

    private void showPhotoPopup() {
        // Requests the camera permission, with a rationale dialog when the user should be told why
        // and a settings dialog when the permission was permanently denied.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope rationale, List<String> permissions, boolean never) {
                rationale.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope deniedForeverPermissionDialog, List<String> permissions) {
                deniedForeverPermissionDialog.showForwardToSettingsDialog(permissions, "我们需要获取存储权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> " +
                        "+ " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                if (allGranted) {
                    // The isShowing check keeps a second tap from showing the popup again while it
                    // is already visible.
                    if (!photoPopup.isShowing()) {
                        photoPopup.showAtLocation(tvCommit, Gravity.BOTTOM, 0, 0);
                    }
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }

    private void onPhotoOptionClicked(View view) {
        // The popup closes before the picker opens; ids other than the two buttons do nothing.
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        }
        switch (view.getId()) {
            case R.id.btn_take_photo:
                // The camera path crops freely without rotation, compresses the image and saves
                // the photo under the app's own external pictures folder.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .isEnableCrop(true)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(false)
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .setOutputCameraPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())// 自定义拍照保存路径
                        .forResult(REQUEST_CODE_PICK_PHOTO);
                break;
            case R.id.btn_pick_photo:
                // The gallery path allows one image at a time (selectionMode 1), hides the camera
                // tile and crops and compresses like the camera path.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .imageEngine(PictureEngineFactory.create())// 外部传入图片加载引擎，必传项
                        .isCamera(false)
                        .selectionMode(1)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(false)
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .forResult(REQUEST_CODE_PICK_PHOTO);
                break;
        }
    }

    /**
     * 上传图片
     *
     * @param imagePath   本地图片路径
     * @param requestCode 选图时的请求码
     */
    private void uploadImage(final String imagePath, final int requestCode) {
        //上传
        imageUploader.upload(imagePath, "1", new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // Success requires a non-empty "name" in the response; optString defaults to "",
                // so a reply without a name shows the failure toast. For example, {"name":"a.jpg"}
                // appends the local path and "a.jpg" at the same index.
                String realName = result.optString("name", "");
                if (!TextUtils.isEmpty(realName)) {
                    // Only uploads started with REQUEST_CODE_PICK_PHOTO are stored; others still
                    // show the success toast.
                    if (requestCode == REQUEST_CODE_PICK_PHOTO) {
                        imagePaths.add(imagePath);
                        uploadedNames.add(realName);
                        photoAdapter.notifyDataSetChanged();
                    }
                    showToast("图片上传成功");
                } else {
                    showToast("图片上传失败，请重新上传");
                }
            }

            @Override
            public void onFailed() {
                // The failure toast is posted to the UI thread, so it works whichever thread the
                // uploader calls onFailed on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("图片上传失败，请重新上传");
                    }
                });
            }
        });
    }

    private void initView() {
        setTitleText("投诉建议");

        // Shows "0/300" before any input.
        tvCount.setText("0/" + MAX_CONTENT_LENGTH);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 305 characters keeps the first 300 and moves the cursor to the end;
                // setText triggers this method again, but the length is then 300, so there is no
                // second cut, and the counter reads "300/300".
                if (s.length() > MAX_CONTENT_LENGTH) {
                    String content = etContent.getText().toString().substring(0, MAX_CONTENT_LENGTH);
                    etContent.setText(content);
                    etContent.setSelection(content.length());
                }
                tvCount.setText(etContent.getText().length() + "/" + MAX_CONTENT_LENGTH);
            }
        });
        // The keyboard is hidden before the submit request starts.
        tvCommit.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                //关闭键盘
                KeyboardUtil.hideKeyboard(FeedBackActivity.this);

                submitFeedback();
            }
        });

        // The lists are created before the adapter so that the adapter shares the same imagePaths
        // instance.
        uploadedNames = new ArrayList<>();
        imagePaths = new ArrayList<String>();
        photoAdapter = new ImageGridAdapter(FeedBackActivity.this, imagePaths);
        rvPic.setAdapter(photoAdapter);

        photoAdapter.setListener(new ImageGridAdapter.OnImageClickListener() {

            @Override
            public void onPicClick(int position) {
                //关闭键盘
                KeyboardUtil.hideKeyboard(FeedBackActivity.this);

                showPhotoPopup();
            }

            @Override
            public void onDeleteClick(int position) {
                // Removing the same index from both lists keeps each path paired with its uploaded
                // name.
                imagePaths.remove(position);
                uploadedNames.remove(position);
                photoAdapter.notifyDataSetChanged();
            }
        });

        // photoPopup is created last; showPhotoPopup can only be reached from a grid tap, which
        // comes after initView.
        photoPopup = new PhotoPopup(context, view -> {
            onPhotoOptionClicked(view);
        });
    }

    /**
     * 提交 反馈
     */
    private void submitFeedback() {
        String content = getInputText(etContent);
        // Empty text blocks the submit, while images stay optional.
        if (content.isEmpty()) {
            showToast("请输入要反馈的内容");
            return;
        }

        RequestClient.getInstance()
                .submitAQ(new BodySubmitAQ(getInputText(etContent), uploadedNames))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object result) {
                        // Only a successful response toasts and closes the page.
                        showToast("提交成功");
                        finish();
                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; with single selection the first item is the chosen
        // image, and its compressed path is preferred, falling back to the cropped path when the
        // compressed one is empty.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            LocalMedia m = list.get(0);
            String imagePath = TextUtils.isEmpty(m.getCompressPath()) ? m.getCutPath() : m.getCompressPath();
            //上传图片
            uploadImage(imagePath, requestCode);
        }
    }
}
