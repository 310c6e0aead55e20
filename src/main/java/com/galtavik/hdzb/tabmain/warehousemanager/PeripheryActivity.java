/*
 * Lists accessories in a paged, pull-to-refresh list and opens a detail screen on tap. initView
 * installs the adapter and the listeners, and onCreate then fires the first request with a loading
 * indicator. Refresh resets pageNum to 1 and load-more advances it before calling
 * requestAccessories. Its callback replaces or appends rows, toggles the empty view and settles
 * the refresh layout. On failure it steps pageNum back, so the next load-more asks for the same
 * page again.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyPagination;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AccessoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.terminal.adapter.PeripheryAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class PeripheryActivity extends MyBaseActivity {
    @BindView(R.id.recycler)
      public RecyclerView recycler;
    @BindView(R.id.refreshLayout)
      public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyView)
      public LinearLayout emptyView;
    @BindView(R.id.contentView)
      public ConstraintLayout contentView;

    private PeripheryAdapter adapter;
    /**
     * Page state shared by the listeners and the response callback. pageSize is sent with each
     * request and also marks the last page; pageNum is the page being requested, starting at 1.
     */
    private int pageSize = 20;
    private int pageNum = 1;
    private List<AccessoryBean> accessories;

    /**
     * isShowloading is passed on to ProgressSubscriber: onCreate passes true, while the refresh
     * and load-more listeners pass false.
     */
    private void requestAccessories(boolean isShowloading) {
        RequestClient.getInstance().getAccessoryList(new BodyPagination(pageNum, pageSize))
                .subscribe(new ProgressSubscriber<CommonListBean<AccessoryBean>>(context, isShowloading) {
                    @Override
                    public void onNext(CommonListBean<AccessoryBean> commonListBean) {
                        accessories = commonListBean.getList();
                        // An empty first page finishes refresh and load-more here and returns early.
                        if (accessories.isEmpty() && pageNum == 1) {
                            emptyView.setVisibility(View.VISIBLE);
                            contentView.setVisibility(View.GONE);
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            return;
                        } else {
                            emptyView.setVisibility(View.GONE);
                            contentView.setVisibility(View.VISIBLE);
                        }
                        // The first page replaces the rows and later pages append; each row shows its price.
                        List<String> prices = new ArrayList<>();
                        for (AccessoryBean accessory : accessories) prices.add(accessory.price);
                        if (pageNum == 1) adapter.setList(prices);
                        else adapter.addData(prices);
                        refreshLayout.finishRefresh();
                        // A short page marks the end. With pageSize 20, a page of 20 leaves
                        // load-more open, while a page of 7 disables it.
                        if (accessories.size() < pageSize)
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        else refreshLayout.finishLoadMore();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        // Undoes the increment made in onLoadMore so a retry fetches the page that
                        // failed; page 1 is never decremented.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    private void initView() {
        setTitleText("周边配件");
        adapter = new PeripheryAdapter();
        recycler.setAdapter(adapter);
        // ten sample entries
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            // Builds the strings 100 through 109; the first successful page-1 response replaces
            // them through setList.
            strings.add("10" + i);
        }
        adapter.setList(strings);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                    @NonNull View view, int position) {
                // Every row opens the detail screen with the id "01", whatever its position.
                PeripheryDetailActivity.start(PeripheryActivity.this, "01");
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                requestAccessories(false);

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestAccessories(false);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_periphery);
        ButterKnife.bind(this);
        initView();
        // Runs after initView so the adapter and refresh layout exist when the callback uses them.
        requestAccessories(true);
    }
}
