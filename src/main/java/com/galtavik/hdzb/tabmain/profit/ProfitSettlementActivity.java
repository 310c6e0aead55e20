/*
 * Withdraws the user's earnings to a bank card. Each resume, and each "action_go_back_refresh"
 * broadcast, reloads profit info from the server, which updates the stored card, balance and
 * signing state and shows a signing dialog while unsigned. A submission goes out only when a card
 * is stored, the amount is between 10 and the loaded balance, a code has been typed after a code
 * request started the countdown timer, and the user is signed. initView creates that timer in
 * onCreate, so it exists before any click handler reads it.
 */
package com.galtavik.hdzb.tabmain.profit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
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
import com.galtavik.hdzb.common.base.CommonWebViewActivity;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyProfitSettlement;
import com.galtavik.hdzb.common.model.BodySendCode;
import com.galtavik.hdzb.common.view.dialog.SignAgreeDialog;
import com.galtavik.hdzb.tabmain.profit.model.ProfitInfoBean;
import com.galtavik.hdzb.tabmine.model.AgreementBean;
import com.galtavik.hdzb.tabmine.ui.BindBankCardActivity;

import app.core.UserSession;
import app.ui.dialog.CaptchaCountDownTimer;
import app.ui.dialog.ImageLoader;
import app.ui.dialog.KeyboardUtil;
import app.ui.dialog2.WebRuleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：收益结算
 **/

