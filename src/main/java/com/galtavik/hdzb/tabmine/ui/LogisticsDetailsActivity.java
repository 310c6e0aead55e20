/*
 * Shows the tracking of one parcel. start() packs the number and company as extras, and initView
 * shows them and sets up the list. It then either shows the empty view at once when there is no
 * number, or queries the express service. A non-empty reply list goes to the adapter. A null,
 * empty or failed reply shows the empty view instead of the list.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyExpress;
import com.galtavik.hdzb.tabmine.model.ExpressBean;

import hdzb.tabmine.adapter.LogisticsAdapter;

/**
 * 物流详情：快递公司、运单号和物流节点（最新的在前）
 */
public class LogisticsDetailsActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvLogistics)
    public TextView tvLogistics;
    @BindView(R.id.tvNo)
    public TextView tvNo;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyDataView)
    public LinearLayout emptyDataView;

    private LogisticsAdapter adapter;
    /**
     * Read from the extras in initView; either may be null when the caller left it out.
     */
    private String courierNumber, courierCompany;

    /**
     * Callers use this to set the two extras initView reads.
     */
    public static void start(Activity activity, String courierNumber, String courierCompany) {
        Intent starter = new Intent(activity, LogisticsDetailsActivity.class);
        starter.putExtra("courierNumber", courierNumber);
        starter.putExtra("courierCompany", courierCompany);
        activity.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("物流详情");
        courierNumber = getIntent().getStringExtra("courierNumber");
        courierCompany = getIntent().getStringExtra("courierCompany");
        tvNo.setText(courierNumber);
        tvLogistics.setText(courierCompany);
        adapter = new LogisticsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // 没有运单号时不查询（订单页已提示“未查询到物流信息”）
        if (TextUtils.isEmpty(courierNumber)) {
            showEmpty(true);
            return;
        }
        loadExpress();
    }

    private void loadExpress() {
        // The number is non-empty here; a null company is sent as an empty string.
        BodyExpress body = new BodyExpress(courierNumber, courierCompany == null ? "" : courierCompany);
        RequestClient.getInstance().queryExpress(body).subscribe(new ProgressSubscriber<ExpressBean>(context) {
            @Override
            public void onNext(ExpressBean expressBean) {
                // A null reply, a null list or an empty list all count as empty.
                boolean empty = expressBean == null || expressBean.list == null || expressBean.list.isEmpty();
                showEmpty(empty);
                if (!empty) {
                    adapter.setList(expressBean.list);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the list is swapped for the empty view.
                super.onError(e);
                showEmpty(true);
            }
        });
    }

    /**
     * Exactly one of the empty view and the list is visible at a time.
     */
    private void showEmpty(boolean empty) {
        emptyDataView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
