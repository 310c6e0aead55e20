/*
 * Collects a store's legal-representative name and phone plus five document photos, then submits
 * them as a new or modified supplement request. onCreate binds views and calls initView, which
 * loads the store-type list and, when the "isModify" extra is true, pre-fills the form from the
 * store detail. Tapping a photo row calls pickImage with a request code, the picker result comes
 * back through onActivityResult, and uploadImage stores the server-returned name in the field that
 * code selects. submit reads those fields and the text inputs, validates them in a fixed order,
 * and picks the endpoint from isModify.
 */
package com.galtavik.hdzb.tabmain.storemanager;

import android.app.Activity;
import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyStoreDetail;
import com.galtavik.hdzb.common.model.BodySupplyInfo;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreDetailBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreTypeBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.galtavik.hdzb.common.upload.FileUploader;
import app.main.core.mine.presenter.ConfirmDialog;
import app.images.adapter.StoreServiceAdapter;
import app.images.adapter.StoreTypeAdapter;
import app.ui.dialog.ImageLoader;
import app.ui.dialog.PhoneValidator;
import app.ui.dialog.PictureEngineFactory;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SupplementInfoActivity extends MyBaseActivity {

    /**
     * Each code is passed to PictureSelector.forResult and returns in onActivityResult, where
     * uploadImage uses it to choose which image view shows the photo and which field keeps the
     * uploaded name.
     */
    public static final int REQUEST_CODE_BUSINESS_LICENSE = 12002;
    public static final int REQUEST_CODE_SPARE = 12003;
    public static final int REQUEST_CODE_ID_CARD_FRONT = 12004;
    public static final int REQUEST_CODE_ID_CARD_BACK = 12005;
    public static final int REQUEST_CODE_SHOP_DOOR = 12006;
    public static final int REQUEST_CODE_STORE_INSIDE = 12007;
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;

    @BindView(R.id.etLawyerName)
    public EditText etLawyerName;
    @BindView(R.id.etLawyerPhone)
    public EditText etLawyerPhone;
    @BindView(R.id.rvStoreType)
    public RecyclerView rvStoreType;
    private StoreTypeAdapter storeTypeAdapter;
    @BindView(R.id.ivIdCardFront)
    public ImageView ivIdCardFront;
    @BindView(R.id.llIdCardFront)
    public LinearLayout llIdCardFront;

    @BindView(R.id.ivIdCardBack)
    public ImageView ivIdCardBack;
    @BindView(R.id.llIdCardBack)
    public LinearLayout llIdCardBack;

    @BindView(R.id.rvStoreService)
    public RecyclerView rvStoreService;
    @BindView(R.id.llStoreService)
    public LinearLayout llStoreService;
    private StoreServiceAdapter storeServiceAdapter;


    @BindView(R.id.ivBusinessLicense)
    public ImageView ivBusinessLicense;
    @BindView(R.id.llBusinessLicense)
    public LinearLayout llBusinessLicense;

    @BindView(R.id.tv)
    public TextView tv;

    @BindView(R.id.rvStorePic)
    public RecyclerView rvStorePic;
    @BindView(R.id.ivShopDoor)
    public ImageView ivShopDoor;
    @BindView(R.id.llShopDoor)
    public LinearLayout llShopDoor;
    @BindView(R.id.ivShooIn)
    public ImageView ivShooIn;
    @BindView(R.id.llShopIn)
    public LinearLayout llShopIn;
    @BindView(R.id.tvCommit)
    public ShapeTextView tvCommit;

    /**
     * Set from the "isModify" extra in initView; it decides both whether the form is pre-filled
     * and whether submit calls modifySupplyInfo or supplyInfo.
     */
    private boolean isModify = false;

    /**
     * Null until loadStoreTypes gets a non-empty list; the type click handler indexes it by
     * adapter position, so it must be the same list given to storeTypeAdapter.
     */
    private List<StoreTypeBean> storeTypes;
    /**
     * Holds the first type's code after loading and is replaced by the clicked type's code on each
     * selection.
     */
    private String selectedTypeCode = "";

    /**
     * Holds the server-side picture name, not a display URL: it comes from the upload response's
     * "name" or from the detail's licencePic, and an empty value makes submit stop.
     */
    private String licencePic = "";

    /**
     * The "id" extra is sent to getStoreDetail and as the last BodySupplyInfo argument, so callers
     * must supply it for submit to build its body.
     */
    public static void start(Context context, String id, boolean isModify) {
        Intent intent = new Intent(context, SupplementInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isModify", isModify);
        context.startActivity(intent);
    }

    /**
     * Only RESULT_OK is handled; with single selection the first item is the chosen photo. The
     * compressed path is uploaded when present, otherwise the crop path, e.g. an empty compress
     * path with a crop path of "/x/crop.jpg" uploads "/x/crop.jpg".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择回调
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //上传第一张图片
            LocalMedia media = selectList.get(0);
            if (TextUtils.isEmpty(media.getCompressPath())) {
                uploadImage(media.getCutPath(), requestCode);
            } else {
                uploadImage(media.getCompressPath(), requestCode);
            }
        }
    }

    /**
     * Upload helper used by uploadImage; created in initView before any row can be tapped.
     */
    private ConfirmDialog uploader;

    private void initView() {
        setTitleText("补充资料");
        uploader = new ConfirmDialog(this);
        storeServiceAdapter = new StoreServiceAdapter();
        rvStoreService.setAdapter(storeServiceAdapter);
        storeTypeAdapter = new StoreTypeAdapter();
        rvStoreType.setAdapter(storeTypeAdapter);
        // Single-select behaviour: every item is cleared, the clicked one is marked and the whole
        // list redrawn. The service section is hidden when the chosen type has no sub-services,
        // otherwise it shows that type's list.
        storeTypeAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (StoreTypeBean s : storeTypes) {
                    s.isSelected = false;
                }
                StoreTypeBean item = storeTypes.get(position);
                item.isSelected = true;
                selectedTypeCode = item.typeCode;
                storeTypeAdapter.notifyDataSetChanged();

                if (item.typeList.isEmpty()) {
                    llStoreService.setVisibility(View.GONE);
                } else {
                    llStoreService.setVisibility(View.VISIBLE);
                    storeServiceAdapter.setList(item.typeList);
                }
            }
        });
        // Type loading runs in both modes; isModify is only read afterwards to decide on the
        // detail request.
        loadStoreTypes();
        isModify = getIntent().getBooleanExtra("isModify", false);
        if (isModify) {
            loadStoreDetail();
        }
    }

    /**
     * On a non-empty list the first type is preselected and its services shown; an empty list
     * leaves storeTypes null and both adapters unchanged.
     */
    private void loadStoreTypes() {
        RequestClient.getInstance().getStoreTypeList().subscribe(new ProgressSubscriber<CommonListBean<StoreTypeBean>>(context) {
            @Override
            public void onNext(CommonListBean<StoreTypeBean> detailBean) {
                if (!detailBean.getList().isEmpty()) {
                    storeTypes = detailBean.getList();
                    detailBean.getList().get(0).isSelected = true;
                    selectedTypeCode = detailBean.getList().get(0).typeCode;
                    storeTypeAdapter.setList(detailBean.getList());
                    storeServiceAdapter.setList(detailBean.getList().get(0).typeList);
                }
            }
        });
    }

    /**
     * The *Url fields are only for display, while the matching plain fields are stored, so a photo
     * the user does not replace is resubmitted under its existing name.
     */
    private void loadStoreDetail() {
        RequestClient.getInstance().getStoreDetail(new BodyStoreDetail(getIntent().getStringExtra("id"))).subscribe(new ProgressSubscriber<StoreDetailBean>(context) {
            @Override
            public void onNext(StoreDetailBean detailBean) {
                etLawyerName.setText(detailBean.lawyer);
                etLawyerPhone.setText(detailBean.lawyerPhone);
                ImageLoader.loadImage(detailBean.licencePicUrl, ivBusinessLicense);
                licencePic = detailBean.licencePic;

                ImageLoader.loadImage(detailBean.idcardHeadPicUrl, ivIdCardFront);
                idCardFrontPic = detailBean.idcardHeadPic;

                ImageLoader.loadImage(detailBean.idcardNationalPicUrl, ivIdCardBack);
                idCardBackPic = detailBean.idcardNationalPic;

                ImageLoader.loadImage(detailBean.doorPicUrl, ivShopDoor);
                doorPic = detailBean.doorPic;


                ImageLoader.loadImage(detailBean.storePicUrl, ivShooIn);
                storePic = detailBean.storePic;
            }
        });
    }

    /**
     * Same convention as licencePic: an empty string means not yet provided, and each field is set
     * either by loadStoreDetail or by a successful upload.
     */
    private String idCardFrontPic = "";
    private String idCardBackPic = "";
    private String doorPic = "";
    private String storePic = "";
    private List<String> pictureUrls = new ArrayList<>();
    private List<String> serviceNames = new ArrayList<>();


    /**
     * The local path is uploaded, and on success the view shows that same local file. A response
     * without a "name" value returns with no toast and leaves the fields unchanged, so the photo
     * still counts as missing in submit.
     */
    private void uploadImage(String path, int requestCode) {
        uploader.upload(path, "8", new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                String name = json.optString("name", "");
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (requestCode == REQUEST_CODE_BUSINESS_LICENSE) { //营业执照
                    ImageLoader.loadImage(path, ivBusinessLicense);
                    licencePic = name;
                }
                if (requestCode == REQUEST_CODE_ID_CARD_FRONT) { //法人正面
                    ImageLoader.loadImage(path, ivIdCardFront);
                    idCardFrontPic = name;
                }
                if (requestCode == REQUEST_CODE_ID_CARD_BACK) { //法人反面
                    ImageLoader.loadImage(path, ivIdCardBack);
                    idCardBackPic = name;
                }
                if (requestCode == REQUEST_CODE_SHOP_DOOR) { //店铺门头
                    ImageLoader.loadImage(path, ivShopDoor);
                    doorPic = name;
                }
                if (requestCode == REQUEST_CODE_STORE_INSIDE) { //店铺内照片
                    ImageLoader.loadImage(path, ivShooIn);
                    storePic = name;
                }
                showToast("图片上传成功");
            }

            @Override
            public void onFailed() {
                // The failure toast is posted through runOnUiThread so it can show whichever
                // thread the uploader reports failure on.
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
     * PermissionX asks for storage and camera access. A rationale dialog appears after a plain
     * denial and a settings dialog after a permanent one. Only when all are granted does the
     * single-image picker open with free-form crop, rotation and compression, saving camera shots
     * under the app's external Pictures directory; requestCode is forwarded unchanged to
     * onActivityResult.
     */
    private void pickImage(int requestCode) {
        com.permissionx.guolindev.PermissionX
                .init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE"
                        , "android.permission.READ_EXTERNAL_STORAGE"
                        , "android.permission.CAMERA")
                .onExplainRequestReason(new com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(@NonNull com.permissionx.guolindev.request.ExplainScope rationale, @NonNull List<String> permissions, boolean doNotStates) {
                        rationale.showRequestReasonDialog(permissions, "需要您同意以下权限才能正常使用", "确定", "取消");
                    }
                })
                .onForwardToSettings(new com.permissionx.guolindev.callback.ForwardToSettingsCallback() {
                    @Override
                    public void onForwardToSettings(@NonNull com.permissionx.guolindev.request.ForwardScope deniedDialog, @NonNull List<String> permissions) {
                        deniedDialog.showForwardToSettingsDialog(permissions, "我们需要获取存储、相机权限，用于图片选择；否则，你将无法正常使用本应用该功能\n设置路径：设置->应用->" +
                                getResources().getString(R.string.app_name) + "->权限", "确定", "取消");
                    }
                }).request(new com.permissionx.guolindev.callback.RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> deniedPermissions, @NonNull List<String> grantedPermissions) {
                if (allGranted) {
                    PictureSelector.create(context)
                            .openGallery(PictureMimeType.ofImage())
                            .isWeChatStyle(true)
                            .imageEngine(PictureEngineFactory.create())
                            .selectionMode(PictureConfig.SINGLE)
                            .isEnableCrop(true)
                            .freeStyleCropEnabled(true)
                            .rotateEnabled(true)//可旋转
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

    /**
     * Maps each photo row to its request code and the commit button to submit; the listeners are
     * attached by the view binding.
     */
    @OnClick({R.id.llBusinessLicense, R.id.llIdCardFront, R.id.llIdCardBack, R.id.llShopDoor, R.id.llShopIn, R.id.tvCommit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llBusinessLicense: //营业执照
                pickImage(REQUEST_CODE_BUSINESS_LICENSE);
                break;
            case R.id.llIdCardFront: //法人正面
                pickImage(REQUEST_CODE_ID_CARD_FRONT);
                break;
            case R.id.llIdCardBack: //法人反面
                pickImage(REQUEST_CODE_ID_CARD_BACK);
                break;
            case R.id.llShopDoor: //店铺门头
                pickImage(REQUEST_CODE_SHOP_DOOR);
                break;
            case R.id.llShopIn:
                pickImage(REQUEST_CODE_STORE_INSIDE);
                break;
            case R.id.tvCommit: //提交
                submit();
                break;
        }
    }

    /**
     * 提交信息
     */
    private void submit() {
        // Checks run in order: name, phone, the five photos, then phone format last, and the first
        // failure shows its toast and returns. For example, an empty name together with a
        // malformed phone only reports the missing name.
        if (isInputEmpty(etLawyerName)) {
            showToast("请输入法人姓名");
            return;
        }
        if (isInputEmpty(etLawyerPhone)) {
            showToast("请输入法人联系方式");
            return;
        }
        if (licencePic.isEmpty()) {
            showToast("请上传营业执照");
            return;
        }
        if (idCardFrontPic.isEmpty()) {
            showToast("请上传法人身份证头像面照");
            return;
        }
        if (idCardBackPic.isEmpty()) {
            showToast("请上传法人身份证国徽面照");
            return;
        }
        if (doorPic.isEmpty()) {
            showToast("请上传门头照");
            return;
        }
        if (storePic.isEmpty()) {
            showToast("请上传店铺内照片");
            return;
        }
        if (!PhoneValidator.isValid(getInputText(etLawyerPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }
        // Argument order is name, phone, ID front, ID back, licence, door, store inside, then the
        // store id from the intent.
        BodySupplyInfo info = new BodySupplyInfo(
                getInputText(etLawyerName)
                , getInputText(etLawyerPhone)
                , idCardFrontPic
                , idCardBackPic
                , licencePic
                , doorPic
                , storePic
                , getIntent().getStringExtra("id").toString());

        // One subscriber serves both endpoints: on success it sends the store-manager refresh
        // action so other screens can reload, then closes this screen.
        ProgressSubscriber<Object> subscriber = new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object data) {
                showToast("提交成功，请等待审核");
                app.platform.base.event.EventSender.send(context, "action_refresh_store_mgr_info");
                finish();
            }
        };
        if (isModify) {
            RequestClient.getInstance().modifySupplyInfo(info).subscribe(subscriber);
        } else {
            RequestClient.getInstance().supplyInfo(info).subscribe(subscriber);
        }
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind finds views in it, and binding
     * must finish before initView uses the RecyclerViews and adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supplement_info);
        ButterKnife.bind(this);
        initView();
    }
}
