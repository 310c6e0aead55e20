// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x listener
// com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener (both callbacks, 1.x RefreshLayout).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