public class ProfitSettlementActivity extends MyBaseActivity {
    /**
     * These view fields are assigned by the generated binding when ButterKnife.bind runs in
     * onCreate.
     */
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvBankTips)
    public TextView tvBankTips;
    @BindView(R.id.ivBankCard)
    public ImageView ivBankCard;
    @BindView(R.id.tvBankCard)
    public TextView tvBankCard;
    @BindView(R.id.llBankCard)
    public LinearLayout llBankCard;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.ivTips)
    public ImageView ivTips;
    @BindView(R.id.etMoney)
    public EditText etMoney;

    @BindView(R.id.etVerifyCode)
    public EditText etVerifyCode;
    @BindView(R.id.tvGetCaptchaCode)
    public TextView tvGetCaptchaCode;
    @BindView(R.id.tvConfirm)
    public ShapeTextView tvConfirm;

    /**
     * Stays empty until loadAgreement returns, and the ivTips click does nothing while it is
     * empty.
     */
    private String tipsUrl = "";
    /**
     * Balance from the last profit load; it is 0 before the first load, so any amount of 10 or
     * more fails the balance check until then.
     */
    private float balance = 0;
    /**
     * Empty means no card is on file, which blocks submitSettlement at its first check.
     */
    private String bankCard = "";
    private String alliedBankNo = "";
    /**
     * Set on each profit load from the signing flag; submitSettlement checks it only after a code
     * has been entered.
     */
    private boolean signed;
    private SignAgreeDialog signDialog;
    /**
     * Counts down 60 seconds in 1-second ticks on tvGetCaptchaCode; its started state is a
     * precondition for submitting.
     */
    private CaptchaCountDownTimer captchaTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_settlement);
        // Binding must come before initView, because the timer is built around the bound
        // tvGetCaptchaCode.
        ButterKnife.bind(this);
        initView();

    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the dialog's window from staying attached after the activity is
        // destroyed.
        if (signDialog != null) {
            signDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume lets the screen show a card added in BindBankCardActivity or
        // an agreement signed in the web page.
        loadProfitInfo();
    }

    @Override
    public void onBroadcastReceived(Context context, Intent intent) {
        // A matching broadcast triggers the same reload as onResume.
        if (intent.getAction().equals("action_go_back_refresh")) {
            loadProfitInfo();
        }
    }

    @Override
    public List<String> getReceiverActions() {
        final List<String> actions = new ArrayList<>();
        // This is the one action onBroadcastReceived checks for.
        actions.add("action_go_back_refresh");
        return actions;
    }

    @OnClick({R.id.ivTips, R.id.llBankCard, R.id.tvGetCaptchaCode, R.id.tvConfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTips://显示说明
                if (!tipsUrl.isEmpty()) {
                    WebRuleDialog dialog = new WebRuleDialog(context, tipsUrl);
                    dialog.show();
                }
                break;
            case R.id.llBankCard://前往添加银行卡
                openActivity(BindBankCardActivity.class);
                break;
            case R.id.tvGetCaptchaCode://获取验证码
                requestVerifyCode();
                break;
            case R.id.tvConfirm://提交结算信息
                submitSettlement();
                break;
            default:
                break;
        }
    }

    /**
     * 提交收益结算
     */
    private void submitSettlement() {
        // Checks run in order, and the first failing one shows its toast and stops the submission.
        if (TextUtils.isEmpty(bankCard)) {
            showToast("请前往添加结算卡");
            return;
        }
        if (TextUtils.isEmpty(getInputText(etMoney))) {
            showToast("请输入提现金额");
            return;
        }
        float money;
        try {
            // Non-numeric input such as "abc" throws and gets the same toast as an empty field.
            money = Float.parseFloat(getInputText(etMoney));
        } catch (NumberFormatException e) {
            showToast("请输入提现金额");
            return;
        }
        // For example, "9.5" is rejected here and "10" passes.
        if (money < 10) {
            showToast("提现金额不能少于10元");
            return;
        }
        //当前收益
        if (money > balance) {
            // For example, with a loaded balance of 50, an input of 60 is rejected.
            showToast("您输入的提现金额大于可提现金额");
            return;
        }

        // The code field must be non-empty and the timer must have been started by a successful
        // requestVerifyCode; otherwise the user is told to get a code first.
        if (!isInputEmpty(etVerifyCode) &&captchaTimer.isStarted()) {
            if (!signed) {
                showToast("尚未签约，请重新进入");
                return;
            }
            KeyboardUtil.hideKeyboard(this);
            // The amount is sent as the typed text, not the parsed float.
            BodyProfitSettlement bodyProfitSettlement = new BodyProfitSettlement(getInputText(etMoney), getInputText(etVerifyCode), bankCard, alliedBankNo);
            RequestClient.getInstance().profitSettlement(bodyProfitSettlement).subscribe(new ProgressSubscriber<Object>(context) {
                @Override
                public void onNext(Object o) {
                    showToast("提交成功");
                    // Only success closes the screen; the subscriber handles failures.
                    finish();
                }
            });
        } else {
            showToast("请先获取验证码");
        }
    }

    /**
     * 加载收益结算信息和签约信息
     */
    private void loadProfitInfo() {
        RequestClient.getInstance().getProfitInfo().subscribe(new ProgressSubscriber<ProfitInfoBean>(context) {
            @Override
            public void onNext(final ProfitInfoBean info) {
                // With no card on file, the card views are hidden. The stored bankCard and
                // alliedBankNo are cleared.
                if (TextUtils.isEmpty(info.bankCard)) {
                    bankCard = "";
                    alliedBankNo = "";
                    tvBankTips.setText("请前往添加结算卡");
                    tvBankCard.setVisibility(View.GONE);
                    ivBankCard.setVisibility(View.GONE);
                } else {
                    tvBankTips.setText("到账银行卡");
                    tvBankCard.setVisibility(View.VISIBLE);
                    ivBankCard.setVisibility(View.VISIBLE);
                    // Shows the bank name with the last four characters of the trimmed card
                    // number, for example "12345678" gives "5678"; four or fewer characters leave
                    // the parentheses empty.
                    tvBankCard.setText(String.format("%s(%s)", info.bankName, info.bankCard.trim().length() > 4 ? info.bankCard.trim().substring(info.bankCard.trim().length() - 4) : ""));
                    ImageLoader.loadImage(info.logo, ivBankCard);
                    // The untrimmed card number is what submitSettlement sends.
                    bankCard = info.bankCard;
                    alliedBankNo = info.alliedBankNo;
                }
                tvMoney.setText("¥" + info.balance);
                //当前收益
                balance = Float.parseFloat(info.balance);
                // Each load while unsigned replaces the shown dialog with a new one. Once signed,
                // the shown dialog is dismissed.
                signed = TextUtils.equals("02", info.signagreementFlg);
                if (!signed) {
                    if (signDialog != null) {
                        signDialog.dismiss();
                    }
                    signDialog = new SignAgreeDialog(context, info.signagreementMsg, new SignAgreeDialog.AgreeCallback() {
                        @Override
                        public void onConfirm() {
                            // Confirming opens the signing page; when the user returns, onResume
                            // reloads and dismisses the dialog if the flag now reads as signed.
                            CommonWebViewActivity.start(context, info.signagreementUrl, "");
                        }

                        @Override
                        public void onCancel() {
                            // Cancelling leaves the screen, so an unsigned user cannot stay on it.
                            finish();
                        }
                    });
                    signDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Back closes the activity once per press because repeats are ignored;
                            // returning false leaves the dialog's own key handling in place.
                            if (keyCode == KeyEvent.KEYCODE_BACK
                                    && event.getRepeatCount() == 0) {
                                finish();
                            }
                            return false;
                        }
                    });
                    signDialog.show();
                } else {
                    if (signDialog != null) {
                        signDialog.dismiss();
                    }
                }

            }
        });
    }

    private void initView() {
        setTitleText("收益结算");
        // 提现说明弹框
        loadAgreement();
        // 验证码计时器
        captchaTimer = new CaptchaCountDownTimer(1000 * 60, 1000, tvGetCaptchaCode);
    }

    private void loadAgreement() {
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<AgreementBean>(this) {
            @Override
            public void onNext(AgreementBean List) {
                // The balanceUrl from the agreement list is the page the ivTips dialog loads.
                tipsUrl = List.balanceUrl;
            }
        });
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        // The code is sent to the mobile number of the current session user.
        RequestClient.getInstance().sendSMSCode(new BodySendCode(UserSession.getInstance().getUser().mobile, "104")).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                // The old code is cleared so a stale entry cannot pass the non-empty check with
                // the new timer.
                etVerifyCode.setText("");
                showToast("发送成功");
                // Starting the timer is what makes submitSettlement accept a typed code.
                captchaTimer.start();
                tvGetCaptchaCode.setClickable(false);
            }
        });
    }

}
