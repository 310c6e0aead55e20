/*
 * Paged income list with pull-to-refresh and load-more. page is the last page shown, and loadPage
 * is the page being asked for. page changes only when a response arrives, so a failed load leaves
 * it where it was. Example: with page 3 shown, load-more asks for 4; success sets page to 4 and
 * appends, failure keeps 3, so the next load-more asks for 4 again. Refresh asks for page 1, and
 * its response replaces the list.
 */
package com.galtavik.hdzb.tabmain.profit;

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
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.profit.model.ProfitIncomeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.profit.adapter.ProfitIncomeAdapter;

/**
 * 进账明细
 */
public class IncomeActivity extends MyBaseActivity {

    @BindView(R.id.ab_back) public ImageView abBack;
    @BindView(R.id.ab_title) public TextView abTitle;
    @BindView(R.id.layout_ab) public RelativeLayout layoutAb;

    @BindView(R.id.recyclerView) public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) public SmartRefreshLayout refreshLayout;

    private ProfitIncomeAdapter adapter;

    /**
     * A response with fewer than 20 items is taken as the last page.
     */
    private int pageSize = 20;
    /**
     * Page number of the data the list shows now; starts at 1.
     */
    private int page = 1;
    /**
     * Page number of the request now being made; set by the refresh and load-more handlers before
     * each loadIncome call.
     */
    private int loadPage = 1;

    /**
     * isShowDialog is passed to ProgressSubscriber; only the first load from initView passes true.
     */
    private void loadIncome(boolean isShowDialog){
        // Asks for one page of pageSize items; page moves to the requested page only once it arrives.
        final int requestPage = loadPage;
        // The body holds an empty first field, the page number and the page size.
        BodyCommon body = new BodyCommon("",requestPage,pageSize);
        RequestClient.getInstance().getProfitInList(body)
                .subscribe(new ProgressSubscriber<CommonListBean<ProfitIncomeBean>>(context,isShowDialog) {
                      @Override
                      public void onNext(CommonListBean<ProfitIncomeBean> incomeBeanCommonListBean) {
                          page = requestPage;
                          // Called on every success, for load-more as well, so whichever indicator
                          // is running stops.
                          refreshLayout.finishRefresh();
                          // Example: 20 items leaves load-more open; 7 items marks no more data.
                          // If the last page has exactly 20 items, one more request is made, gets
                          // 0 items and then stops.
                          if (incomeBeanCommonListBean.getList().size() < pageSize) {
                              refreshLayout.finishLoadMoreWithNoMoreData();
                          }else {
                              refreshLayout.finishLoadMore();
                          }
                          // Page 1 replaces all rows, which is how refresh drops old data; any
                          // higher page appends after the existing rows.
                          if (page == 1) {
                              adapter.setList(incomeBeanCommonListBean.getList());
                          }else {
                              adapter.addData(incomeBeanCommonListBean.getList());
                          }
                          // Only an overall empty list shows the empty view; an empty later page
                          // keeps the rows already there.
                          if (adapter.getData().size() == 0) {
                              adapter.setEmptyView(R.layout.app_common_empty_data_view);
                          }
                      }

                      @Override
                      public void onError(Throwable e) {
                          super.onError(e);
                          // Both indicators are finished as failed because the callback does not
                          // know which one started the request; page is left unchanged.
                          refreshLayout.finishRefresh(false);
                          refreshLayout.finishLoadMore(false);
                      }
                  }

                );
    }

    private void initView() {
        setTitleText("进账明细");

        adapter = new ProfitIncomeAdapter();
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested; page advances only when its response arrives.
                loadPage = page + 1;
                loadIncome(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always starts again from page 1, whatever page was reached.
                loadPage = 1;
                loadIncome(false);
            }
        });

        // First load, with isShowDialog true; loadPage is still 1, so the list is filled with
        // setList.
        loadIncome(true);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        ButterKnife.bind(this);

        initView();
    }

}
