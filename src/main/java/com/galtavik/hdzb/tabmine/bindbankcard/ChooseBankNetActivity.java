/*
 * Shows the bank branches that match a province, a city and a bank name given by the caller, and
 * returns the tapped branch as extras bankName and bankId. The three filters come from the
 * starting intent's string extras provinceId, cityId and bankName. A missing extra reaches the
 * request body as null. The list is loaded once when the screen opens, because pull-to-refresh and
 * load-more are both off.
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
import com.galtavik.hdzb.common.model.BodyBankNetList;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmine.bindbankcard.model.BankInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.tabmine.adapter.BankNameListAdapter;

/**
 * 描述：开户支行
 */
public class ChooseBankNetActivity extends MyBaseActivity {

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
     * Created in initView before the only load, so the response handler can use it.
     */
    private BankNameListAdapter adapter;

    /**
     * Reads the filters from the intent on each call and sends them in that order: province, city,
     * bank name.
     */
    private void loadBankNetList() {
        String provinceId = getIntent().getStringExtra("provinceId");
        String cityId = getIntent().getStringExtra("cityId");
        String bankName = getIntent().getStringExtra("bankName");
        BodyBankNetList request = new BodyBankNetList(provinceId, cityId, bankName);
        RequestClient.getInstance().getBankNetList(request)
                .subscribe(new ProgressSubscriber<CommonListBean<BankInfo>>(context) {
                    @Override
                    public void onNext(CommonListBean<BankInfo> commonListBean) {
                        refreshLayout.finishRefresh();
                        // The response replaces the whole list, and an empty result shows the
                        // shared empty-data layout.
                        adapter.setList(commonListBean.getList());
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }

    private void initView() {
        setTitleText("开户支行");
        adapter = new BankNameListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The branch's id field is returned as bankId, next to its display name.
                BankInfo info = (BankInfo) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("bankName", info.bankName);
                intent.putExtra("bankId", info.id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        // With refresh and load-more both disabled, the call below is the only load this screen
        // makes.
        refreshLayout.setEnableRefresh(false);
        loadBankNetList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_bank_net);
        ButterKnife.bind(this);
        initView();
    }
}
