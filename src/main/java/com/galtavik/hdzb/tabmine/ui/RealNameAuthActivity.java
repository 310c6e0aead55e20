/*
 * Shows the identity-verification form: a name, an ID number, and one uploaded image for each side
 * of the ID card. A tap on either card area asks for storage and camera permissions, then opens a
 * single-image picker with cropping, passing FRONT_REQUEST_CODE or BACK_REQUEST_CODE as the
 * request code. onActivityResult sends the chosen file to uploadIdCardImage. On a successful
 * upload, the file name returned by the server is stored in frontImagePath or backImagePath.
 * Submit needs all four values. It posts them, then fetches the user's own profile and saves it to
 * UserSession before closing the screen.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import app.core.UserSession;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyRealName;
import com.galtavik.hdzb.common.upload.FileUploader;
import app.ui.dialog.ImageLoader;
import app.ui.dialog.PictureEngineFactory;
import app.main.core.mine.presenter.ConfirmDialog;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.json.JSONObject;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

/**
 * Its view fields are filled by the generated RealNameAuthActivity_ViewBinding during
 * ButterKnife.bind in onCreate, so they are null before that call.
 */
public class RealNameAuthActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etName)
    public EditText etName;
    @BindView(R.id.etIdCard)
    public EditText etIdCard;
    @BindView(R.id.ivIdCardFront)
    public ImageView ivIdCardFront;
    @BindView(R.id.llIdCardFront)
    public LinearLayout llIdCardFront;
    @BindView(R.id.ivIdCardBack)
    public ImageView ivIdCardBack;
    @BindView(R.id.llIdCardBack)
    public LinearLayout llIdCardBack;
    @BindView(R.id.tvCommit)
    public ShapeTextView tvCommit;

    /**
     * The code that started the picker comes back in onActivityResult and is passed to
     * uploadIdCardImage unchanged. That is how an upload result finds the right field and
     * ImageView.
     */
    public  final static int FRONT_REQUEST_CODE = 12002;
    public  final static int BACK_REQUEST_CODE = 12003;

    /**
     * Holds the name the server returned for the uploaded image, not the local path. It stays
     * empty until an upload succeeds, and submitRealNameInfo refuses to send while it is empty.
     */
    private String frontImagePath = "";
    private String backImagePath = "";

    /**
     * Its upload(path, type, callback) is the one path by which images reach the server. It is
     * replaced with a new instance in initView.
     */
    private ConfirmDialog imageUploader = new ConfirmDialog(this);//图片上传器

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth);
        ButterKnife.bind(this);
        initView();

    }

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch tests the result code, not the request code. Any RESULT_OK result starts an
        // upload, and only the upload callback checks which side it was for. A cancelled pick does
        // nothing.
        switch (resultCode) {
            case RESULT_OK:

                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LocalMedia media = selectList.get(0);
                if (TextUtils.isEmpty(media.getCompressPath())) {//压缩不成功时使用裁剪图
                    uploadIdCardImage(media.getCutPath(), requestCode);
                }else {
                    uploadIdCardImage(media.getCompressPath(),requestCode);
                }

                break;
        }


    }

    @OnClick({R.id.llIdCardFront, R.id.llIdCardBack, R.id.tvCommit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.llIdCardFront:
                pickIdCardImage(FRONT_REQUEST_CODE);
                break;
            case R.id.llIdCardBack:
                pickIdCardImage(BACK_REQUEST_CODE);
                break;
            case R.id.tvCommit:
                submitRealNameInfo();
                break;

        }
    }

    private void submitRealNameInfo() {

        // Checks run in a fixed order: name, ID number, front image, back image. The first missing
        // value shows its own toast and stops the submit, so at most one message appears per tap.
        if (isInputEmpty(etName)) {
            showToast("请输入姓名");
            return;
        }

        if (isInputEmpty(etIdCard)) {
            showToast("请输入身份证号");
            return;
        }

        if(frontImagePath.isEmpty()){
            showToast("请上传身份证头像面照");
            return;
        }

        if(backImagePath.isEmpty()){
            showToast("请上传身份证国徽面照");
            return;
        }

        //请求
        BodyRealName bodyRealName = new BodyRealName(getInputText(etName),
                getInputText(etIdCard), frontImagePath, backImagePath);

        // Success is not reported here. The toast, the session update and finish() all wait for
        // the follow-up getSelfInfo request to succeed.
        RequestClient.getInstance().commitRealNameInfo(bodyRealName)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object o) {

                        // Reloads the user's profile so the saved session shows the new
                        // verification state. The response's toString() is parsed by fastjson into
                        // User and saved before the screen closes.
                        RequestClient.getInstance().getSelfInfo().subscribe(new ProgressSubscriber<Object>(context, false) {
                            @Override
                            public void onNext(Object o) {
                                showToast("提交成功，请等待审核");
                                User user = com.alibaba.fastjson.JSON.parseObject(o.toString(), User.class);
                                UserSession.getInstance().saveUser(user);
                                finish();
                            }
                        });
                    }

                });


    }

    /**
     * 身份证上传
     */
    private void uploadIdCardImage(String path , final int requestCode) {



        imageUploader.upload(path, "2", new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                // A response with no "name" key, or an empty one, gives "" here and is treated as
                // a failed upload. In that case neither stored name changes.
                String imageName = result.optString("name", "");
                if (!TextUtils.isEmpty(imageName)) {
                    // A request code that is neither constant still uploads and shows the success
                    // toast, but updates no field or preview.
                    if(requestCode == FRONT_REQUEST_CODE) {
                        // The preview loads the local file, while the field keeps the server's
                        // name. The two can differ, for example a compressed local path against a
                        // name the server assigned.
                        ImageLoader.loadImage(path, ivIdCardFront);

                        frontImagePath = imageName;
                    }
                    if(requestCode == BACK_REQUEST_CODE){
                        ImageLoader.loadImage(path, ivIdCardBack);
                        backImagePath = imageName;
                    }
                    showToast("图片上传成功");
                } else {

                    showToast("图片上传失败，请重新上传");
                }
            }

            @Override
            public void onFailed() {

                // The failure toast is posted through runOnUiThread, so it does not rely on which
                // thread calls onFailed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("图片上传失败，请重新上传");

                    }
                });

            }
        });
    }


    private void pickIdCardImage(final int requestCode) {
        // Storage and camera permissions are requested together because the picker can both browse
        // the gallery and take a photo.
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean doNotAskAgain) {
                        // When some permissions were denied, this dialog lists them and offers to
                        // ask again. Declining ends in onResult with allGranted false.
                        scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");

                    }
                })
                .onForwardToSettings(new ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                        // Used once a permission was denied for good. It explains the need and
                        // offers to open the app's system settings page, with the app's own name
                        // placed in the settings path text.
                        scope.showForwardToSettingsDialog(deniedList, "我们需要获取存储、相机权限，用于图片选择；" +
                                "否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {

                        // The picker opens only when all three permissions are granted. Any denial
                        // just shows a toast.
                        if (allGranted) {

                            // Configures the picker for one image at a time. It has a 3:2 crop
                            // frame that can be dragged and rotated, and compresses the result, so
                            // onActivityResult usually gets a compress path and falls back to the
                            // cut path otherwise. Camera shots are written to the app's own
                            // external Pictures directory, and the result returns with the given
                            // request code.
                            PictureSelector.create(context).openGallery(PictureMimeType.ofImage())
                                    .isWeChatStyle(true)
                                    .imageEngine(PictureEngineFactory.create())
                                    .selectionMode(PictureConfig.SINGLE)

                                    .isEnableCrop(true)// 是否裁剪  可以缩放和裁剪
                                    .withAspectRatio(3, 2)// 3:2 的比例裁剪效果
                                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                                    .rotateEnabled(true)

                                    .isCompress(true)
                                    .isAndroidQTransform(true)
                                    .setOutputCameraPath(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())

                                    .forResult(requestCode);
                        } else {
                            showToast("请先同意权限请求方可操作");
                        }

                    }
                });

    }


    private void initView() {
        // The title goes into the shared action bar set up by MyBaseActivity.
        setTitleText("实名认证");

        // Replaces the uploader created at field initialisation with a fresh one bound to this
        // activity.
        imageUploader = new ConfirmDialog(this);
    }

}
