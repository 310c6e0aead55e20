/*
 * Collects enterprise certification details (company names, credit code, address, bank data and
 * legal person contact) plus up to four document photos, then sends them to either a
 * new-certification or a modify endpoint. Each photo slot has a request code that travels from
 * pickImage, through the picker, into onActivityResult and then uploadImage, which stores the
 * uploaded name in that slot's field. In modify mode, set by the isModify extra, loadAuthInfo
 * prefills the form from the server, and submitAuth will not send until that data has arrived. The
 * agreement URL is fetched at start and opened from a clickable span in the tips text.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.CommonWebViewActivity;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyEnterpriseAuth;
import com.galtavik.hdzb.tabmine.model.AgreementBean;
import com.galtavik.hdzb.tabmine.model.EnterpriseAuthBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.platform.base.event.EventSender;
import app.main.core.ui.widget.ClickUtils;
import app.ui.dialog.ImageLoader;
import app.ui.dialog.PictureEngineFactory;
import com.galtavik.hdzb.common.upload.FileUploader;
import app.main.core.mine.presenter.ConfirmDialog;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

import org.json.JSONObject;

public class EnterpriseAuthActivity extends MyBaseActivity {

    /**
     * Each code names one photo slot. pickImage hands it to the picker's forResult, and it comes
     * back in onActivityResult so that uploadImage knows which preview and field to fill.
     */
    public static final int REQUEST_ID_CARD_FRONT = 12001;
    public static final int REQUEST_ID_CARD_BACK = 12002;
    public static final int REQUEST_BUSINESS_LICENSE = 12003;
    public static final int REQUEST_OPEN_LICENSE = 12004;

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etEnterpriseFullName)
    public EditText etEnterpriseFullName;
    @BindView(R.id.etEnterpriseSimpleName)
    public EditText etEnterpriseSimpleName;
    @BindView(R.id.etEnterpriseCode)
    public EditText etEnterpriseCode;
    @BindView(R.id.etEnterpriseAddress)
    public EditText etEnterpriseAddress;
    @BindView(R.id.etAccountName)
    public EditText etAccountName;
    @BindView(R.id.etBankName)
    public EditText etBankName;
    @BindView(R.id.etBankNo)
    public EditText etBankNo;
    @BindView(R.id.etUserName)
    public EditText etUserName;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etEmail)
    public EditText etEmail;
    @BindView(R.id.llIdCardFront)
    public LinearLayout llIdCardFront;
    @BindView(R.id.llIdCardBack)
    public LinearLayout llIdCardBack;
    @BindView(R.id.llBusinessLicense)
    public LinearLayout llBusinessLicense;
    @BindView(R.id.llOpenLicense)
    public LinearLayout llOpenLicense;
    @BindView(R.id.ivIdCardFront)
    public ImageView ivIdCardFront;
    @BindView(R.id.ivIdCardBack)
    public ImageView ivIdCardBack;
    @BindView(R.id.ivBusinessLicense)
    public ImageView ivBusinessLicense;
    @BindView(R.id.ivOpenLicense)
    public ImageView ivOpenLicense;
    @BindView(R.id.tvCommit)
    public ShapeTextView tvCommit;
    @BindView(R.id.ivCheck)
    public RadioButton ivCheck;
    @BindView(R.id.tvTips)
    public TextView tvTips;

    /**
     * Read from the intent in initView; it selects the modify endpoint in submitAuth and makes
     * authBean.id part of the body.
     */
    private boolean isModify = false;
    /**
     * Each picture field holds the name returned by the upload or by loadAuthInfo, never the local
     * path. An empty string means nothing has been uploaded, which submitAuth rejects for the
     * first three slots; openLicensePic is optional and may be sent empty.
     */
    private String idCardFrontPic = "";
    private String idCardBackPic = "";
    private String businessLicensePic = "";
    private String openLicensePic = "";
    /**
     * This flag drives the agreement checkbox: onClick toggles it and then writes it back into
     * ivCheck.
     */
    private boolean agreed = false;
    /**
     * Keeps its initial value until loadAgreement's response arrives.
     */
    private String serviceAgreementUrl = "";
    /**
     * Filled only by loadAuthInfo and null until then, which is why submitAuth checks it in modify
     * mode.
     */
    private EnterpriseAuthBean authBean;

    /**
     * Created during field initialisation with this activity and used only to upload picked
     * images.
     */
    private ConfirmDialog presenter = new ConfirmDialog(this);

    /**
     * Only the boolean extra is passed; initView reads it back with false as the default.
     */
    public static void start(UserInfoMessageActivity enterpriseAuthActivity, boolean isModify) {
        Intent intent = new Intent(enterpriseAuthActivity, EnterpriseAuthActivity.class);
        intent.putExtra("isModify", isModify);
        enterpriseAuthActivity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_auth);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is treated as a picker result for whatever requestCode it carries, and
        // cancelled results leave the slot unchanged. Only the first item is read, which matches
        // the single-selection mode set in pickImage. The compressed file is preferred; when its
        // path is empty, the cropped file's path is uploaded instead.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
            final String resultPath = TextUtils.isEmpty(mediaList.get(0).getCompressPath()) ? mediaList.get(0).getCutPath() : mediaList.get(0).getCompressPath();
            uploadImage(resultPath, requestCode);
        }
    }

    @OnClick({R.id.llIdCardFront, R.id.llIdCardBack, R.id.llBusinessLicense, R.id.llOpenLicense, R.id.ivCheck, R.id.tvCommit, R.id.tvTips})
    public void onClick(View v) {
        // The radio button and the tips text both toggle the same flag. setChecked then overwrites
        // whatever state the tap gave the RadioButton, so a second tap unchecks it even though a
        // RadioButton on its own would stay checked.
        switch (v.getId()) {
            case R.id.llIdCardFront:
                pickImage(REQUEST_ID_CARD_FRONT);
                break;
            case R.id.llIdCardBack:
                pickImage(REQUEST_ID_CARD_BACK);
                break;
            case R.id.llBusinessLicense:
                pickImage(REQUEST_BUSINESS_LICENSE);
                break;
            case R.id.llOpenLicense:
                pickImage(REQUEST_OPEN_LICENSE);
                break;
            case R.id.tvCommit:
                submitAuth();
                break;
            case R.id.ivCheck:
            case R.id.tvTips:
                agreed = !agreed;
                ivCheck.setChecked(agreed);
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, each with its own toast: six
     * text fields, then the three required pictures, then agreement. Account name, bank name, bank
     * number, email and the opening-license picture are never checked, so they are sent even when
     * empty.
     */
    private void submitAuth() {
        if (isBlank(etEnterpriseFullName.getText().toString())) {
            showToast("请输入企业全称");
            return;
        }
        if (isBlank(etEnterpriseSimpleName.getText().toString())) {
            showToast("请输入企业简称");
            return;
        }
        if (isBlank(etEnterpriseCode.getText().toString())) {
            showToast("请输入统一社会信用代码");
            return;
        }
        if (isBlank(etEnterpriseAddress.getText().toString())) {
            showToast("请输入企业注册地址");
            return;
        }
        if (isBlank(etUserName.getText().toString())) {
            showToast("请输入法人姓名");
            return;
        }
        if (isBlank(etPhone.getText().toString())) {
            showToast("请输入电话号码");
            return;
        }
        if (idCardFrontPic.isEmpty()) {
            showToast("请上传身份证头像面照");
            return;
        }
        if (idCardBackPic.isEmpty()) {
            showToast("请上传身份证国徽面照");
            return;
        }
        if (businessLicensePic.isEmpty()) {
            showToast("请上传营业执照");
            return;
        }
        if (!agreed) {
            showToast("请阅读并同意《服务合作协议》");
            return;
        }
        // Without this guard, authBean.id below would throw if modify mode is submitted before
        // loadAuthInfo has answered.
        if (isModify && authBean == null) {
            showToast("认证信息加载中，请稍后再试");
            return;
        }
        // The last argument is the existing record's id in modify mode and an empty string for a
        // new application.
        final BodyEnterpriseAuth bodyEnterpriseAuth = new BodyEnterpriseAuth(
            getInputText(etEnterpriseFullName),
            getInputText(etEnterpriseSimpleName),
            getInputText(etEnterpriseCode),
            getInputText(etEnterpriseAddress),
            getInputText(etAccountName),
            getInputText(etBankName),
            getInputText(etBankNo),
            getInputText(etUserName),
            getInputText(etPhone),
            getInputText(etEmail),
            idCardFrontPic,
            idCardBackPic,
            businessLicensePic, openLicensePic, isModify ? authBean.id : "");
        // On success it shows a toast, broadcasts the user-info refresh action and closes the
        // screen; failures are left to ProgressSubscriber.
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object object) {
                EnterpriseAuthActivity.this.showToast("提交成功，请等待审核");
                EventSender.send(EnterpriseAuthActivity.this.context, "action_refresh_user_info");
                EnterpriseAuthActivity.this.finish();
            }
        };
        // Both paths send the same body and use the same subscriber; only the endpoint depends on
        // isModify.
        if (isModify) {
            RequestClient.getInstance().modifyEnterpriseAuth(bodyEnterpriseAuth).subscribe(subscriber);
        } else {
            RequestClient.getInstance().commitEnterpriseAuth(bodyEnterpriseAuth).subscribe(subscriber);
        }
    }

    /**
     * Prefills every text field and the three required picture slots from the server record.
     * Previews load from the Url fields while the submit fields take the plain name fields, so an
     * unchanged photo is resubmitted under its stored name.
     */
    private void loadAuthInfo() {
        RequestClient.getInstance().getEnterpriseAuthInfo().subscribe(new ProgressSubscriber<EnterpriseAuthBean>(context) {
            @Override
            public void onNext(EnterpriseAuthBean enterpriseAuthBean) {
                authBean = enterpriseAuthBean;
                etEnterpriseFullName.setText(authBean.name);
                etEnterpriseSimpleName.setText(authBean.shortName);
                etEnterpriseCode.setText(authBean.creditCode);
                etEnterpriseAddress.setText(authBean.address);
                etAccountName.setText(authBean.customerName);
                etBankName.setText(authBean.bankName);
                etBankNo.setText(authBean.bankNo);
                etUserName.setText(authBean.lawyer);
                etPhone.setText(authBean.phone);
                etEmail.setText(authBean.email);

                ImageLoader.loadImage(enterpriseAuthBean.idcardHeadPicUrl, ivIdCardFront);
                idCardFrontPic = enterpriseAuthBean.idcardHeadPic;
                ImageLoader.loadImage(enterpriseAuthBean.idcardNationalPicUrl, ivIdCardBack);
                idCardBackPic = enterpriseAuthBean.idcardNationalPic;
                ImageLoader.loadImage(enterpriseAuthBean.licencePicUrl, ivBusinessLicense);
                businessLicensePic = enterpriseAuthBean.licencePic;

                // The opening-license picture is optional, so it is copied only when the record
                // has a URL for it; otherwise openLicensePic keeps its current value.
                if (authBean.bankPicUrl != null) {
                    ImageLoader.loadImage(enterpriseAuthBean.bankPicUrl, ivOpenLicense);
                    openLicensePic = authBean.bankPic;
                }
            }
        });
    }

    /**
     * The response's name value becomes the stored picture reference, and an empty or missing name
     * counts as a failure. The preview is loaded from the local filePath rather than from the
     * uploaded copy. A requestCode that matches none of the four constants fills no slot but still
     * shows the success toast.
     */
    private void uploadImage(String filePath, final int requestCode) {
        presenter.upload(filePath, "8", new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(org.json.JSONObject object) {
                String imageUrl = object.optString("name", "");
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (requestCode == REQUEST_ID_CARD_FRONT) {
                        ImageLoader.loadImage(filePath, ivIdCardFront);
                        idCardFrontPic = imageUrl;
                    }
                    if (requestCode == REQUEST_ID_CARD_BACK) {
                        ImageLoader.loadImage(filePath, ivIdCardBack);
                        idCardBackPic = imageUrl;
                    }
                    if (requestCode == REQUEST_BUSINESS_LICENSE) {
                        ImageLoader.loadImage(filePath, ivBusinessLicense);
                        businessLicensePic = imageUrl;
                    }
                    if (requestCode == REQUEST_OPEN_LICENSE) {
                        ImageLoader.loadImage(filePath, ivOpenLicense);
                        openLicensePic = imageUrl;
                    }
                    showToast("图片上传成功");
                } else {
                    showToast("图片上传失败，请重新上传");
                }
            }

            @Override
            public void onFailed() {
                // The failure toast is always posted to the UI thread, whichever thread reports
                // the failure.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("图片上传失败，请重新上传");
                    }
                });
            }
        });
    }

    /**
     * Only the service-cooperation URL is kept. The link span reads serviceAgreementUrl when it is
     * tapped, so a tap before this request returns opens the page with the initial empty value.
     */
    private void loadAgreement() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<AgreementBean>(this) {
            @Override
            public void onNext(AgreementBean agreementBean) {
                serviceAgreementUrl = agreementBean.serviceCooperationUrl;
            }
        });
    }

    private void initView() {
        setTitleText("企业认证");
        loadAgreement();
        SpannableString spannableString = new SpannableString(
            "已阅读并同意《服务合作协议》");
        // characters 6..14 are the 《服务合作协议》 link
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (ClickUtils.isClickAllowed())
                    CommonWebViewActivity.start(EnterpriseAuthActivity.this, serviceAgreementUrl, "服务合作协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_color_48, null));
                ds.setUnderlineText(false);
            }
        }
            , 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight hides the press background.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT);
        tvTips.setText(spannableString);

        // Starts agreed from the layout's checked state, so the flag and the button match before
        // any tap.
        agreed = ivCheck.isChecked();
        isModify = getIntent().getBooleanExtra("isModify", false);
        // Only modify mode fetches the existing record; a new application starts with an empty
        // form.
        if (isModify) {
            loadAuthInfo();
        }
    }

    /**
     * Requests the camera permission and both storage permissions. Denied permissions get an
     * explanation dialog, and permanently denied ones get a dialog that points to settings. Only
     * when all are granted does the picker open, in single-image mode with free crop, rotation and
     * compression, and it returns through onActivityResult with the same requestCode.
     */
    private void pickImage(final int requestCode) {
        PermissionX.init(this).permissions(
            "android.permission.CAMERA",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        ).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList, boolean doNotAskAgain) {
                scope.showRequestReasonDialog(deniedList, "需要您同意以下权限才能正常使用", "确定", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "我们需要获取存储、相机权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> + " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean all, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (all) {
                    PictureSelector
                        .create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .isWeChatStyle(true)
                        .imageEngine(PictureEngineFactory.create())
                        .selectionMode(PictureConfig.SINGLE)
                        .isEnableCrop(true)
                        .freeStyleCropEnabled(true)
                        .rotateEnabled(true)
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .setOutputCameraPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .forResult(requestCode);
                } else {
                    showToast("请先同意权限请求方可操作");
                }
            }
        });
    }
}
