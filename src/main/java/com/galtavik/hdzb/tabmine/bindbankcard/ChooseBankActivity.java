/*
 * Lists banks fetched from the server and returns the tapped one to its caller as extras bankId
 * and bankName. AddBankCardActivity reads these extras after starting this screen for a result.
 * The list loads once when the screen opens and again on each pull-to-refresh, and every response
 * replaces the whole list. Loading further pages is switched off.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.tabmine.adapter.BankNameAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 描述：开户银行
 */
public class ChooseBankActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyDataIv)
    public ImageView emptyDataIv;
    @BindView(R.id.emptyDataTv)
    public TextView emptyDataTv;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView before the first load starts, so the response handlers can use it.
     */
    private BankNameAdapter adapter;

    /**
     * Replaces the adapter's rows with the response and ends the refresh as successful; a failure
     * ends it as failed and keeps whatever rows were there before.
     */
    private void loadBankList() {
        RequestClient.getInstance().getBankList()
                .subscribe(new ProgressSubscriber<CommonListBean<BankInfo>>(context) {
                    @Override
                    public void onNext(CommonListBean<BankInfo> commonListBean) {
                        refreshLayout.finishRefresh();
                        adapter.setList(commonListBean.getList());
                        // Checked after setList, so the count is that of the new data; an empty
                        // response shows the shared empty-data layout in the list.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                    }
                });
    }

    private void initView() {
        setTitleText("开户银行");
        adapter = new BankNameAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshLayout.setEnableLoadMore(false);
        // Pulling down reloads the full list, as there is no paging to continue.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadBankList();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                          @NonNull View view, int position) {
                // The row's id field goes back as bankId, and AddBankCardActivity stores it in the
                // same field as the lookup's bankId.
                BankInfo item = (BankInfo) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("bankId", item.id);
                intent.putExtra("bankName", item.bankName);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        // The first load runs here, after the adapter, layout manager and refresh listener are all
        // in place.
        loadBankList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank);
        ButterKnife.bind(this);
        initView();
    }
}
