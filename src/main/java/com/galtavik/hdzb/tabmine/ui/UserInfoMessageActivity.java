/*
 * Shows the signed-in user's profile and lets the user replace the avatar. requestSelfInfo fetches
 * the profile through RequestClient.getSelfInfo, parses it into a User, stores it in UserSession
 * and in currentUser, and writes it into the bound views through bindUserInfo. The fetch runs once
 * from onCreate and again whenever the "action_refresh_user_info" broadcast arrives. To change the
 * avatar, a tap on llAvatar asks PermissionX for camera and storage permissions, then opens
 * PhotoPopup. The popup starts PictureSelector, onActivityResult picks the image path, and
 * uploadAvatar uploads it, saves the new avatar URL and refetches the profile. The click handlers
 * read currentUser, so they act on whatever the latest fetch left there.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.api.callback.IBaseCallback2;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmine.login.model.User;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.core.UserSession;
import com.galtavik.hdzb.common.upload.FileUploader;
import app.main.core.common.util.CardFormatter;
import app.ui.dialog.ViewKt;
import app.ui.dialog.ImageLoader;
import app.ui.dialog.PictureEngineFactory;
import app.main.core.mine.presenter.ConfirmDialog;
import app.platform.base.event.EventSender;
import app.photo.picker.popup.PhotoPopup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

/**
 * 个人中心 -> 个人资料
 */
