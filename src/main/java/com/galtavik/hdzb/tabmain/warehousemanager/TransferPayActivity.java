/*
 * Runs a bank-transfer payment for one order. It shows the amount and the platform's receiving
 * account, lets the user photograph or pick a transfer voucher, uploads it, and submits the order
 * id, the voucher's stored name and the paying card number. Picking goes through a camera
 * permission check, a choice popup and PictureSelector, whose result comes back in
 * onActivityResult and is handed to uploadVoucher. voucherName links upload and submit:
 * submitTransfer refuses to send until an upload has succeeded. A successful submit broadcasts an
 * order-list refresh, opens the success screen and closes this one.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyTransferPay;
import com.galtavik.hdzb.common.upload.FileUploader;
import com.galtavik.hdzb.tabmain.warehousemanager.model.TargetBankBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import app.main.core.mine.presenter.ConfirmDialog;
import app.photo.picker.popup.PhotoPopup;
import app.platform.base.event.EventSender;
import app.ui.dialog.ImageLoader;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog.PictureEngineFactory;

import java.util.List;

import org.json.JSONObject;

/**
 * 转账支付：向平台收款账户转账后，填写付款卡号、上传转账凭证并提交，等待审核
 */
public class TransferPayActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvAccountName)
    public TextView tvAccountName;
    @BindView(R.id.tvBankNo)
    public TextView tvBankNo;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.etCardNo)
    public EditText etCardNo;
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.tvCommit)
    public ShapeTextView tvCommit;

    /**
     * Camera and gallery both use this code, so onActivityResult treats their results the same
     * way.
     */
    public static final int REQUEST_CODE_PICK_PHOTO = 1241;
    /** 转账凭证的上传目录编号 */
    private static final String BUCKET_TRANSFER_VOUCHER = "4";

    /**
     * Both come from the launch extras and are read once in initView; orderId goes into the submit
     * body.
     */
    private String orderId, money;
    /** 上传后的凭证文件名，未上传时为空 */
    private String voucherName = "";
    private PhotoPopup photoPopup;
    /**
     * Built when the activity object is created and used only by uploadVoucher.
     */
    private ConfirmDialog imageUploader = new ConfirmDialog(this);

    /**
     * Puts orderId and money in the extras that initView reads back under the same keys.
     */
    public static void launch(Activity activity, String orderId, String money) {
        Intent starter = new Intent(activity, TransferPayActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("money", money);
        activity.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_pay);
        // Fields must be bound before initView writes to tvMoney.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("转账支付");
        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");
        tvMoney.setText("¥" + money);
        // Taps on the popup's options go to onPhotoOptionClicked.
        photoPopup = new PhotoPopup(context, view -> onPhotoOptionClicked(view));
        loadReceiveAccount();
    }

    /**
     * 平台收款账户
     */
    private void loadReceiveAccount() {
        RequestClient.getInstance().getTransferInBankInfo().subscribe(new ProgressSubscriber<TargetBankBean>(context) {
            @Override
            public void onNext(TargetBankBean bean) {
                tvAccountName.setText(bean.accountName);
                tvBankNo.setText(bean.accountNO);
                tvBankName.setText(bean.bankName);
            }
        });
    }

    @OnClick({R.id.ivPic, R.id.tvCommit})
    public void onClick(View view) {
        // The keyboard is closed before either action.
        KeyboardUtil.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ivPic:
                showPhotoPopup();
                break;
            case R.id.tvCommit:
                submitTransfer();
                break;
        }
    }

    private void showPhotoPopup() {
        // The camera permission is asked before the popup even for a gallery pick; the user gets a
        // rationale dialog, and if the permission is permanently denied, a dialog pointing to
        // settings.
        PermissionX.init(this).permissions(Manifest.permission.CAMERA).onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope rationale, List<String> permissions, boolean never) {
                rationale.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
            }
        }).onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> permissions) {
                scope.showForwardToSettingsDialog(permissions, "我们需要获取相机权限，用于上传转账凭证；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用-> " +
                        "+ " + getResources().getString(R.string.app_name) + " + ->权限", "确定", "取消");
            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                // The popup shows only when every permission is granted, and isShowing keeps it
                // from opening twice.
                if (allGranted) {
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
        // The popup is closed before the picker opens, whichever option was tapped.
        if (photoPopup.isShowing()) {
            photoPopup.dismiss();
        }
        switch (view.getId()) {
            case R.id.btn_take_photo:
                // Camera shots are compressed and written to the app's own external Pictures
                // folder.
                PictureSelector.create(context)
                        .openCamera(PictureMimeType.ofImage())
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .setOutputCameraPath(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .forResult(REQUEST_CODE_PICK_PHOTO);
                break;
            case R.id.btn_pick_photo:
                // Gallery pick: one image, no camera tile in the grid, compressed.
                PictureSelector.create(context)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(PictureEngineFactory.create())
                        .isCamera(false)
                        .selectionMode(1)
                        .isCompress(true)
                        .isAndroidQTransform(true)
                        .forResult(REQUEST_CODE_PICK_PHOTO);
                break;
        }
    }

    /**
     * 上传转账凭证，成功后显示本地图片并记下上传后的文件名
     */
    private void uploadVoucher(final String imagePath) {
        // voucherName changes only on a non-empty stored name; a failed re-upload keeps the
        // earlier name and its preview, so submit still uses the last good voucher.
        imageUploader.upload(imagePath, BUCKET_TRANSFER_VOUCHER, new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(JSONObject result) {
                String name = result.optString("name", "");
                if (TextUtils.isEmpty(name)) {
                    showToast("图片上传失败，请重新上传");
                    return;
                }
                voucherName = name;
                // The preview shows the local file, not the uploaded copy.
                ImageLoader.loadImage(imagePath, ivPic);
                showToast("图片上传成功");
            }

            @Override
            public void onFailed() {
                showToast("图片上传失败，请重新上传");
            }
        });
    }

    private void submitTransfer() {
        // Spaces are stripped, so "1234 5678" is sent as "12345678" and input of only spaces
        // counts as empty.
        String cardNo = getInputText(etCardNo).replace(" ", "");
        if (cardNo.isEmpty()) {
            showToast("请输入付款卡号");
            return;
        }
        // The card check comes first, so with both missing the user is asked for the card number.
        if (TextUtils.isEmpty(voucherName)) {
            showToast("请上传转账凭证");
            return;
        }
        RequestClient.getInstance().confirmPay(new BodyTransferPay(orderId, voucherName, cardNo))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object o) {
                        // 订单变为待审核，订单列表刷新
                        EventSender.send(context, "action_refresh_order_list");
                        // finish removes this screen, so going back from the success page skips
                        // the paid form.
                        openActivity(PaySuccessActivity.class);
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code and leaves the voucher as it was.
        if (requestCode == REQUEST_CODE_PICK_PHOTO && resultCode == RESULT_OK) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list == null || list.isEmpty()) {
                return;
            }
            // Only the first item is used; the gallery pick is single anyway.
            LocalMedia m = list.get(0);
            // The compressed path is preferred; when it is empty, the crop path from getCutPath()
            // is used instead.
            String imagePath = TextUtils.isEmpty(m.getCompressPath()) ? m.getCutPath() : m.getCompressPath();
            uploadVoucher(imagePath);
        }
    }
}
