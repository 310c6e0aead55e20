/*
 * Shows an accessory detail page with a cart badge, a specification dialog and a delivery-address
 * picker. initData fills a fixed specification model and wires both dialogs. It then loads the
 * address list and the accessory info for the id passed through start. loadAddresses fills the
 * shared addresses list, which both the picker and its selection callback read, and the default
 * address fills tvAddress and addressId. A broadcast with the action from getReceiverActions
 * reloads the addresses, and clicks route through one onClick by view id.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyAccessory;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AccessoryInfoBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.ListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.ModelBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.NearStoreBean;
import com.galtavik.hdzb.tabmine.model.AddressBean;

import app.address.dialog.AddressDialog;
import app.address.dialog.BuyProductDialog;
import app.address.dialog.SelectionListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import q.rorbin.badgeview.QBadgeView;

public class PeripheryDetailActivity extends MyBaseActivity {
    @BindView(R.id.rlShop)
      public RelativeLayout rlShop;
    @BindView(R.id.tvAddress)
      public TextView tvAddress;
    @BindView(R.id.tvSelected)
      public TextView tvSelected;
    @BindView(R.id.tvPrice)
      public TextView tvPrice;
    private QBadgeView popup;
    /**
     * Specification data for the dialog: storeGroups holds two named groups, the first with three
     * store types and the second with one entry, and model wraps them.
     */
    private List<NearStoreBean> storeGroups = new ArrayList<>();
    private List<ListBean> storeTypes = new ArrayList<>();
    private List<ListBean> salesStores = new ArrayList<>();
    private List<ListBean> extraStores = new ArrayList<>();
    private ModelBean model;
    private BuyProductDialog specDialog;
    /**
     * Id of the chosen delivery address, set either from the default in loadAddresses or from a
     * pick in addressPicker.
     */
    private String addressId;
    private List<AddressBean> addresses;
    private AddressDialog addressPicker;
    private int pageSize = 20;
    private int pageNum = 1;

    private void initData() {
        setTitleText("商品详情");
        storeTypes.add(new ListBean("1", "旗舰店"));
        storeTypes.add(new ListBean("2", "专卖店"));
        storeTypes.add(new ListBean("3", "授权店"));
        salesStores.add(new ListBean("4", "一代"));
        storeGroups.add(new NearStoreBean("门店类型", storeTypes));
        storeGroups.add(new NearStoreBean("门店有售", salesStores));
        model = new ModelBean("示例丝巾", "100", storeGroups);

        // view bound to the shop cart entry
        popup = new QBadgeView(this);
        // Attaches the badge to rlShop, so rlShop must already be bound by ButterKnife.
        popup.bindTarget(rlShop);
        popup.setBadgeTextSize(20, false);
        popup.setBadgePadding(2, true);
        popup.setShowShadow(false);
        popup.setBadgeGravity(8388661);
        popup.setBadgeBackgroundColor(Color.RED);
        popup.setBadgeNumber(2);
        // Confirm moves to ConfirmOrderActivity; each spec selection only echoes the chosen list
        // as a toast.
        specDialog = new BuyProductDialog(context, new SelectionListener() {
            @Override
            public void onConfirm() {
                openActivity(ConfirmOrderActivity.class);
            }

            @Override
            public void onSpecSelected(@NotNull List<String> specList) {
                showToast(specList.toString());
            }
        });

        addressPicker = new AddressDialog(this, new AddressDialog.AddressSelectListener() {
                    @Override
                    public void onClick(int position) {
                        // position indexes the shared addresses list, so it must match the list
                        // last given to the picker through setAddresses.
                        tvAddress.setText(addresses.get(position).region +
                                addresses.get(position).detailedAddress);
                        addressId = addresses.get(position).id;
                    }
                });
        // The picker is created before the load so the callback's isShowing check has a dialog to
        // ask.
        loadAddresses(true);
        loadAccessoryInfo();
    }

    /**
     * Callers open the page through this helper; loadAccessoryInfo reads back the id extra set
     * here.
     */
    public static void start(Context context, String appAccessoriesId) {
        Intent starter = new Intent(context, PeripheryDetailActivity.class);
        starter.putExtra("id", appAccessoriesId);
        context.startActivity(starter);
    }

    private void loadAccessoryInfo() {
        RequestClient.getInstance().getAccessoryInfo(new BodyAccessory(getIntent().getStringExtra("id")))
                .subscribe(new ProgressSubscriber<AccessoryInfoBean>(context) {
                    @Override
                    public void onNext(AccessoryInfoBean commonBean) {

                    }
                });
    }

    private void loadAddresses(boolean isShowLoad) {
        RequestClient.getInstance().getAddressList(new BodyCommon("", pageNum, pageSize))
                .subscribe(new ProgressSubscriber<CommonListBean<AddressBean>>(context, isShowLoad) {
                    @Override
                    public void onNext(CommonListBean<AddressBean> commonBean) {
                        // The new list replaces the previous one, including any isCheck marks set
                        // on it earlier.
                        addresses = commonBean.getList();
                        if (addresses != null && addresses.size() != 0) {
                            for (AddressBean address : addresses) {
                                // Only isDefault equal to "01" marks the default. The loop does
                                // not stop at a match, so with two defaults the later one sets the
                                // text and addressId.
                                if (TextUtils.equals("01", address.isDefault)) {
                                    address.isCheck = true;
                                    tvAddress.setText(address.region + address.detailedAddress);
                                    addressId = address.id;
                                }
                            }
                        }
                        // An open picker is refreshed in place; a closed one gets the list when
                        // llAddress is next clicked.
                        if (addressPicker.isShowing()){
                            addressPicker.setAddresses(addresses);
                        }
                    }
                });
    }

    @Override
    public void onBroadcastReceived(Context context, Intent intent) {
        // Only this action triggers a reload, and it must match the string listed in
        // getReceiverActions.
        if (intent.getAction().equals("action_go_back_refresh_address")) {
            loadAddresses(true);
        }
    }

    @OnClick({R.id.rlShop, R.id.tvDetailStore, R.id.tvDetailBuy,
            R.id.llSelected, R.id.llAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlShop:
                openActivity(ShopCartActivity.class);
                break;
            case R.id.tvDetailStore:
            // The buy, store and selection entries all fall through to the same specification
            // dialog, which gets model rebound before each show.
            case R.id.tvDetailBuy:
            case R.id.llSelected:
                specDialog.bindData(model);
                specDialog.show();
                break;
            case R.id.llAddress:
                // Passes the latest loaded list to the picker before showing it.
                addressPicker.setAddresses(addresses);
                addressPicker.show();
                break;
        }
    }

    @Override
    public List<String> getReceiverActions() {
        List<String> list = new ArrayList<>();
        list.add("action_go_back_refresh_address");
        return list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periphery_detail);
        ButterKnife.bind(this);
        // initData runs after bind because it attaches the badge to rlShop and reads other bound
        // views.
        initData();
    }
}
