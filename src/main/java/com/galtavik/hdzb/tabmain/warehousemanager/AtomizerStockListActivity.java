/*
 * Shows the stock list for one warehouse type and category, both read from the launching intent.
 * On create it starts two requests. The product-parameter request builds the filter dialog, and
 * the stock-list request fills the adapter and the count. When the dialog is confirmed,
 * selectedFilters is replaced and the list is requested again in filter mode. The two load methods
 * share the adapter, the filter list and the dialog field, and initView must set warehouseType and
 * category before either request is made.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyProductParams;
import com.galtavik.hdzb.common.model.BodyStockList;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.ProductIntroductionActivity;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductParamsBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AtomizerStockBean;

import app.terminal.adapter.AtomizerStockAdapter;
import app.address.dialog.StockConditionDialog;
import app.address.dialog.OnConfirmListener;
import common.util.DensityUtil;
import app.tools.lib.view.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 描述 雾化杆或雾化弹库存列表
 */
public class AtomizerStockListActivity extends MyBaseActivity {

    /**
     * These fields are public so the separate binding class can assign them directly.
     */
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
    @BindView(R.id.contentView)
    public LinearLayout contentView;
    @BindView(R.id.tvCount)
    public TextView tvCount;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ivFilter)
    public ImageView ivFilter;
    /**
     * Created in initView before any request is started, because both onNext callbacks write into
     * it.
     */
    private AtomizerStockAdapter adapter;
    /**
     * Filled from the intent extra with the same key; the field is null if the caller did not
     * supply it.
     */
    private String warehouseType;//warehouseType
    private String category;
    /**
     * Stays null until the parameter request succeeds, so the filter icon does nothing before
     * then.
     */
    private StockConditionDialog filterPopup = null;
    /**
     * The same list instance is passed into every stock request. The dialog's confirm callback
     * refills it in place.
     */
    private List<String> selectedFilters = new ArrayList<>();//筛选弹窗中选中的筛选项


    /**
     * isRefresh=true is the first load: it switches between the whole-page empty view and the
     * content view. false is a reload after filtering: the content stays visible and an empty
     * result falls back to the adapter's own empty layout.
     */
    private void loadStockList(final boolean isRefresh) {
        RequestClient.getInstance().getAtomizerStockList(new BodyStockList(warehouseType,category,selectedFilters)).subscribe(new ProgressSubscriber<CommonListBean<AtomizerStockBean>>(context) {
            @Override
            public void onNext(CommonListBean<AtomizerStockBean> result) {
                if (isRefresh) {
                    // Example: a first load that returns zero items shows emptyView, hides
                    // contentView and leaves the count and adapter unchanged.
                    if (result.getList().isEmpty()) {
                        emptyView.setVisibility(View.VISIBLE);
                        contentView.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        contentView.setVisibility(View.VISIBLE);
                        tvCount.setText(String.valueOf(result.getTotalCount()));
                        adapter.setList(result.getList());
                    }
                } else {
                    // On a filtered reload the count and the list are always replaced, even with
                    // an empty result, so stale rows from the previous filter disappear.
                    tvCount.setText(result.getTotalCount() + "");
                    adapter.setList(result.getList());
                    //刷新数据为空
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(R.layout.app_common_empty_data_view);
                    }
                }
            }


        });
    }

    private void loadProductParams() {
        RequestClient.getInstance().getProductParams(new BodyProductParams(category, "02")).subscribe(new ProgressSubscriber<CommonListBean<ProductParamsBean>>(context, false) {
            @Override
            public void onNext(CommonListBean<ProductParamsBean> result) {
                //默认选中“全部”
                for (ProductParamsBean productParamsBean : result.getList()) {
                    for (ProductParamsBean.ValueList valueList : productParamsBean.valueList) {
                        if (TextUtils.equals(valueList.screenValue, "全部")) {
                            valueList.isSelected = true;
                        }
                    }
                }
                // The dialog is built only after the parameters arrive, and its confirm callback
                // is the only path that changes the filters.
                filterPopup = new StockConditionDialog(AtomizerStockListActivity.this.context, result.getList(), new OnConfirmListener() {

                    @Override
                    public void onConfirm(@NotNull List<String> filters) {
                        // Clearing first means the new selection replaces the old one instead of
                        // adding to it.
                        selectedFilters.clear();
                        selectedFilters.addAll(filters);
                        //更新列表数据
                        loadStockList(false);
                    }
                });
            }
        });
    }

    /**
     * The extra keys must match the ones initView reads.
     */
    public static void start(Context context, String warehouseType,String category) {
        Intent starter = new Intent(context, AtomizerStockListActivity.class);
        starter.putExtra("warehouseType", warehouseType);
        starter.putExtra("category", category);
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atomizer_stock_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        warehouseType = getIntent().getStringExtra("warehouseType");
        category =getIntent().getStringExtra("category");
        // A category of "01" gives the first title; any other value, including null, gives the
        // second.
        final String title = TextUtils.equals(category, "01") ? "雾化杆库存" : "雾化弹库存";
        setTitleText(title);
        // The adapter reads the category from the intent again, which is the same value already
        // stored in the field.
        adapter = new AtomizerStockAdapter(getIntent().getStringExtra("category"));
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(context, 10), ContextCompat.getColor(context, R.color.color_f5)));
        recyclerView.setAdapter(adapter);
        tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ProductIntroductionActivity.class);
            }
        });
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against tapping before the dialog exists and against showing it a second
                // time while it is open.
                if (filterPopup != null && !filterPopup.isShowing()) {
                    filterPopup.show();
                }
            }
        });
        // The two requests are not ordered, so the list can arrive before the filter dialog is
        // ready.
        loadProductParams();
        loadStockList(true);
    }
}
