/*
 * Displays one settlement record that start passes in as a serializable Intent extra under the key
 * "data". onCreate inflates the layout and binds views. initView then reads the bean and writes
 * its amounts, time, bank details and status into text views. The service fee is computed from two
 * string amounts rather than read from the bean.
 */
package com.galtavik.hdzb.tabmain.profit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmain.profit.model.ProfitOutcomeBean;

/**
 * describe 结算详情
 */
public class OutcomeDetailActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvWithdrawalMoney)
    public TextView tvWithdrawalMoney;
    @BindView(R.id.tvServiceMoney)
    public TextView tvServiceMoney;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.tvBankNo)
    public TextView tvBankNo;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;

    /**
     * The bean travels as a Serializable extra, so the key must match the one read in initView.
     */
    public static void start(Context context, ProfitOutcomeBean bean) {
        Intent intent = new Intent(context, OutcomeDetailActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    private void initView() {
        setTitleText("结算详情");
        ProfitOutcomeBean bean = (ProfitOutcomeBean) getIntent().getSerializableExtra("data");
        tvWithdrawalMoney.setText("￥" + bean.cash);
        // Service fee is cash minus cashActualy with two decimals, e.g. "100" and "98.5" give
        // 1.50. A blank or non-number value throws NumberFormatException.
        float serviceMoney = Float.parseFloat(bean.cash) - Float.parseFloat(bean.cashActualy);
        tvServiceMoney.setText("￥" + String.format("%.2f", serviceMoney));
        tvTime.setText(bean.paySubmitTime);
        // Only the last four characters are shown, so "1234567812345678" becomes "****  ****  ****
        // 5678". An empty card gives an empty string, and a card of one to three characters makes
        // substring throw.
        String bankNo = bean.bankCard.isEmpty() ? "" : "****  ****  ****  "+bean.bankCard.substring(bean.bankCard.length() - 4);
        tvBankNo.setText(bankNo);
        tvBankName.setText(bean.bankName);
        // payFlg is shown exactly as received, with no mapping to a label.
        tvStatus.setText(bean.payFlg);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outcome_detail);
        ButterKnife.bind(this);
        initView();
    }
}
