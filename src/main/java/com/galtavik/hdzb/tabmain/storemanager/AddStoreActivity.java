/*
 * Form screen that creates a store or, in modify mode, reloads an existing store and submits
 * changes to it. start() packs an id and a modify flag into the intent. onCreate binds the views,
 * and initView fetches the store types, sets up the service list, loads the store detail when
 * modifying and prepares an hour-and-minute time picker. The clickable fields go through onClick
 * to the picker, the type dialog or commit. commit checks each field in turn, posts to the add or
 * the modify endpoint, then broadcasts a refresh action and closes the screen.
 */
package com.galtavik.hdzb.tabmain.storemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyAddStore;
import com.galtavik.hdzb.common.model.BodyStoreDetail;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.storemanager.dialog.CommListDialog;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreDetailBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreTypeBean;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import app.ui.dialog.DateUtils;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog.PhoneValidator;
import app.images.adapter.StoreServiceAdapter;
import app.ui.dialog.ConfirmDialog;
import app.platform.base.event.EventSender;
import androidx.core.content.ContextCompat;

import java.util.Date;
import java.util.List;

public class AddStoreActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;

    //店铺名称
    @BindView(R.id.etName)
    public EditText etName;
    //联系电话
    @BindView(R.id.etPhone)
    public EditText etPhone;
    //开始营业时间
    @BindView(R.id.tvStartTime)
    public TextView tvStartTime;
    //结束营业时间
    @BindView(R.id.tvEndTime)
    public TextView tvEndTime;
    //面积
    @BindView(R.id.etArea)
    public EditText etArea;
    //地址
    @BindView(R.id.etAddress)
    public EditText etAddress;
    //店铺类型
    @BindView(R.id.tvShopType)
    public TextView tvShopType;
    @BindView(R.id.rvStoreService)
    public RecyclerView rvStoreService;
    @BindView(R.id.llStoreService)
    public LinearLayout llStoreService;
    @BindView(R.id.ivIdCardFront)
    public ImageView ivIdCardFront;
    @BindView(R.id.llIdCardFront)
    public LinearLayout llIdCardFront;
    @BindView(R.id.ivIdCardBack)
    public ImageView ivIdCardBack;
    @BindView(R.id.llIdCardBack)
    public LinearLayout llIdCardBack;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    //提交
    @BindView(R.id.tvCommit)
    public ShapeTextView tvCommit;

    /**
     * Kept as a builder rather than a built picker: onClick builds a fresh picker on every tap and
     * passes the tapped view, so the select listener can tell the start field from the end field.
     */
    private TimePickerBuilder timePicker;

    /**
     * Filled asynchronously by loadStoreTypes and left unchanged when the server returns no
     * entries; the type dialog shows this list and maps the chosen position back into it.
     */
    private List<StoreTypeBean> storeTypeList;


    /**
     * Created in initView before any type is chosen, then refilled with the chosen type's sub-list
     * each time a type with entries is picked.
     */
    private StoreServiceAdapter storeServiceAdapter;

    //开始时间
    private long startTime;

    //结束时间
    private long endTime;

    private ConfirmDialog presenter;

    //店铺类型编码
    private String shopTypeCode = "";

    //是否是修改
    private boolean isModify = false;


    /**
     * Checks fields in a fixed order and stops at the first problem with a toast, so each tap
     * shows one message; empty checks come before the phone format check, so a blank phone gets
     * the empty-input message.
     */
    private void commit() {

        if (isInputEmpty(etName)) {
            showToast("请输入店铺名称");
            return;
        }
        if (isInputEmpty(etPhone)) {
            showToast("请输入联系方式");
            return;
        }

        if (isInputEmpty(tvStartTime)) {
            showToast("请选择开始营业时间");
            return;
        }
        if (isInputEmpty(tvEndTime)) {
            showToast("请选择结束营业时间");
            return;
        }
        // Both times are compared as their "HH:mm" text, so hours loaded for a modify count too;
        // a start after the end is rejected here.
        if (getInputText(tvStartTime).compareTo(getInputText(tvEndTime)) > 0) {
            // Equal times give compareTo 0 and pass, e.g. 09:00 to 09:00; the picker writes
            // zero-padded HH:mm, so for example 08:30 sorts before 17:00 as text.
            showToast("请选择正确的营业时间");
            return;
        }
        if (isInputEmpty(etArea)) {
            showToast("请输入店铺面积");
            return;
        }
        if (isInputEmpty(etAddress)) {
            showToast("请输入店铺地址");
            return;
        }

        // shopTypeCode starts as an empty string and is only set by a pick in the type dialog.
        if (shopTypeCode.isEmpty()) {
            showToast("请选择店铺类型");
            return;
        }

        if (!PhoneValidator.isValid(getInputText(etPhone))) {
            showToast("请输入正确的手机号码");
            return;
        }


        // Hours are joined as start-end, e.g. 09:00 and 18:00 become 09:00-18:00, the same shape
        // loadStoreDetail splits on '-'; the intent's id is sent only for a modify, otherwise an
        // empty string.
        BodyAddStore bodyAddStore = new BodyAddStore(
                getInputText(etName),
                getInputText(etPhone),
                getInputText(tvStartTime) + "-" + getInputText(tvEndTime),
                getInputText(etArea),
                getInputText(etAddress),
                shopTypeCode,
                isModify ? getIntent().getStringExtra("id") : ""
        );

        // On success the refresh action is broadcast before the screen finishes, so listeners such
        // as the commit record list can react; errors fall through to ProgressSubscriber since
        // onError is not overridden here.
        ProgressSubscriber<Object> obServer = new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("提交成功");

                EventSender.send(AddStoreActivity.this.context, "action_refresh_store_mgr_info");

                finish();

            }
        };


        // The same body goes to the modify or the add endpoint, chosen by the flag read in
        // initView.
        if (isModify) {

            RequestClient.getInstance().modifyStore(bodyAddStore).subscribe(obServer);

        } else {
            RequestClient.getInstance().addStore(bodyAddStore).subscribe(obServer);

        }


    }

    /**
     * Fetches the store types once at start-up; a missing or empty list returns early and leaves
     * storeTypeList as it was.
     */
    private void loadStoreTypes() {

        RequestClient.getInstance().getStoreTypeList().subscribe(new ProgressSubscriber<CommonListBean<StoreTypeBean>>(context) {
            @Override
            public void onNext(CommonListBean<StoreTypeBean> storeTypeBeanCommonListBean) {

                if (storeTypeBeanCommonListBean.getList() == null || storeTypeBeanCommonListBean.getList().size() == 0) {
                    return;
                }

                storeTypeList = storeTypeBeanCommonListBean.getList();


            }
        });
    }


    /**
     * Requests the detail for the intent's id and copies name, phone, hours, area and address into
     * the form; it needs the id extra, which start() supplies.
     */
    private void loadStoreDetail() {

        BodyStoreDetail bodyStoreDetail = new BodyStoreDetail(getIntent().getStringExtra("id").toString());

        RequestClient.getInstance().getStoreDetail(bodyStoreDetail).subscribe(new ProgressSubscriber<StoreDetailBean>(context) {
            @Override
            public void onNext(StoreDetailBean storeDetailBean) {

                etName.setText(storeDetailBean.name);
                etPhone.setText(storeDetailBean.phone);
                // Hours such as 09:00-18:00 split into 09:00 and 18:00; with no dash the whole
                // text goes to the start field and the end field stays empty, so commit will ask
                // for an end time.
                if (storeDetailBean.businessHours != null && storeDetailBean.businessHours.contains("-")) {
                    tvStartTime.setText(storeDetailBean.businessHours.split("-")[0]);
                    tvEndTime.setText(storeDetailBean.businessHours.split("-")[1]);
                } else {
                    tvStartTime.setText(storeDetailBean.businessHours);
                }
                // The store type is not filled here, so it still has to be picked again before a
                // commit passes.
                etArea.setText(storeDetailBean.area);
                etAddress.setText(storeDetailBean.address);

            }
        });


    }


    /**
     * The select listener formats the picked date as HH:mm and writes it to whichever field was
     * tapped, treating any view other than the start field as the end field, and also keeps the
     * millisecond value.
     */
    private void initTimePicker() {

        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                if (v.getId() == R.id.tvStartTime) {
                    startTime = date.getTime();
                    tvStartTime.setText(DateUtils.format(date, "HH:mm"));
                } else {
                    endTime = date.getTime();
                    tvEndTime.setText(DateUtils.format(date, "HH:mm"));
                }

            }
        });

        //只显示时、分
        timePicker.setCancelColor(ContextCompat.getColor(this, R.color.text_color_93))
                .setSubCalSize(14 )
                .setTitleSize(16 )
                .setContentTextSize(18 )
                .setSubmitColor(ContextCompat.getColor(this, R.color.text_color_48))
                .setTitleText("营业时间")
                .setTitleColor(ContextCompat.getColor(this, R.color.text_color_27))
                .setType(new boolean[]{false, false, false, true, true, false});

    }


    /**
     * Shows the fetched types in a list dialog; a pick sets the shown name and the code commit
     * sends, then shows the service section filled with that type's sub-list, or hides it when the
     * sub-list is empty.
     */
    private void showStoreTypeDialog() {

        CommListDialog commListDialog = new CommListDialog(context, storeTypeList, new CommListDialog.OnItemSelectListener() {
            @Override
            public void onItemSelected(int position) {
                StoreTypeBean storeTypeBean = storeTypeList.get(position);
                tvShopType.setText(storeTypeBean.typeName);
                shopTypeCode = storeTypeBean.typeCode;

                if (storeTypeBean.typeList.isEmpty()) {
                    llStoreService.setVisibility(View.GONE);
                } else {
                    llStoreService.setVisibility(View.VISIBLE);
                    storeServiceAdapter.setList(storeTypeBean.typeList);
                }


            }
        });

        commListDialog.show();
    }


    /**
     * Type loading starts first and runs alongside the detail request; isModify must be read
     * before deciding on loadStoreDetail, and the picker is ready before any tap can reach
     * onClick.
     */
    private void initView() {
        setTitleText("申请店铺");

        loadStoreTypes();
        storeServiceAdapter = new StoreServiceAdapter();

        rvStoreService.setAdapter(storeServiceAdapter);

        isModify = getIntent().getBooleanExtra("isModify", false);

        if (isModify) {
            loadStoreDetail();
        }


        initTimePicker();
    }


    /**
     * Entry point for both modes: isModify false creates a new store and commit ignores the id;
     * true loads and updates the store with that id.
     */
    public static void start(Context context, String id, boolean isModify) {
        Intent intent = new Intent(context, AddStoreActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isModify", isModify);
        context.startActivity(intent);
    }


    /**
     * Views must be bound before initView, which uses the bound RecyclerView and text fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_store);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * The keyboard is hidden first so it does not cover the picker or dialog; both time fields
     * share one picker, and the passed view decides which field receives the result.
     */
    @OnClick({R.id.tvStartTime, R.id.tvEndTime, R.id.tvShopType, R.id.tvCommit})
    public void onClick(View v) {
        KeyboardUtil.hideKeyboard(this);
        switch (v.getId()) {
            case R.id.tvStartTime:
                timePicker.build().show(v);
                break;
            case R.id.tvEndTime:
                timePicker.build().show(v);
                break;
            case R.id.tvShopType:
                showStoreTypeDialog();
                break;
            case R.id.tvCommit:
                commit();
                break;
            default:
        }
    }
}
