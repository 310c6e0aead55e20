/*
 * Lists stock records page by page for a warehouse type and a search type, with a keyword search;
 * tapping a row opens StockRecordDetailActivity for that record. start puts warehouseType and
 * searchType in the intent, and initView reads them back, sets the title, adapter, row spacing,
 * refresh listeners and search action, then makes the first request. requestList sends the current
 * warehouseType, searchType, keyword, pageNum and pageSize; page 1 replaces the rows and later
 * pages are appended. A search stores the trimmed keyword and starts a refresh, which reloads from
 * page 1.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.galtavik.hdzb.common.model.BodyStockRecord;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.StockRecordBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.terminal.adapter.StockRecordAdapter;
import app.ui.dialog.KeyboardUtil;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class StockRecordListActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.etCondition)
    public EditText etCondition;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private StockRecordAdapter adapter;

    public int pageSize = 20;
    public int pageNum = 1;
    /**
     * These start empty, but initView replaces them with the intent extras, which are null when an
     * extra is absent.
     */
    private String warehouseType = "";
    private String searchType = "";
    /**
     * The keyword goes with every request, load-more included, so later pages stay inside the
     * current search.
     */
    private String keyword = "";


    /**
     * check is passed to ProgressSubscriber unchanged: the first load passes true and both refresh
     * gestures pass false.
     */
    private void requestList(final boolean check) {
        RequestClient.getInstance().getStockRecordList(new BodyStockRecord(warehouseType, searchType, keyword, pageNum, pageSize))
                .subscribe(new ProgressSubscriber<CommonListBean<StockRecordBean>>(context, check) {
                    @Override
                    public void onNext(@NonNull CommonListBean<StockRecordBean> bean) {
                        refreshLayout.finishRefresh();

                        tvCount.setText(bean.getTotalCount() + "");
                        // a page shorter than pageSize is the last one
                        if (bean.getList().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        // The page number decides the branch: page 1 replaces all rows, so a new
                        // search or a refresh drops the old results.
                        if (pageNum == 1) {
                            adapter.setList(bean.getList());
                        } else {
                            adapter.addData(bean.getList());
                        }
                        // The empty view is set only when the adapter holds no rows at all.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }

                    // pageNum is left as it is here, because onLoadMore works it out again from
                    // the rows that are loaded.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both finish calls run because either gesture may have started the failed
                        // request.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    public static void start(Context context, String warehouseType, String searchType) {
        Intent intent = new Intent(context, StockRecordListActivity.class);

        intent.putExtra("warehouseType", warehouseType);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    private void initView() {
        warehouseType = getIntent().getStringExtra("warehouseType");
        searchType = getIntent().getStringExtra("searchType");
        String title = "01".equals(searchType) ? "入库记录" : "出库记录";
        setTitleText(title);

        adapter = new StockRecordAdapter(searchType);
        // Each row is separated by a 10 dp gap in the color_f5 colour.
        recyclerView.addItemDecoration(new app.tools.lib.view.decoration.SpaceItemDecoration(DensityUtil.dp2px(10.0F), androidx.core.content.ContextCompat.getColor(context, R.color.color_f5)));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped record opens its device detail.
                StockRecordBean bean = (StockRecordBean) adapter.getData().get(position);
                // The record's darId becomes the detail screen's id extra, and searchType is
                // passed on so that the detail title matches.
                StockRecordDetailActivity.start(context, searchType, bean.darId);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum is worked out from the rows already loaded, so a failed request is
                // asked for again on the next load.
                pageNum = adapter.getData().size() / pageSize + 1;
                // Example: with 40 rows loaded, 40 / 20 + 1 gives page 3, and if page 3 fails the
                // row count is still 40, so page 3 is asked for again.
                requestList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // onRefresh also runs when onClick calls autoRefresh, so a search reloads page 1.
                pageNum = 1;
                requestList(false);
            }
        });

        etCondition.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search. Any other editor action shows the toast
                // and returns false, leaving the event unhandled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onClick();
                    return true;
                } else {
                    showToast("请输入关键字");
                    return false;
                }
            }
        });
        requestList(true);
    }

    /**
     * An empty box gives an empty keyword, which is sent as it is. pageNum is also set again in
     * onRefresh, which autoRefresh brings about.
     */
    private void onClick() {
        keyword = etCondition.getText().toString().trim();
        pageNum = 1;
        KeyboardUtil.hideKeyboard(StockRecordListActivity.this);
        refreshLayout.autoRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_record_list);

        //绑定ButterKnife
        ButterKnife.bind(this);

        // initView needs the fields bound just above.
        initView();
    }
}
