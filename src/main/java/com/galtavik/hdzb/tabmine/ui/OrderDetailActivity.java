/*
 * Shows the details of one order. start puts the order id into the intent, onCreate inflates and
 * binds the views, and initView styles the status bar and requests the order from the server. When
 * the response arrives it is stored in order, and renderOrder fills in the consignee, the item
 * list, the order fields and the status area. onClick acts on that stored order: it opens a
 * customer-service chat, copies the order number, starts a transfer payment, deletes the order
 * after confirmation or opens the logistics screen.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.tabmain.warehousemanager.TransferPayActivity;
import com.galtavik.hdzb.tabmine.model.OrderBean;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import app.core.UserSession;
import hdzb.tabmine.adapter.OrderDetailAdapter;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.ViewKt;
import com.gyf.immersionbar.ImmersionBar;
import app.platform.base.event.EventSender;

public class OrderDetailActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ivCustomerService)
    public ImageView ivCustomerService;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    public TextView tvUserPhone;
    @BindView(R.id.tvUserAddress)
    public TextView tvUserAddress;
    @BindView(R.id.clUser)
    public ShapeConstraintLayout clUser;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.tvOrderNo)
    public TextView tvOrderNo;
    @BindView(R.id.tvCopy)
    public TextView tvCopy;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tv4)
    public TextView tv4;
    @BindView(R.id.tvOrderTime)
    public TextView tvOrderTime;
    @BindView(R.id.tvPayWay)
    public TextView tvPayWay;
    @BindView(R.id.tvLogistics)
    public TextView tvLogistics;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tv5)
    public TextView tv5;
    @BindView(R.id.groupMoney)
    public Group groupMoney;
    @BindView(R.id.groupAction)
    public Group groupAction;
    @BindView(R.id.tvPay)
    public ShapeTextView tvPay;
    @BindView(R.id.tvDel)
    public ShapeTextView tvDel;
    @BindView(R.id.tvLookLogistics)
    public ShapeTextView tvLookLogistics;

    private OrderDetailAdapter merchandiseAdapter;

    /**
     * Null until the onNext of loadOrderDetail stores the response; renderOrder and the click
     * handlers both read it.
     */
    private OrderBean order;
    /**
     * pageSize and pageNum are never changed here. They only fill the paging slots of BodyCommon
     * for both the detail request and the delete request.
     */
    private int pageSize = 20;
    private int pageNum = 1;

    /**
     * Sends the delete request for the given id. On success it shows a toast, sends the
     * "action_refresh_order_list" event so that listeners can reload, and closes this screen.
     */
    private void deleteOrder(String id) {
        RequestClient.getInstance()
                .delOrder(new BodyCommon(id, pageNum, pageSize))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        // Only the ProgressSubscriber handling runs, so a failed delete leaves the
                        // screen open.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object bean) {
                        OrderDetailActivity.this.showToast("操作成功");
                        EventSender.send(OrderDetailActivity.this.context, "action_refresh_order_list");
                        OrderDetailActivity.this.finish();
                    }
                });

    }

    /**
     * Reads the "id" extra that start stores; if it is absent, getStringExtra yields null and that
     * null goes into the request.
     */
    private void loadOrderDetail() {
        RequestClient.getInstance()
                .getOrderDetail(new BodyCommon(getIntent().getStringExtra("id"), pageNum, pageSize))
                .subscribe(new ProgressSubscriber<OrderBean>(context) {
                    @Override
                    public void onNext(OrderBean bean) {
                        // The bean is stored before rendering because renderOrder and the later
                        // clicks all read this field.
                        order = bean;
                        renderOrder();
                    }
                });
    }

    /**
     * Copies the fields of order into the views and picks the visibility of the amount group, the
     * action group and the logistics button, plus the status icon, from orderStatus.
     */
    private void renderOrder() {
        tvUserName.setText(order.consignee);
        tvUserPhone.setText(order.consigneePhone);
        tvUserAddress.setText(order.consigneeAddress);

        // A new adapter is created on each call, so rendering again replaces the item list instead
        // of appending to it.
        merchandiseAdapter = new OrderDetailAdapter();
        recyclerView.setAdapter(merchandiseAdapter);
        merchandiseAdapter.setList(order.merchandiseList);


        tvOrderNo.setText(order.id);
        tvOrderTime.setText(order.createTime);
        tvPayWay.setText(order.payWay);
        tvLogistics.setText(order.courierCompanyString);
        // Prefixes the full-width yen sign, so a totalMoney of 12.5 is shown as ￥12.5.
        tvMoney.setText("\uffe5" + order.totalMoney);
        tvStatus.setText(order.orderStatusString);

        // ic_order_status_ok is the default icon; codes "11" and "09" and any unmatched code keep
        // it, and every other case replaces it.
        int orderStatusIcon = R.mipmap.ic_order_status_ok;
        // A switch on a String throws NullPointerException if orderStatus is null.
        switch (order.orderStatus) {
            case "11":
            case "09":
                groupMoney.setVisibility(View.VISIBLE);
                groupAction.setVisibility(View.GONE);
                tvLookLogistics.setVisibility(View.GONE);
                break;
            // "08" hides the amount and action groups and shows only the logistics button.
            case "08":
                groupMoney.setVisibility(View.GONE);
                groupAction.setVisibility(View.GONE);
                tvLookLogistics.setVisibility(View.VISIBLE);
                orderStatusIcon = R.mipmap.ic_order_status_wait_transfer;
                break;
            case "04":
                groupMoney.setVisibility(View.VISIBLE);
                groupAction.setVisibility(View.GONE);
                tvLookLogistics.setVisibility(View.GONE);
                orderStatusIcon = R.mipmap.ic_order_status_ing;
                break;
            // "01" and "13" show the amount and the action group; they differ only in the icon.
            case "01":
                groupMoney.setVisibility(View.VISIBLE);
                groupAction.setVisibility(View.VISIBLE);
                tvLookLogistics.setVisibility(View.GONE);
                orderStatusIcon = R.mipmap.ic_order_status_wait_pay;
                break;
            case "13":
                groupMoney.setVisibility(View.VISIBLE);
                groupAction.setVisibility(View.VISIBLE);
                tvLookLogistics.setVisibility(View.GONE);
                orderStatusIcon = R.mipmap.ic_order_status_fail;
                break;
            // Any unlisted code hides all three areas and keeps the default icon.
            default:
                groupMoney.setVisibility(View.GONE);
                groupAction.setVisibility(View.GONE);
                tvLookLogistics.setVisibility(View.GONE);
                break;
        }

        ivStatus.setImageResource(orderStatusIcon);
    }

    private void contactCustomerService() {
        String name;
        name = context.getString(R.string.app_name);
        String title = name;

        // The app name serves as the chat title, and the consult source tags the session with that
        // name joined to UserSession.sdkVersion.
        ConsultSource source = new ConsultSource("android", title + UserSession.sdkVersion, null);

        Unicorn.openServiceActivity(context, title, source);
    }


    private void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.transparent).statusBarDarkFont(true).init();
        loadOrderDetail();
    }

    /**
     * Entry point for other screens: it passes the order id as the "id" extra, which
     * loadOrderDetail reads.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @OnClick({R.id.ivCustomerService, R.id.tvCopy, R.id.tvPay, R.id.tvDel, R.id.tvLookLogistics})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivCustomerService:
                // 联系客服
                contactCustomerService();
                break;
            case R.id.tvCopy:
                // 复制订单号
                ViewKt.copyToClipboard(this, tvOrderNo.getText().toString());
                break;
            case R.id.tvPay:
                // 转账支付
                TransferPayActivity.launch(this, order.id, order.totalMoney);
                break;
            case R.id.tvDel:
                // 删除订单
                new ConfirmDialog(this).show("确定删除这个订单吗？", "确定", "取消", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteOrder(order.id);
                    }
                });
                break;
            case R.id.tvLookLogistics:
                // 查询物流
                if (TextUtils.isEmpty(order.courierNumber)) {
                    showToast("未查询到物流信息");
                    return;
                }
                LogisticsDetailsActivity.start(this, order.courierNumber, order.courierCompany);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind finds the views, and binding must precede
        // initView, whose response callback writes into the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initView();
    }
}
