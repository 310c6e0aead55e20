/*
 * Shows one stock record's detail rows page by page, for the id and searchType that start puts in
 * the intent. initView sets the title from searchType ("01" gives one title, any other value gives
 * the second), then installs the adapter and the refresh listeners and makes the first request.
 * requestList sends id, pageNum and pageSize, and its subscriber either replaces or appends the
 * adapter's rows. pageNum is shared state: refresh sets it to 1, load-more raises it before the
 * request, and onError lowers it again. onCreate binds the views before initView because initView
 * and the callbacks use them.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyStockRecordDetail;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockRecordDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.terminal.adapter.StockRecordDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class StockRecordDetailActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private StockRecordDetailAdapter adapter;

    /**
     * pageSize is both the request size and the test for the last page.
     */
    public int pageSize = 20;
    public int pageNum = 1;


    /**
     * check is passed to ProgressSubscriber unchanged: the first load passes true and both refresh
     * gestures pass false.
     */
    private void requestList(final boolean check) {
        // The intent must carry a non-null id extra, or toString throws before any request is
        // sent.
        RequestClient.getInstance().getStockRecordDetailList(new BodyStockRecordDetail(getIntent().getStringExtra("id").toString(), pageNum, pageSize))
                .subscribe(new ProgressSubscriber<CommonListBean<StockRecordDetailBean>>(context, check) {
                    @Override
                    public void onError(Throwable e) {
                        // This undoes the raise made in onLoadMore, so the next load-more asks for
                        // the same page again. Page 1 is never lowered.
                        if (pageNum > 1) {
                            pageNum -= 1;
                        }
                        super.onError(e);
                        // Both finish calls run because this subscriber cannot tell whether a
                        // refresh or a load-more started the request.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }

                    @Override
                    public void onNext(@NonNull CommonListBean<StockRecordDetailBean> bean) {
                        refreshLayout.finishRefresh();

                        tvCount.setText(bean.getTotalCount() + "");
                        // a page shorter than pageSize is the last one
                        if (bean.getList().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // Example with pageSize 20: a first page of 20 rows replaces the list and
                        // keeps load-more on. A second page of 7 rows is appended and ends
                        // loading.
                        if (pageNum == 1) {
                            adapter.setList(bean.getList());
                        } else {
                            adapter.addData(bean.getList());
                        }
                        // The empty view is set only when no row is held, whichever page came back
                        // empty.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }

    /**
     * searchType picks the title and id selects the record, and both are read back from the intent
     * in initView and requestList.
     */
    public static void start(Context context, String searchType, String id) {
        Intent intent = new Intent(context, StockRecordDetailActivity.class);

        intent.putExtra("searchType", searchType);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    private void initView() {
        String searchType = getIntent().getStringExtra("searchType");
        String title = "01".equals(searchType) ? "入库明细" : "出库明细";
        setTitleText(title);

        adapter = new StockRecordDetailAdapter();
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is raised before the request and is lowered again in requestList if
                // the request fails.
                pageNum += 1;
                requestList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                requestList(false);
            }
        });

        // Only this first load passes check as true.
        requestList(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_record_detail);

        //绑定ButterKnife
        ButterKnife.bind(this);

        initView();
    }
}
