/*
 * Shows a paged list of orders fetched from the server, with pull-to-refresh, load-more, an empty
 * state and per-row actions. initView wires the adapter, row clicks, the refresh listener and the
 * empty-state button, then makes the first request with a progress dialog. Later pages come from
 * the refresh layout's callbacks. pageNum is the shared state that decides whether a response
 * replaces the list (page 1) or is appended to it. Row buttons open logistics or payment, or ask
 * to confirm a delete whose success triggers a refresh, and two broadcast actions also refresh the
 * list.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.ProductIntroductionActivity;
import com.galtavik.hdzb.tabmain.warehousemanager.ChoosePayActivity;
import com.galtavik.hdzb.tabmine.model.OrderBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hdzb.tabmine.adapter.OrderListAdapter;
import app.ui.dialog.ClickUtil;
import app.ui.dialog.ConfirmDialog;
import app.tools.lib.view.decoration.SpaceItemDecoration;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the adapter's child-click listener, so button taps inside rows arrive in
 * onItemChildClick with the row position.
 */
public class MyOrderActivity extends MyBaseActivity implements OnItemChildClickListener {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvLook)
    public ShapeTextView tvLook;
    @BindView(R.id.emptyView)
    public LinearLayout emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.contentView)
    public LinearLayout contentView;
    /**
     * The adapter holding the loaded rows; its data is what the empty-state check, row clicks and
     * getItem lookups read.
     */
    private OrderListAdapter presenter;

    /**
     * Used both as the request size and as the end-of-data threshold: a page shorter than this
     * stops further load-more.
     */
    private int pageSize = 20;
    /**
     * One-based page counter; the value 1 is what makes onNext replace the list instead of
     * appending.
     */
    private int pageNum = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("我的订单");
        presenter = new OrderListAdapter();
        // Puts a 10dp gap, drawn in color_f5, between rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(10.0F), androidx.core.content.ContextCompat.getColor(context, R.color.color_f5)));
        recyclerView.setAdapter(presenter);
        presenter.setOnItemChildClickListener(this);
        presenter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                // The position indexes the adapter's current data, so the detail screen opens for
                // the tapped row's order id.
                OrderDetailActivity.start(MyOrderActivity.this, presenter.getData().get(i).id);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is bumped before the request and is rolled back if the
                // request fails, so the next load-more asks for that page again.
                pageNum++;
                requestOrderList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the response replace the list, dropping stale or
                // deleted rows.
                pageNum = 1;
                // No progress dialog here because the refresh header already shows progress.
                requestOrderList(false);
            }
        });
        tvLook.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                openActivity(ProductIntroductionActivity.class);
            }
        });
        // The first load shows a progress dialog, since no refresh animation is running yet.
        requestOrderList(true);
    }

    private void requestOrderList(boolean isShowProgress) {
        // For the list request the id slot of BodyCommon is empty, and only the paging values are
        // sent.
        RequestClient.getInstance().getOrderList(new BodyCommon("", pageNum, pageSize)).subscribe(new ProgressSubscriber<CommonListBean<OrderBean>>(context, isShowProgress) {
            @Override
            public void onNext(CommonListBean<OrderBean> bean) {
                // Both indicators are finished on every success, whichever gesture started the
                // request, so the active one always stops.
                refreshLayout.finishRefresh();
                // With pageSize 20, a page of 13 rows disables further load-more; a full page of
                // 20 keeps it on, and if the next page then holds 0 rows it is disabled at that
                // point.
                if (bean.getList().size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (pageNum == 1) {
                    presenter.setList(bean.getList());
                } else {
                    presenter.addData(bean.getList());
                }
                // Checked after merging, so the empty view appears only when the whole list is
                // empty, not when a later page comes back empty.
                if (presenter.getData().size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Passing false finishes whichever indicator is active with a failed state.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    private void sendDeleteOrder(String id) {
        // The delete request sends the order id together with the current paging values.
        RequestClient.getInstance().delOrder(new BodyCommon(id, pageNum, pageSize))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object result) {
                        // autoRefresh runs onRefresh, which resets to page 1 and reloads the list
                        // without the deleted order.
                        refreshLayout.autoRefresh();
                    }
                });
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        OrderBean orderBean = presenter.getItem(i);
        switch (view.getId()) {
            case R.id.tvLogistics://物流
                if (TextUtils.isEmpty(orderBean.courierNumber)) {
                    showToast("未查询到物流信息");
                }
                LogisticsDetailsActivity.start(this, orderBean.courierNumber, orderBean.courierCompany);
                break;

            case R.id.tvPay://支付
                // Hands the order id and its total amount to the payment screen.
                ChoosePayActivity.start(this, orderBean.id, orderBean.totalMoney, true);
                break;

            case R.id.tvDel://删除
                new ConfirmDialog(this)
                        .show("确定删除这个订单吗？", "确定", "取消", new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The row's bean is captured when the tap happens, so the id
                                // deleted is the one the dialog was opened for.
                                sendDeleteOrder(orderBean.id);
                            }
                        });
                break;
        }
    }

    @Override
    public List<String> getReceiverActions() {
        List<String> list = new ArrayList<>();
        list.add("action_refresh_order_list");
        list.add("action_go_to_order");
        return list;
    }

    @Override
    public void onBroadcastReceived(Context context, Intent intent) {
        if (intent.getAction().equals("action_refresh_order_list") || intent.getAction().equals("action_go_to_order")) {
            // Refreshing resets to page 1, so any change made elsewhere shows up from the top of
            // the list.
            refreshLayout.autoRefresh();
        }
    }
}
