/*
 * Shows the products of the category chosen in the hosting ProductListActivity as a list that is
 * loaded from the server once. onAttach reads the category from the host, and onCreateView
 * inflates the layout and binds the views. onActivityCreated then builds the adapter before it
 * starts the request, so the response callback always finds an adapter in place. Tapping a row
 * opens ProductDetailActivity for that row's merchId.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.model.BodyProductList;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;

import app.core.page.BaseReceiverFragment;
import app.product.adapter.ProductRodAdapter;
import app.tools.lib.view.decoration.SpaceItemDecoration;

/**
 * 雾化杆列表
 */
public class ProductRodListFragment extends BaseReceiverFragment {

    /**
     * Assigned by the generated binding when onCreateView calls ButterKnife.bind.
     */
    @BindView(R.id.recyclerView) public RecyclerView recyclerView;

    private ProductRodAdapter adapter;
    /**
     * Set in onAttach from the host activity and sent as the first field of the list request body.
     */
    private String category;

    /**
     * Sends the category, the fixed value "01" and null as the request body. The response replaces
     * all adapter rows, and an empty result switches the list to the shared empty-data layout.
     */
    private void loadProductList() {
        RequestClient.getInstance().getProductList(new BodyProductList(category, "01", null))
                .subscribe(new ProgressSubscriber<CommonListBean<ProductBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<ProductBean> productBeanCommonListBean) {
                        adapter.setList(productBeanCommonListBean.getList());
                        // The check reads the adapter's data after setList, so it reflects what
                        // the list now shows.
                        if (adapter.getData().isEmpty()) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }

    private void setupList() {
        adapter = new ProductRodAdapter();
        // Puts a 10dp gap, converted to pixels, between rows and draws it in color_f5.
        recyclerView.addItemDecoration(new SpaceItemDecoration(com.scwang.smartrefresh.layout.util.DensityUtil.dp2px(10), ContextCompat.getColor(context, R.color.color_f5)));//间隔线
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The cast relies on the adapter holding only ProductBean items, which is what
                // loadProductList puts in it.
                ProductBean item = (ProductBean) adapter.getData().get(position);
                ProductDetailActivity.launch(context, "雾化杆百科", item.merchId);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setupList has to run first: the request's onNext writes to the adapter, which setupList
        // creates.
        setupList();
        loadProductList();
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // The host must be a ProductListActivity, otherwise this cast throws ClassCastException
        // when the fragment attaches.
        category = ((ProductListActivity) context).getProductId();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_* attributes on the layout's root are not applied against
        // a container.
        rootView = inflater.inflate(R.layout.fragment_product_rod_list,null);
        // Fills the @BindView fields from rootView, so recyclerView is only usable after this
        // call.
        ButterKnife.bind(this,rootView);
        return rootView;
    }
}
