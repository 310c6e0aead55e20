/*
 * Shows the user's store applications: three counts by review state, each opening that state's
 * records, and the list of approved stores, swapped for an empty view with its own add button when
 * there are none. loadStoreInfo fetches everything in one request and runs on create, on pull down
 * and on the refresh broadcast. Both its success and error paths stop the pull-down spinner. Two
 * add-store layouts share one listener.
 */
package com.galtavik.hdzb.tabmain.storemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreInfoBean;
import com.galtavik.hdzb.tabmain.storemanager.model.StoreMgrInfoBean;

import app.images.adapter.StoreInfoAdapter;
import app.tools.lib.view.decoration.SpaceItemDecoration;
import app.ui.binding.StoreManagerBinding;
import common.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店管理：已通过 / 审核中 / 已驳回的申请数（各自打开该状态的申请记录）和已通过的店铺；申请店铺。
 * Reloads when a store is added or supplemented (action_refresh_store_mgr_info) and on pull down.
 */
public class StoreManagerActivity extends MyBaseActivity {

    private StoreManagerBinding binding;
    private StoreInfoAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = StoreManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView needs binding set, and the first load starts only after the listeners are in
        // place.
        initView();
        loadStoreInfo();
    }

    private void initView() {
        setTitleText("门店管理");

        adapter = new StoreInfoAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(this, 10.0F),
                ContextCompat.getColor(this, R.color.color_f5)));
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStoreInfo();
            }
        });

        // "01" passed, "02" under review, "03" rejected: the types StoreCommitRecordActivity reads.
        setRecordClick("01", binding.passedCountText, binding.passedLabel);
        setRecordClick("02", binding.reviewCountText, binding.reviewLabel);
        setRecordClick("03", binding.rejectedCountText, binding.rejectedLabel);

        // One listener serves both add-store layouts, so both start the same add-store screen.
        View.OnClickListener addStore = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddStoreActivity.start(StoreManagerActivity.this, null, false);
            }
        };
        binding.addStoreLayout.setOnClickListener(addStore);
        binding.addStore2Layout.setOnClickListener(addStore);
    }

    /**
     * Gives every passed view the same handler: tapping either reviewCountText or reviewLabel
     * opens the "02" records.
     */
    private void setRecordClick(final String type, View... views) {
        for (View view : views) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoreCommitRecordActivity.start(StoreManagerActivity.this, type);
                }
            });
        }
    }

    private void loadStoreInfo() {
        RequestClient.getInstance().getMyStoreInfo().subscribe(new ProgressSubscriber<StoreMgrInfoBean>(context) {
            @Override
            public void onNext(StoreMgrInfoBean bean) {
                // The spinner must be stopped here and in onError, or a finished or failed reload
                // leaves it spinning.
                binding.refreshLayout.setRefreshing(false);
                binding.passedCountText.setText(String.valueOf(bean.getPassNum()));
                binding.reviewCountText.setText(String.valueOf(bean.getAuditingNum()));
                binding.rejectedCountText.setText(String.valueOf(bean.getBackNum()));

                // A null store list is treated as empty, so the adapter always gets a list and the
                // empty view shows.
                List<StoreInfoBean> stores = bean.getPassStoreList() == null
                        ? new ArrayList<StoreInfoBean>() : bean.getPassStoreList();
                adapter.setList(stores);
                // No approved store yet: the empty view with its own add button takes the list's place.
                binding.contentLayout.setVisibility(stores.isEmpty() ? View.GONE : View.VISIBLE);
                binding.emptyLayout.setVisibility(stores.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps ProgressSubscriber's own error handling; only stopping the
                // spinner is added here.
                super.onError(e);
                binding.refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Lists the one action this screen listens for; onBroadcastReceived checks the same string
     * before reloading.
     */
    @Override
    public List<String> getReceiverActions() {
        List<String> actions = new ArrayList<>();
        actions.add("action_refresh_store_mgr_info");
        return actions;
    }

    @Override
    public void onBroadcastReceived(Context context, Intent intent) {
        // Checking the action keeps any other delivered intent from starting a reload.
        if ("action_refresh_store_mgr_info".equals(intent.getAction())) {
            loadStoreInfo();
        }
    }
}
