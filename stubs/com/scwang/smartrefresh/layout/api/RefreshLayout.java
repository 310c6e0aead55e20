// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served):
// the 1.x interface com.scwang.smartrefresh.layout.api.RefreshLayout. It extends the served 2.x
// interface and narrows the return type of the calls the app chains, so 1.x call chains keep
// their 1.x type while the served 2.x layout does the work.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {

    @Override
    RefreshLayout setFooterHeight(float dp);

    @Override
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);

    @Override
    RefreshLayout setEnableRefresh(boolean enabled);

    @Override
    RefreshLayout setEnableLoadMore(boolean enabled);

    @Override
    RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    @Override
    RefreshLayout finishRefresh();

    @Override
    RefreshLayout finishRefresh(int delayed);

    @Override
    RefreshLayout finishLoadMore();

    @Override
    RefreshLayout finishLoadMore(int delayed);

    @Override
    RefreshLayout finishLoadMoreWithNoMoreData();

    @Override
    boolean autoRefresh();
}
