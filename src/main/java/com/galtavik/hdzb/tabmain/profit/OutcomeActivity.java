/*
 * Shows a paged list of ProfitOutcomeBean records fetched through RequestClient.getProfitOutList,
 * with pull-to-refresh and load-more on a SmartRefreshLayout. onCreate binds views and calls
 * initView, which builds the adapter, wires refresh, load-more and item taps, then loads page 1
 * with a progress indicator. pageIndex is state shared by the listeners and loadData: refresh
 * resets it to 1 and load-more increments it. The response callback uses it to decide whether to
 * replace or append the adapter's data. Tapping a row opens OutcomeDetailActivity with that row's
 * bean.
 */
package com.galtavik.hdzb.tabmain.profit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.CommonListBean;
import app.profit.adapter.ProfitOutcomeAdapter;
import com.galtavik.hdzb.tabmain.profit.model.ProfitOutcomeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * describe 结算明细
 */
public class OutcomeActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private ProfitOutcomeAdapter adapter;

    /**
     * A page shorter than pageSize is taken as the last one, so this must match the number of
     * items the server returns per page.
     */
    private int pageSize = 20;
    /**
     * 1-based number of the page most recently requested.
     */
    private int pageIndex = 1;

    /**
     * isShow goes to ProgressSubscriber. Only the first load passes true; refresh and load-more
     * pass false and rely on the refresh layout's own indicators.
     */
    private void loadData(boolean isShow) {
        BodyCommon body = new BodyCommon("", pageIndex, pageSize);
        RequestClient.getInstance()
                .getProfitOutList(body).subscribe(new ProgressSubscriber<CommonListBean<ProfitOutcomeBean>>(context, isShow) {
                    @Override
                    public void onNext(CommonListBean<ProfitOutcomeBean> listBean) {
                        // Both refresh and load-more succeed in this one callback, so both indicators
                        // are finished here whichever started it.
                        refreshLayout.finishRefresh();
                        // With pageSize 20, a page of 20 items keeps load-more enabled, while 7 or
                        // 0 items mark the end and stop further load-more requests.
                        if (listBean.getList().size() < pageSize) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }

                        // Page 1 replaces the list, so a refresh discards earlier pages; later
                        // pages append.
                        if (pageIndex == 1) {
                            adapter.setList(listBean.getList());
                        } else {
                            adapter.addData(listBean.getList());
                        }

                        // The empty view is set only when no rows exist at all after this
                        // response.
                        if (adapter.getData().size() == 0) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both indicators are stopped as failed, since this callback does not know
                        // which gesture started the request.
                        refreshLayout.finishRefresh(false);
                        refreshLayout.finishLoadMore(false);
                        // Undoes the increment made in onLoadMore so the next load-more asks for
                        // the same page again: a failed request for page 3 leaves pageIndex at 2.
                        // Page 1 is never lowered.
                        if (pageIndex > 1) {
                            pageIndex--;
                        }
                    }
                });
    }

    private void initView() {
        setTitleText("结算明细");
        adapter = new ProfitOutcomeAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The parameter named adapter hides the field. The cast holds because loadData
                // fills the adapter only from ProfitOutcomeBean lists.
                ProfitOutcomeBean bean = (ProfitOutcomeBean) adapter.getData().get(position);
                OutcomeDetailActivity.start(OutcomeActivity.this, bean);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                // The index is advanced before the request; it is rolled back if the request
                // fails.
                pageIndex++;
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // Refresh restarts from page 1, so the response replaces all rows.
                pageIndex = 1;
                loadData(false);
            }
        });
        // The first load is the only one that shows the progress indicator.
        loadData(true);
    }

    /**
     * ButterKnife.bind must follow setContentView so the views exist, and initView must follow
     * bind because it uses the bound fields.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_outcome);
        ButterKnife.bind(this);
        initView();
    }
}
