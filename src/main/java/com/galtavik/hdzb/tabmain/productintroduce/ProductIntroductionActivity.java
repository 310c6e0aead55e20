package com.galtavik.hdzb.tabmain.productintroduce;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import b.l.c.c_2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductIntroduceBean;

import e.e.a.b.a.b0.g_2;
import e.e.a.b.a.f_2;
import e.w.a.b.g.b_2;
import app.product.adapter.ProductIntroduceAdapter;

/**
 * Lists product series; tapping one opens ProductListActivity for that series.
 */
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
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setActionBarTitle("产品百科");
        adapter = new ProductIntroduceAdapter();
        // The item divider is given a size of 10 converted by b_2.b, plus the shared light
        // background colour.
        recyclerView.addItemDecoration(new e.p.a.f.b.a_2(b_2.b(10.0F),
                c_2.e(context, R.color.color_f5)));
        recyclerView.setAdapter(adapter);

        adapter.h(new g_2() {
            @Override
            public void a(@NonNull f_2<?, ?> adapter, @NonNull View view, int position) {
                ProductIntroduceBean bean = (ProductIntroduceBean) adapter.getData().get(position);
                // The series id is passed first and the name second, matching the order of
                // ProductListActivity.launch.
                ProductListActivity.launch(context, bean.seriesId, bean.seriesName);
            }
        });

        loadIntroduceList();
    }

    private void loadIntroduceList() {
        RequestClient.getInstance().getProductIntroduceList()
                .a(new ProgressSubscriber<CommonListBean<ProductIntroduceBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<ProductIntroduceBean> commonListBean) {
                        adapter.u1(commonListBean.getList());
                        // A response with an empty list shows the shared empty-data layout.
                        if (adapter.getData().isEmpty()) {
                            adapter.f1(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }
}
