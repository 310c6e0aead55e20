/*
 * Shows the user's shipping addresses as a paged, pull-to-refresh list. The user can add or edit
 * an address in AddAddressActivity, set a default, and, when the screen is opened with a
 * "hasCallback" extra, pick one address and return it to the caller. The page and pageSize fields
 * drive every list request: a pull-to-refresh resets page to 1 and replaces the adapter data,
 * while a load-more advances page and appends. An add or edit that comes back with RESULT_OK for
 * request 1001 calls autoRefresh, which reruns the refresh path; setting a default reloads the
 * list directly.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCommon;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmine.model.AddressBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hdzb.tabmine.adapter.AddressAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class AddressActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvAddAddress)
    public ShapeTextView tvAddAddress;
    @BindView(R.id.emptyView)
    public LinearLayout emptyView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvAddAddress2)
    public ShapeTextView tvAddAddress2;
    @BindView(R.id.contentView)
    public ConstraintLayout contentView;

    /**
     * Created in initView; holds the rows shown, which the click listeners read back by position.
     */
    private AddressAdapter adapter;
    /**
     * Items asked for in each request; a reply shorter than this marks the end of the list.
     */
    private int pageSize = 20;
    /**
     * One-based page number sent with the next list request.
     */
    private int page = 1;

    /**
     * Both add buttons open the same editor under request code 1001 and differ only in the boolean
     * "isShow" extra, which is true for tvAddAddress and false for tvAddAddress2.
     */
    @OnClick({R.id.tvAddAddress, R.id.tvAddAddress2})
    public  void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvAddAddress:
                Intent intent = new Intent(this, AddAddressActivity.class);
                intent.putExtra("isShow", true);
                startActivityForResult(intent, 1001);
                break;
            case R.id.tvAddAddress2:
                Intent intent2 = new Intent(this, AddAddressActivity.class);
                intent2.putExtra("isShow", false);
                startActivityForResult(intent2, 1001);
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Wires the list, its refresh and load-more callbacks and its row taps, then sends the first
     * request; only this initial call passes true for openLoading.
     */
    private void initView() {
        setTitleText("收货地址");
        adapter = new AddressAdapter();
        // Separates rows with an item decoration built from 10dp, converted to pixels by
        // DensityUtil, and the color_f5 colour.
        recyclerView.addItemDecoration(new app.tools.lib.view.decoration.SpaceItemDecoration(DensityUtil.dp2px(10.0F), androidx.core.content.ContextCompat.getColor(context, R.color.color_f5)));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onNext replace the adapter data instead of appending to it.
                page = 1;
                loadAddressList(false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and is rolled back if it fails, so a
                // failed load-more retries that page on the next attempt.
                page++;
                loadAddressList(false);
            }
        });
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from the adapter's data so that edit and set-default act on that
                // AddressBean.
                AddressBean bean = (AddressBean) (adapter.getData().get(position));
                if (view.getId() == R.id.ivEdit) {
                    Intent intent = new Intent(AddressActivity.this, AddAddressActivity.class);
                    // Passing the bean gives the editor the existing address; its result comes
                    // back through onActivityResult in the same way as an add.
                    intent.putExtra("address", bean);
                    intent.putExtra("isShow", false);
                    startActivityForResult(intent, 1001);
                } else if (view.getId() == R.id.tvSetDefault) {
                    setDefaultAddress(bean.id);
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> helper, @NonNull View view, int position) {
                // Without the "hasCallback" extra a row tap does nothing; with it, the tapped
                // AddressBean is returned under "data" with RESULT_OK and the screen closes.
                if (getIntent().getBooleanExtra("hasCallback", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (AddressBean) ((helper.getData().get(position))));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        loadAddressList(true);
    }

    /**
     * Requests the current page with an empty first argument to BodyCommon; openLoading is handed
     * on to ProgressSubscriber.
     */
    private void loadAddressList(boolean openLoading) {
        BodyCommon body = new BodyCommon("", page, pageSize);
        RequestClient.getInstance().getAddressList(body).subscribe(new ProgressSubscriber<CommonListBean<AddressBean>>(context, openLoading) {
            @Override
            public void onNext(CommonListBean<AddressBean> addressBeanCommonListBean) {
                // An empty first page swaps the whole content area for the empty view and ends
                // the refresh.
                if (page == 1 && addressBeanCommonListBean.getList().isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                    refreshLayout.finishRefresh();
                } else {
                    emptyView.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                    refreshLayout.finishRefresh();
                    //如果拉取数据数量小于所需数量 则禁止加载更多
                    if (addressBeanCommonListBean.getList().size() < pageSize) {
                        // With pageSize 20, a reply of 7 rows ends paging, while a full reply of
                        // 20 keeps load-more on. If the next page then comes back empty, it also
                        // lands here and appends nothing.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                    // Page 1 replaces the list, so a refresh drops rows from earlier pages; later
                    // pages are appended.
                    if (page == 1) {
                        adapter.setList(addressBeanCommonListBean.getList());
                    } else {
                        adapter.addData(addressBeanCommonListBean.getList());
                    }

                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The step back happens only while a load-more is running and page is above 1, so
                // a failed refresh leaves page at 1.
                if (refreshLayout.isLoading() && page > 1) {
                    page--;
                }
                // Both finishers run because the failed request may have come from either gesture;
                // false marks it as unsuccessful.
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    /**
     * Sends the chosen address id together with the current page and pageSize, then reloads the
     * list whether the call succeeded or failed.
     */
    private void setDefaultAddress(String addressId) {
        BodyCommon body = new BodyCommon(addressId, page, pageSize);
        RequestClient.getInstance().setDefaultAddress(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("设置成功");
                loadAddressList(false);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadAddressList(false);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the address editor refreshes; autoRefresh runs the onRefresh
        // callback, so the list restarts at page 1.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            refreshLayout.autoRefresh();
        }
    }

}
