/*
 * Lets the user fill in a delivery address and save it, either as a new one or as an edit of the
 * one passed in, or delete that one. initView reads the optional address extra and switches
 * between the two modes. The region picker loads provinces from the server once, keeps them, then
 * asks for a province and a city. saveAddress checks the fields in screen order and stops at the
 * first empty or invalid one, then calls add or modify depending on whether an address was passed.
 * Both saving and deleting end in backWithRefresh.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyAddress;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.tabmine.bindbankcard.model.ProvinceInfo;
import com.galtavik.hdzb.tabmine.model.AddressBean;

import app.platform.base.event.EventSender;
import app.ui.binding.AddAddressBinding;
import app.ui.dialog.ClickUtil;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog.PhoneValidator;

import io.reactivex.Observable;

import java.util.List;

/**
 * 新增 / 编辑收货地址。
 * Extras: "address" (AddressBean) edits that address, without it a new one is added; "isShow" is
 * the starting state of the default switch for a new address. Saving or deleting answers RESULT_OK
 * and sends "action_go_back_refresh_address".
 */
public class AddAddressActivity extends MyBaseActivity {

    private AddAddressBinding binding;
    /** 编辑的地址，新增时为 null */
    private AddressBean address;
    /** 省市（region/getAllArea），第一次选地区时加载 */
    private List<ProvinceInfo> provinces;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        // A missing extra gives null, and that null stays the test for add versus modify and for
        // the id sent in saveAddress.
        address = (AddressBean) getIntent().getSerializableExtra("address");
        if (address == null) {
            setTitleText("新增收货地址");
            // In add mode there is nothing to delete, so the right title icon is hidden.
            binding.titleBar.ivRight.setVisibility(View.GONE);
            // Without the extra the switch starts off.
            binding.mSwitch.setChecked(getIntent().getBooleanExtra("isShow", false));
        } else {
            setTitleText("编辑收货地址");
            binding.consigneeInput.setText(address.consignee);
            binding.phoneInput.setText(address.phone);
            binding.regionText.setText(address.region);
            binding.addressInput.setText(address.detailedAddress);
            // The switch is on only when isDefault is exactly "01"; null or any other value leaves
            // it off.
            binding.mSwitch.setChecked(TextUtils.equals("01", address.isDefault));
            // 标题栏右侧为删除
            binding.titleBar.ivRight.setImageResource(android.R.drawable.ic_menu_delete);
            binding.titleBar.ivRight.setOnClickListener(new ClickUtil.OnViewClickListener() {
                @Override
                public void onViewClick(View v) {
                    // The delete request is sent only after the user confirms.
                    new ConfirmDialog(context).show("确定删除该地址吗？", "确定", "取消", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteAddress();
                        }
                    });
                }
            });
        }
        binding.regionLayout.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // The keyboard is hidden first so it does not cover the picker dialog.
                KeyboardUtil.hideKeyboard(AddAddressActivity.this);
                chooseRegion();
            }
        });
        binding.commitButton.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                KeyboardUtil.hideKeyboard(AddAddressActivity.this);
                saveAddress();
            }
        });
    }

    /**
     * 选择所在地区：省，再选市
     */
    private void chooseRegion() {
        // A cached non-empty list is reused; a null or empty one causes a new request.
        if (provinces != null && !provinces.isEmpty()) {
            showProvinces();
            return;
        }
        RequestClient.getInstance().getAllArea().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The reply is a JSON object whose "list" field holds the province array. The
                // result is stored even when empty, so the next tap requests again.
                provinces = JSON.parseArray(JSON.parseObject(o.toString()).getString("list"), ProvinceInfo.class);
                if (provinces == null || provinces.isEmpty()) {
                    showToast("暂无地区数据");
                    return;
                }
                showProvinces();
            }
        });
    }

    private void showProvinces() {
        // names is built in the same order as provinces, so the clicked index picks the matching
        // province.
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).province;
        }
        new AlertDialog.Builder(context)
                .setTitle("选择省份")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showCities(provinces.get(which));
                    }
                })
                .show();
    }

    private void showCities(final ProvinceInfo province) {
        final List<ProvinceInfo.CityInfo> cities = province.children;
        // A province without cities is taken as the whole region.
        if (cities == null || cities.isEmpty()) {
            binding.regionText.setText(province.province);
            return;
        }
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).city;
        }
        new AlertDialog.Builder(context)
                .setTitle(province.province)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String city = cities.get(which).city;
                        // 直辖市的省、市同名，只写一次
                        binding.regionText.setText(TextUtils.equals(province.province, city) ? city : province.province + city);
                    }
                })
                .show();
    }

    /**
     * 保存：新增或修改
     */
    private void saveAddress() {
        String consignee = getInputText(binding.consigneeInput);
        // Each failed check shows a toast and returns, so nothing is sent until all fields pass.
        if (consignee.isEmpty()) {
            showToast("请输入收货人");
            return;
        }
        String phone = getInputText(binding.phoneInput);
        if (phone.isEmpty()) {
            showToast("请输入手机号");
            return;
        }
        // Format is checked only after the empty check, so an empty field gets its own message.
        if (!PhoneValidator.isValid(phone)) {
            showToast("请输入正确的手机号码");
            return;
        }
        // regionText is filled only by the picker or by the edited address, never typed.
        String region = getInputText(binding.regionText);
        if (region.isEmpty()) {
            showToast("请选择所在地区");
            return;
        }
        String detailedAddress = getInputText(binding.addressInput);
        if (detailedAddress.isEmpty()) {
            showToast("请输入详细地址");
            return;
        }
        // The switch maps to "01" or "00". A new address sends an empty id, and an edit sends the
        // id of the address being edited.
        BodyAddress body = new BodyAddress(consignee, phone, region, detailedAddress,
                binding.mSwitch.isChecked() ? "01" : "00", address == null ? "" : address.id);
        Observable<Object> request = address == null
                ? RequestClient.getInstance().addAddress(body)
                : RequestClient.getInstance().modifyAddress(body);
        // Only onNext is overridden, so a failed request leaves the screen open with its input.
        request.subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("保存成功");
                backWithRefresh();
            }
        });
    }

    private void deleteAddress() {
        // Reachable only from the edit-mode delete icon, so address is not null here.
        RequestClient.getInstance().delAddress(new BodyCommon(address.id, 1, 20)).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("删除成功");
                backWithRefresh();
            }
        });
    }

    /**
     * 通知地址列表刷新并返回
     */
    private void backWithRefresh() {
        // The refresh event is sent and the result set before finish, so the result reaches the
        // caller when the screen closes.
        EventSender.send(context, "action_go_back_refresh_address");
        setResult(RESULT_OK);
        finish();
    }
}
