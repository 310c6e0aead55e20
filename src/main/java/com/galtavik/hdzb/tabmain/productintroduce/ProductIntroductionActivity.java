/*
 * Top-level page that lists product series. initView sets a fixed title and the list's spacing,
 * adapter and tap handler, and then requests the series list once. Tapping a row opens
 * ProductListActivity for that series, passing the series id and name.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductIntroduceBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import app.product.adapter.ProductIntroduceAdapter;

public class ProductIntroductionActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private ProductIntroduceAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_introduction);
        // Binding must follow setContentView so the views can be found when initView uses
        // recyclerView.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitleText("产品百科");
        adapter = new ProductIntroduceAdapter();
        // Adds a 10dp gap between rows, drawn in color_f5.
        recyclerView.addItemDecoration(new app.tools.lib.view.decoration.SpaceItemDecoration(DensityUtil.dp2px(10.0F),
                ContextCompat.getColor(context, R.color.color_f5)));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The items are ProductIntroduceBean, so the cast matches what loadIntroduceList
                // puts into the adapter.
                ProductIntroduceBean bean = (ProductIntroduceBean) adapter.getData().get(position);
                // Arguments go in launch's order, id then name; the name becomes the next page's
                // title.
                ProductListActivity.launch(context, bean.seriesId, bean.seriesName);
            }
        });

        // Requested only after the adapter is attached, so the response always has an adapter to
        // fill.
        loadIntroduceList();
    }

    private void loadIntroduceList() {
        RequestClient.getInstance().getProductIntroduceList()
                .subscribe(new ProgressSubscriber<CommonListBean<ProductIntroduceBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<ProductIntroduceBean> commonListBean) {
                        // The empty-data layout is shown only when the returned list has no items.
                        adapter.setList(commonListBean.getList());
                        if (adapter.getData().isEmpty()) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }
}
