/*
 * Base for screens that show a paged list in a RecyclerView inside a pull-to-refresh layout.
 * onCreate inflates the subclass layout, binds views, creates the adapter and hooks clicks and
 * gestures to subclass hooks. Refresh and load-more only adjust currentPage and call
 * onLoadingStateChanged(false). The subclass fetches data and reports it through onDataLoaded or
 * onDataLoadedAt, which settle the refresh layout, replace or append items and toggle the empty
 * view.
 */
package com.galtavik.hdzb.main.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import lib.base.adapter.recycler.BaseRecyclerAdapter;

import java.util.List;

public abstract class MyBaseRecycleViewActivity extends MyBaseActivity {

    @BindView(R.id.refreshLayout)
    public RefreshLayout mRefreshLayout;


    /**
     * A returned page shorter than pageSize is taken as the last one.
     */
    public int pageSize = 20;
    public int currentPage;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.emptyDataView)
    public View emptyDataView;

    public BaseRecyclerAdapter adapter;

    public abstract int getLayoutId();

    public abstract String getActivityTitle();

    public abstract BaseRecyclerAdapter createAdapter();

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and getActivityTitle runs before
        // binding, so it cannot use bound view fields.
        setContentView(this.getLayoutId());
        this.setTitleText(this.getActivityTitle());
        ButterKnife.bind(this);
        currentPage = getStartPage();
        adapter = this.createAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(this.createLayoutManager());
        // The adapter's viewType argument is dropped; onItemClick receives the data position as
        // its second argument.
        adapter.setListener((data, viewType, dataPosition)
                -> this.onItemClicked(data, viewType, dataPosition));
        mRefreshLayout.setOnRefreshListener((refreshLayout)
                -> this.onRefresh(refreshLayout)).setOnLoadMoreListener((refreshLayout)
                -> this.onLoadMore(refreshLayout));
        this.onLoadingStateChanged(true);
    }

    private void onRefresh(RefreshLayout refreshLayout) {

        currentPage = getStartPage();
        this.onLoadingStateChanged(false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // canLoadMore only gates the page increment; the loading hook fires either way.
        if(this.canLoadMore()) {
            currentPage += 1;
        }
        this.onLoadingStateChanged(false);
    }

    public void disableRefreshAndLoadMore() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    private void onItemClicked(Object data, int viewType, int dataPosition) {
        this.onItemClick(data, dataPosition);
    }

    public void onLoadingStateChanged(boolean refreshing) {

    }

    public void onItemClick(Object data, int viewType) {

    }

    public boolean canLoadMore() {
        return true;
    }

    public void onDataLoaded(List dataList) {
        this.onDataLoadedAt(dataList, -1);
    }

    public void onDataLoadedAt(List dataList, int dataType) {
        mRefreshLayout.finishRefresh();
        // With pageSize 20, a null or 15-item result finishes with no more data, while a 20-item
        // result leaves load-more open.
        if (dataList == null || dataList.size() < pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mRefreshLayout.finishLoadMore();
        }
        if (dataList != null) {
            if (currentPage == this.getStartPage()) {
                adapter.setDatas(dataList);
            } else {
                // On later pages, a dataType of -1 always appends; otherwise it appends only when
                // dataType exceeds the current item count. For example, with 40 items a dataType
                // of 41 appends and 30 is skipped.
                if (dataType == -1 || dataType > adapter.getItems().size()) {
                    adapter.addDatas(dataList);
                }
            }
        }
        if (adapter == null || adapter.getItems() == null || adapter.getItems().size() <= 0) {
            recyclerView.setVisibility(View.GONE);
            emptyDataView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyDataView.setVisibility(View.GONE);
        }
    }

    public int getStartPage() {
        return 1;
    }
}
