/*
 * Lets the user pick a payment method for an order and starts the payment. The method list is
 * loaded from the server and its first entry is preselected. Each selection is stored as a code in
 * selectedPayType: 4 for "alipay" and 6 for "transPay". Pressing pay with code 4 asks the server
 * for Alipay order info and passes it to AliPayHelper, whose result goes to handlePayResult. Code
 * 6 opens the transfer screen and closes this one. Both the toolbar back button and the back key
 * go through a confirm dialog before the screen can close.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyOrderId;
import com.galtavik.hdzb.common.model.BodyPay;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.adapter.PayTypeAdapter;
import com.galtavik.hdzb.tabmain.warehousemanager.model.PayTypeBean;
import com.galtavik.hdzb.tabmine.ui.MyOrderActivity;

import app.ui.dialog.ConfirmDialog;
import com.app.core.common.pay.alipay.AliPayHelper;
import lib.base.adapter.recycler.OnItemClickListener;
import app.platform.base.event.EventSender;
import app.lib.base.utils.MessageToast;

/**
 * 描述 选择支付方式
 */
public class ChoosePayActivity extends MyBaseActivity {

    @BindView(R.id.tvPrice)
    public TextView tvPrice;
    @BindView(R.id.rv_payType)
    public RecyclerView mRvPayType;
    private PayTypeAdapter payTypeAdapter;
    /**
     * -1 means nothing is selected yet, and pressing pay in that state shows a prompt instead of
     * paying.
     */
    private int selectedPayType = -1;//选中支付方式：4 支付宝，6 转账
    /**
     * Comes from the "isOrder" extra; it decides whether a successful payment also opens the order
     * list.
     */
    private boolean fromOrder;//是否从订单进入
    /**
     * Both values come from the launch intent. orderId is sent with both payment routes and money
     * is only displayed or forwarded.
     */
    private String orderId, money;

    private void loadPayTypes() {
        RequestClient.getInstance().getAll(new BodyPay("app")).subscribe(new ProgressSubscriber<CommonListBean<PayTypeBean>>(this, true) {
            @Override
            public void onNext(CommonListBean<PayTypeBean> result) {
                // A null or empty list leaves the adapter empty and selectedPayType at -1.
                if (result.getList() != null && result.getList().size() > 0) {
                    // The first entry is shown as selected, and the switch below mirrors it into
                    // selectedPayType so the screen state and the stored code agree.
                    result.getList().get(0).isSelected = true;
                    payTypeAdapter.setDatas(result.getList());
                    //还原选中支付方式
                    switch (result.getList().get(0).getNameEn()) {
                        case "alipay":
                            selectedPayType = 4;
                            break;
                        case "transPay":
                            selectedPayType = 6;
                            break;
                    }
                }
            }

        });
    }

    private void finishWithResult() {
        // RESULT_OK is reported only on this path, which runs when the user confirms leaving
        // without paying.
        setResult(RESULT_OK);
        finish();
    }

    private void handlePayResult(String resultStatus, String memo) {
        // Only the status string "9000" counts as success. A null status or any other value shows
        // a failure toast and keeps the screen open so the user can retry.
        if (resultStatus != null && resultStatus.equals("9000")) {
            showToast("支付成功");
            // A success from the order screen just closes this screen; otherwise the order list is
            // opened. The event is sent in both cases.
            if (!fromOrder) {
                openActivity(MyOrderActivity.class);
            }
            EventSender.send(context, "action_go_to_order");
            finish();
        } else {
            MessageToast.show("支付失败");
        }
    }

    /**
     * The keys used here must match the ones initView reads.
     */
    public static void start(Context context, String orderId, String money, boolean isOrder) {
        Intent starter = new Intent(context, ChoosePayActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("money", money);
        starter.putExtra("isOrder", isOrder);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_pay);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("支付方式");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        money = intent.getStringExtra("money");
        fromOrder = intent.getBooleanExtra("isOrder", false);
        tvPrice.setText("¥" + money);
        mRvPayType.setLayoutManager(new LinearLayoutManager(this));
        payTypeAdapter = new PayTypeAdapter();
        mRvPayType.setAdapter(payTypeAdapter);
        loadPayTypes();
        //设置点击事件
        payTypeAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position, int type) {
                // Keeps the code in step with taps. An entry with an unknown name leaves the
                // previous code unchanged.
                if (o instanceof PayTypeBean) {
                    switch (((PayTypeBean) o).getNameEn()) {
                        case "alipay":
                            selectedPayType = 4;
                            break;
                        case "transPay":
                            selectedPayType = 6;
                            break;
                    }
                }
            }
        });
    }

    public void showCancelDialog() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // Only the confirm button runs finishWithResult; the other button simply closes the
        // dialog.
        dialog.show("提示", "确定放弃支付吗？", "放弃支付", "我再想想", () -> finishWithResult());
    }

    /**
     * 支付宝支付返回数据
     *
     * @param info 支付信息
     */
    public void payWithAlipayInfo(String info) {
        // The helper's callback passes the status and memo straight to handlePayResult.
        new AliPayHelper(context).pay(info, (resultStatus, memo) -> handlePayResult(resultStatus, memo));
    }

    @OnClick({R.id.ab_back, R.id.tvPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvPay:
                if (selectedPayType == 4) {
                    //阿里支付
                    BodyOrderId body = new BodyOrderId(orderId);
                    RequestClient.getInstance().aliPay(body).subscribe(new ProgressSubscriber<Object>(context) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                        @Override
                        public void onNext(Object object) {
                            // The response is converted to a string, parsed as JSON, and only its
                            // "info" field is passed on to Alipay. A null or empty response shows
                            // an error toast instead.
                            if (object != null && object.toString().length() > 0) {
                                String info = JSON.parseObject(object.toString()).getString("info");
                                ChoosePayActivity.this.payWithAlipayInfo(info);
                            } else {
                                ChoosePayActivity.this.showToast("返回数据异常");
                            }
                        }


                    });
                } else if (selectedPayType == 6) {
                    //转账
                    TransferPayActivity.launch(this, orderId, money);
                    // Finishes right after launching the transfer screen, so returning from it
                    // does not come back here.
                    finish();
                } else {
                    showToast("请选择支付方式");
                }
                break;
            case R.id.ab_back:
                showCancelDialog();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is intercepted and super is skipped, so the screen is not closed directly
        // and leaving has to go through the confirm dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showCancelDialog();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
