/*
 * Shows the enterprise certification details as read-only text. onCreate sets the layout, binds
 * the views and then calls initView, which sets the title and starts one request for the
 * certification info. On success, onNext copies the bean's fields into the bound text views. The
 * bind has to come before initView, because the response handler writes to those fields.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmine.model.EnterpriseAuthBean;

/**
 * 企业认证详情显示页面
 */
public class EnterpriseAuthSuccessActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvEnterpriseFullName)
    public TextView tvEnterpriseFullName;
    @BindView(R.id.tvEnterpriseSimpleName)
    public TextView tvEnterpriseSimpleName;
    @BindView(R.id.tvEnterpriseCode)
    public TextView tvEnterpriseCode;
    @BindView(R.id.tvEnterpriseAddress)
    public TextView tvEnterpriseAddress;
    @BindView(R.id.tvAccountName)
    public TextView tvAccountName;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.tvBankNo)
    public TextView tvBankNo;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvEmail)
    public TextView tvEmail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_auth_success);
        // Binding has to follow setContentView, because the lookups search the inflated layout.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 获取企业认证信息
     */
    private void loadEnterpriseAuthInfo() {
        // The request starts as soon as the page is created; the bound views stay empty until
        // onNext fills them.
        RequestClient.getInstance()
                .getEnterpriseAuthInfo()
                .subscribe(new ProgressSubscriber<EnterpriseAuthBean>(context) {
                    @Override
                    public void onNext(EnterpriseAuthBean bean) {
                        // Each bean field fills one view; a null value leaves that TextView empty.
                        tvEnterpriseFullName.setText(bean.name);
                        tvEnterpriseSimpleName.setText(bean.shortName);
                        tvEnterpriseCode.setText(bean.creditCode);
                        tvEnterpriseAddress.setText(bean.address);
                        tvAccountName.setText(bean.customerName);
                        tvBankName.setText(bean.bankName);
                        tvBankNo.setText(bean.bankNo);
                        // The bean's lawyer field is shown in the view named tvUserName.
                        tvUserName.setText(bean.lawyer);
                        tvPhone.setText(bean.phone);
                        tvEmail.setText(bean.email);
                    }
                });
    }

    private void initView() {
        // The title is set before the request starts, so it shows while the data loads.
        setTitleText("企业认证详情");

        loadEnterpriseAuthInfo();
    }
}
