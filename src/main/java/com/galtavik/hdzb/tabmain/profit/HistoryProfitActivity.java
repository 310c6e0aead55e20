/*
 * Shows past earnings. onCreate sets the layout and binds the views, then initView sets the title,
 * attaches an empty adapter and sends a single request. The result fills the list or, if empty,
 * shows the empty-data view. There is no paging or refresh, so the list changes only when the
 * activity is created.
 */
package com.galtavik.hdzb.tabmain.profit;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.profit.model.ProfitHistoryBean;

import app.profit.adapter.ProfitHistoryAdapter;

/**
 * 历史收益
 */
public class HistoryProfitActivity extends MyBaseActivity {

    @BindView(R.id.ab_back) public ImageView abBack;
    @BindView(R.id.ab_title) public TextView abTitle;
    @BindView(R.id.layout_ab) public RelativeLayout layoutAb;

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    /**
     * Created in initView before the request is sent, so onNext always has an adapter to fill.
     */
    private ProfitHistoryAdapter adapter;


    private void loadHistoryProfit(){
        RequestClient.getInstance().getHistoryProfitList()
                .subscribe(new ProgressSubscriber<CommonListBean<ProfitHistoryBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<ProfitHistoryBean> data) {
                        // Replaces the whole list with the response; the check below reads the
                        // data after this call.
                        adapter.setList(data.getList());
                        if(adapter.getData().isEmpty()){
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }

    private void initView() {
        // The title text also goes through the base class; abTitle is not set directly here.
        setTitleText("历史收益");

        adapter = new ProfitHistoryAdapter();
        recyclerView.setAdapter(adapter);

        loadHistoryProfit();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_profit);
        // Must come before initView, which uses recyclerView.
        ButterKnife.bind(this);

        initView();
    }

}