public class UserInfoMessageActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;

    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.llAvatar)
    public LinearLayout llAvatar;

    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvIdentityCard)
    public TextView tvIdentityCard;
    @BindView(R.id.tvRegisterTime)
    public TextView tvRegisterTime;

    @BindView(R.id.tvEnterpriseAuth)
    public TextView tvEnterpriseAuth;

    @BindView(R.id.llEnterpriseAuth)
    public LinearLayout llEnterpriseAuth;

    @BindView(R.id.tvBankCard)
    public TextView tvBankCard;

    @BindView(R.id.llBankCard)
    public LinearLayout llBankCard;
    @BindView(R.id.tvSubbranchName)
    public TextView tvSubbranchName;

    @BindView(R.id.tvLevel)
    public TextView tvLevel;

    @BindView(R.id.llLevel)
    public LinearLayout llLevel;

    @BindView(R.id.tvRecommendCode)
    public TextView tvRecommendCode;

    /**
     * Declared as ShapeTextView because the binding casts the view to that exact type and fails if
     * the layout uses another one.
     */
    @BindView(R.id.tvCopyRecommendCode)
    public ShapeTextView tvCopyRecommendCode;

    @BindView(R.id.tvNextNum)
    public TextView tvNextNum;

    @BindView(R.id.llQRCode)
    public LinearLayout llQRCode;

    @BindView(R.id.tvRecommendName)
    public TextView tvRecommendName;
    @BindView(R.id.tvRecommendPhone)
    public TextView tvRecommendPhone;
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;
    /**
     * Created once in initView and reused for every avatar tap; callers check isShowing before
     * showing or dismissing it.
     */
    private PhotoPopup popupWindow;

    /**
     * Each code is passed to forResult and matched in onActivityResult; both codes lead to the
     * same upload path.
     */
    public static final int REQUEST_CODE_TAKE_PHOTO = 12002;
    public static final int REQUEST_CODE_PICK_PHOTO = 12003;
    /**
     * Holds the selector's last result list; only its first entry is used, because both selectors
     * run in single-image mode.
     */
    private List<LocalMedia> selectedMedia;
    /**
     * Built in a field initializer with the activity as argument, so it exists before onCreate
     * runs; it performs both the file upload and the avatar update.
     */
    private ConfirmDialog presenter = new ConfirmDialog(this);
    /**
     * Stays null until the first response arrives; onError replaces it with an empty User, so
     * later checks for null pass but the fields may still be null.
     */
    private User currentUser;

    /**
     * Handles only the action listed in getReceiverActions, refetching with the progress indicator
     * shown.
     */
    @Override
    public void onBroadcastReceived(Context context, Intent intent) {
        String action = intent.getAction();
        if ("action_refresh_user_info".equals(action)) {
            requestSelfInfo(true);
        }
    }

    @Override
    public List<String> getReceiverActions() {
        List<String> list = new ArrayList<>();
        list.add("action_refresh_user_info");
        return list;
    }

    /**
     * ButterKnife.bind must follow setContentView, because it searches the inflated layout. It
     * must also precede initView, whose fetch ends in bindUserInfo writing to the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 请求个人信息
     */
    private void requestSelfInfo(boolean progress) {
        RequestClient.getInstance()
                .getSelfInfo()
                .subscribe(new ProgressSubscriber<Object>(context, progress) {

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // On failure the views are not rebound, so they keep whatever the last
                        // successful fetch wrote.
                        currentUser = new User();
                    }

                    @Override
                    public void onNext(Object response) {
                        // The response object is turned into text with toString and parsed by
                        // fastjson. It is saved to the session before the views are updated.
                        currentUser = com.alibaba.fastjson.JSON.parseObject(response.toString(), User.class);
                        UserSession.getInstance().saveUser(currentUser);
                        bindUserInfo(currentUser);
                    }
                });
    }

    /**
     * Both popup buttons go to onPopupItemClick, and the first profile fetch starts here.
     */
    private void initView() {
        setTitleText("个人信息");
        popupWindow = new PhotoPopup(context, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onPopupItemClick(v);
            }
        });
        requestSelfInfo(true);
    }

    private void onPopupItemClick(View v) {
        // Dismisses the popup before launching a selector, so it does not remain open over it.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        switch (v.getId()) {
            case R.id.btn_pick_photo:
                // Gallery mode: one image, no camera entry, free-form crop with rotation off,
                // compression on. The result returns with REQUEST_CODE_PICK_PHOTO.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .isWeChatStyle(true)
                        .imageEngine(PictureEngineFactory.create())
                        .isCamera(false)
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(true)          //裁剪框可拖拽
                        .rotateEnabled(false)                //裁剪是否旋转图片
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .forResult(REQUEST_CODE_PICK_PHOTO);
                break;
            case R.id.btn_take_photo:
                // Camera mode with the same crop and compression settings. The photo is written
                // under the app's external Pictures directory, and the result returns with
                // REQUEST_CODE_TAKE_PHOTO.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .isEnableCrop(true)
                        .isWeChatStyle(true)
                        .freeStyleCropEnabled(true)          //裁剪框可拖拽
                        .rotateEnabled(false)                //裁剪是否旋转图片
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .setOutputCameraPath(getApplicationContext()
                                .getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                                .getAbsolutePath())
                        .forResult(REQUEST_CODE_TAKE_PHOTO);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored, so no upload starts.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_TAKE_PHOTO:
                case REQUEST_CODE_PICK_PHOTO:
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    final LocalMedia media = selectedMedia.get(0);
                    // The compressed file is preferred and the cropped file is the fallback. For
                    // example, an empty compressPath with cutPath set uploads cutPath.
                    if (TextUtils.isEmpty(media.getCompressPath())) {
                        uploadAvatar(media.getCutPath());
                    } else {
                        uploadAvatar(media.getCompressPath());
                    }
                    break;
            }
        }
    }

    /**
     * Runs in two steps: upload the file with type "3", then pass the returned "name" to
     * updateAvatar. The second step runs only when the first returns a non-empty name.
     */
    private void uploadAvatar(String zipPath) {
        presenter.upload(zipPath, "3", new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                // The "" default makes a missing key take the same failure toast as an empty
                // value.
                String url = json.optString("name", "");
                if (!TextUtils.isEmpty(url)) {
                    presenter.updateAvatar(url, new IBaseCallback2() {
                        @Override
                        public void onSucceed(Object result) {
                            showToast("头像修改成功");
                            // The result is cast to User and saved at once. After the event is
                            // sent, a refetch without a progress indicator updates the screen.
                            UserSession.getInstance().saveUser((User) result);
                            EventSender.send(context, "action_update_qiyu_user_info");
                            requestSelfInfo(false);

                        }
                    });
                } else {
                    showToast("上传头像失败，请重新上传");
                }
            }

            @Override
            public void onFailed() {
                // The toast is posted through runOnUiThread, so it reaches the main thread
                // whichever thread calls onFailed.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("上传头像失败，请重新上传");
                    }
                });
            }
        });
    }


    /**
     * Called by the binding's debounced listeners with the tapped view; the switch picks the
     * branch by its id.
     */
    @OnClick({R.id.llAvatar,
            R.id.llBankCard,
            R.id.llEnterpriseAuth,
            R.id.llLevel,
            R.id.tvCopyRecommendCode,
            R.id.llQRCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llAvatar:
                // The popup opens at the bottom only when all three permissions are granted and it
                // is not already showing; any denial shows a toast instead. The two dialogs cover
                // first-time reasons and permanent denial.
                PermissionX
                        .init(this)
                        .permissions(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                            @Override
                            public void onExplainReason(ExplainScope scope, List<String> permissions, boolean showOnce) {
                                scope.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用",
                                        "确定", "取消");
                            }
                        })
                        .onForwardToSettings(new ForwardToSettingsCallback() {
                            @Override
                            public void onForwardToSettings(ForwardScope scope, List<String> permissions) {
                                // The settings path in this message includes the app's name from
                                // R.string.app_name.
                                scope.showForwardToSettingsDialog(permissions, "我们需要获取相机权限，用于图片选择；否则，你将无法正常使用本应用该功能\n" +
                                                "设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限",
                                        "确定", "取消");
                            }
                        })

                        .request(new RequestCallback() {
                            @Override
                            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                if (allGranted) {
                                    if (!popupWindow.isShowing()) {
                                        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                                    }

                                } else {
                                    showToast("请先同意权限请求方可操作");
                                }
                            }
                        });

                break;
            case R.id.llBankCard:
                openActivity(BindBankCardActivity.class);
                break;
            case R.id.llEnterpriseAuth:
                // A null user or status becomes "", which matches no case, so the tap does
                // nothing. "01" also only breaks. "03" starts EnterpriseAuthActivity with true and
                // "04" starts it with false.
                switch (currentUser == null || currentUser.enterpriseStatus == null ? "" : currentUser.enterpriseStatus) {
                    case "01":
                        // 审核中
                        break;
                    case "02":
                        // 已认证
                        openActivity(EnterpriseAuthSuccessActivity.class);
                        break;
                    case "03":
                        // 审核失败
                        EnterpriseAuthActivity.start(UserInfoMessageActivity.this, true);

                        break;
                    case "04":
                        // 未认证
                        EnterpriseAuthActivity.start(UserInfoMessageActivity.this, false);
                        break;
                }
                break;
            case R.id.llLevel:
                break;
            case R.id.tvCopyRecommendCode:
                // Before the first response arrives there is nothing to copy, so the tap is
                // ignored.
                if (currentUser != null) {
                    ViewKt.copyToClipboard(this, currentUser.registerCode);
                }
                break;
            case R.id.llQRCode:
                openActivity(MyQrCodeActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * 绑定用户信息
     */
    private void bindUserInfo(User user) {
        ImageLoader.loadImage(user.avatar, ivAvatar);
        tvName.setText(user.userName);
        tvPhone.setText(user.mobile);
        tvIdentityCard.setText(user.idCard);
        tvRegisterTime.setText(user.createTime);
        tvLevel.setText(user.userLevel);
        tvRecommendCode.setText(user.registerCode);
        tvRecommendName.setText(user.recommenderName);
        tvRecommendPhone.setText(user.recommenderMobile);
        tvCompanyName.setText(user.companyName);
        // A null status is switched as "". Like any code outside "01"–"04", it falls to the
        // default label.
        switch (user.enterpriseStatus == null ? "" : user.enterpriseStatus) {
            case "01":
                tvEnterpriseAuth.setText("审核中");
                break;
            case "02":
                tvEnterpriseAuth.setText("已认证");
                break;
            case "03":
                tvEnterpriseAuth.setText("认证失败");
                break;
            case "04":
                tvEnterpriseAuth.setText("未认证 ");
                break;
            default:
                tvEnterpriseAuth.setText("未认证");
                break;
        }
        tvBankCard.setText(CardFormatter.format(user.bankCard));
        tvSubbranchName.setText(user.bankName);
    }
}
