/*
 * Collects a bank card number and the bank it belongs to, then submits both for the signed-in
 * user. The bank can be filled in two ways: a server lookup of the card number, or
 * ChooseBankActivity started with request code 100, which answers through onActivityResult. The
 * bank label and bankId are shared state written by the lookup, by the picker result and by every
 * edit of the card number. Submission is refused while bankId is empty.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyBankCardInfo;
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankInfo;
import com.galtavik.hdzb.tabmine.login.model.User;

import app.core.UserSession;
import app.ui.dialog.ClickUtil;

/**
 * 描述：添加银行卡
 */
public class AddBankCardActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.etCardNo)
    public EditText etCardNo;
    @BindView(R.id.tvChooseBank)
    public TextView tvChooseBank;
    @BindView(R.id.llChooseBank)
    public LinearLayout llChooseBank;
    @BindView(R.id.tvConfirm)
    public ShapeTextView tvConfirm;

    /**
     * Id of the chosen bank, where empty means none is chosen; it starts empty, every card-number
     * edit clears it, and a successful lookup or a picker result sets it.
     */
    private String bankId = "";

    /**
     * Checks the card number first and then the bank, showing a prompt and stopping at the first
     * that is missing; only when both are present is the request sent, and on success the screen
     * hands RESULT_OK back to its caller and closes.
     */
    private void submitBankCard() {
        if (getInputText(etCardNo).isEmpty()) {
            showToast("请输入本人银行卡卡号");
            return;
        }
        if (bankId.isEmpty()) {
            showToast("请选择所属银行");
            return;
        }
        BodyBankCardInfo request = new BodyBankCardInfo(getInputText(etCardNo), bankId);
        RequestClient.getInstance().addBankCard(request)
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object obj) {
                        AddBankCardActivity.this.showToast("添加成功");
                        setResult(RESULT_OK);
                        finish();
                    }
                });

    }

    /**
     * Asks the server which bank a card number belongs to; a success fills both the label and
     * bankId, while a failure opens the manual bank picker so the user still reaches a bank
     * choice.
     */
    private void lookupBankCard() {
        if (isBlank(etCardNo.getText().toString())) {
            showToast("请输入卡号");
            return;
        }
        BodyBankCardInfo bankCardInfo = new BodyBankCardInfo(getInputText(etCardNo), bankId);
        RequestClient.getInstance()
                .getBankCardInfo(bankCardInfo)
                .subscribe(new ProgressSubscriber<BankInfo>(context, false, false) {
                    @Override
                    public void onNext(BankInfo bankInfo) {
                        tvChooseBank.setText(bankInfo.bankName);
                        bankId = bankInfo.bankId;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Intent intent = new Intent(AddBankCardActivity.this.context, ChooseBankActivity.class);
                        // Request code 100 is the one onActivityResult accepts, so a bank picked
                        // here lands in the same label and bankId.
                        startActivityForResult(intent, 100);
                    }
                });
    }

    /**
     * Shows the session user's name and wires the three inputs; with no user in the session it
     * stops after setting the title, so no listeners are attached.
     */
    private void initView() {
        setTitleText("添加银行卡");
        User user = UserSession.getInstance().getUser();
        if (user == null) {
            showToast("数据异常,请退出后重试");
            return;
        }
        tvName.setText(user.userName);
        tvConfirm.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                submitBankCard();
            }
        });
        llChooseBank.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View v) {
                // An empty label means no bank is known yet, so a tap first tries the lookup; once
                // a bank is shown, a tap opens the picker to change it.
                String bankName = tvChooseBank.getText().toString();
                if (TextUtils.isEmpty(bankName)) {
                    lookupBankCard();
                } else {
                    Intent intent = new Intent(AddBankCardActivity.this.context, ChooseBankActivity.class);
                    startActivityForResult(intent, 100);
                }
            }
        });
        etCardNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i,
                                          int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i,
                                      int i1, int i2) {
                // Any change to the number makes the shown bank stale, so the label and bankId are
                // both reset and the user must look up or pick again before submitting.
                tvChooseBank.setText("");
                bankId = "";
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 100 is taken; a cancelled picker leaves the current
        // bank unchanged.
        if (RESULT_OK == resultCode && requestCode == 100) {
            String bankName = data.getStringExtra("bankName");
            tvChooseBank.setText(bankName);
            bankId = data.getStringExtra("bankId");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);
        // Views must be bound before initView, which reads them straight away.
        ButterKnife.bind(this);
        initView();
    }
}
