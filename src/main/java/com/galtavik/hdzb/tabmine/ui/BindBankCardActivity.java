/*
 * Collects settlement card details and binds the card for the logged-in user. Name and ID number
 * come from the session user. Bank, place and branch come back from three picker screens through
 * onActivityResult, which stores their ids in fields. The branch picker needs a bank and a city
 * first, and picking a new bank or place clears the chosen branch. On confirm the fields are
 * checked, the card is bound, then the profile is fetched again and saved before the screen
 * closes.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyBindCard;
import com.galtavik.hdzb.tabmine.bindbankcard.ChooseBankActivity;
import com.galtavik.hdzb.tabmine.bindbankcard.ChooseBankNetActivity;
import com.galtavik.hdzb.tabmine.bindbankcard.ChooseProvinceActivity;
import com.galtavik.hdzb.tabmine.login.model.User;

import app.core.UserSession;
import app.platform.base.event.EventSender;
import app.ui.binding.BindBankCardBinding;
import app.ui.dialog.ClickUtil;
import app.ui.dialog.KeyboardUtil;

/**
 * 绑定结算卡：本人姓名和身份证号，卡号、开户银行、开户地点（省 → 市）、开户支行
 */
public class BindBankCardActivity extends MyBaseActivity {

    /**
     * The three request codes tell onActivityResult which picker answered.
     */
    private static final int REQUEST_CHOOSE_BANK = 100;
    private static final int REQUEST_CHOOSE_ADDRESS = 200;
    private static final int REQUEST_CHOOSE_BANK_NET = 300;

    private BindBankCardBinding binding;

    /**
     * An empty string means not chosen yet; every check uses TextUtils.isEmpty.
     */
    private String bankId = "";
    private String bankName = "";
    private String provinceId = "";
    private String cityId = "";
    /** 开户支行 id */
    private String bankDetailId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindBankCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        setTitleText("绑定结算卡");
        User user = UserSession.getInstance().getUser();
        // Returning here skips setting all click listeners, so no picker or confirm button
        // responds.
        if (user == null) {
            showToast("数据异常,请退出后重试");
            return;
        }
        binding.tvPersonName.setText(user.userName);
        binding.tvIdCard.setText(user.idCard);

        binding.llChooseBank.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                startActivityForResult(new Intent(context, ChooseBankActivity.class), REQUEST_CHOOSE_BANK);
            }
        });
        binding.llChooseBankAddress.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                startActivityForResult(new Intent(context, ChooseProvinceActivity.class), REQUEST_CHOOSE_ADDRESS);
            }
        });
        binding.llChooseBankNet.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // 支行按银行和开户地点查询
                if (TextUtils.isEmpty(bankId)) {
                    showToast("请选择所属银行");
                    return;
                }
                if (TextUtils.isEmpty(cityId)) {
                    showToast("请选择开户地点");
                    return;
                }
                Intent intent = new Intent(context, ChooseBankNetActivity.class);
                // provinceId is set together with cityId, so the cityId check above also covers
                // it.
                intent.putExtra("provinceId", provinceId);
                intent.putExtra("cityId", cityId);
                intent.putExtra("bankName", bankName);
                startActivityForResult(intent, REQUEST_CHOOSE_BANK_NET);
            }
        });
        binding.tvConfirm.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                KeyboardUtil.hideKeyboard(BindBankCardActivity.this);
                bindBankCard();
            }
        });
    }

    private void bindBankCard() {
        // Spaces are removed before sending, for example "1234 5678" becomes "12345678".
        String cardNo = getInputText(binding.etCardNo).replace(" ", "");
        if (cardNo.isEmpty()) {
            showToast("请输入本人银行卡卡号");
            return;
        }
        // Checks follow the picker order, with the branch last because it depends on bank and
        // city.
        if (TextUtils.isEmpty(bankId)) {
            showToast("请选择所属银行");
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            showToast("请选择开户地点");
            return;
        }
        if (TextUtils.isEmpty(bankDetailId)) {
            showToast("请选择开户支行");
            return;
        }
        BodyBindCard body = new BodyBindCard(bankId, cardNo, provinceId, cityId, bankDetailId);
        RequestClient.getInstance().bindBankCard(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("绑定成功");
                // The profile is fetched only after the bind succeeds; a failed bind leaves the
                // screen open.
                refreshUser();
            }
        });
    }

    /**
     * 绑定后重新取个人信息（bankCard、bankName），存入会话并通知个人信息页刷新
     */
    private void refreshUser() {
        RequestClient.getInstance().getSelfInfo().subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The session is updated before the event is sent, so screens reacting to it read
                // the new user.
                UserSession.getInstance().saveUser(JSON.parseObject(o.toString(), User.class));
                EventSender.send(context, "action_refresh_user_info");
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The screen closes even when the profile fetch fails, since the card is already
                // bound.
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data leaves the current choices unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CHOOSE_BANK:
                bankId = data.getStringExtra("bankId");
                bankName = data.getStringExtra("bankName");
                binding.tvChooseBank.setText(bankName);
                // A new bank invalidates any branch picked for the old one.
                clearBankNet();
                break;
            case REQUEST_CHOOSE_ADDRESS:
                // ChooseCityActivity answers the ids as int
                provinceId = String.valueOf(data.getIntExtra("provinceId", 0));
                cityId = String.valueOf(data.getIntExtra("cityId", 0));
                binding.tvChooseBankAddress.setText(data.getStringExtra("name"));
                clearBankNet();
                break;
            case REQUEST_CHOOSE_BANK_NET:
                // The branch picker answers under the keys bankId and bankName. They go to
                // bankDetailId and the branch label, not to the bank fields.
                bankDetailId = data.getStringExtra("bankId");
                binding.tvChooseBankNet.setText(data.getStringExtra("bankName"));
                break;
        }
    }

    /**
     * 银行或开户地点变了，已选的支行不再适用
     */
    private void clearBankNet() {
        bankDetailId = "";
        binding.tvChooseBankNet.setText("");
    }
}
