// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x listener
// com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, called with the 1.x RefreshLayout.
// It is also a served 2.x listener, so the served layout calls it directly.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);

    // The served layout passes itself; every layout of the app is the 1.x SmartRefreshLayout.
    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore((RefreshLayout) refreshLayout);
    }
}
