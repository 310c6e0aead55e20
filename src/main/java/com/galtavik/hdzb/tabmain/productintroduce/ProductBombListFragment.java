/*
 * Shows a product list filtered by two condition groups and opens a product's detail page on tap.
 * onAttach takes the product id from the host ProductListActivity. onActivityCreated then builds
 * the list, the condition popup and the default selection, and starts two requests: one for the
 * condition groups and one for the products. Choosing values in the popup replaces
 * selectedConditions and requests the list again. Both header buttons share one popup, whose
 * dismiss listener resets both headers. onAttach runs before onActivityCreated, so productId is
 * already set when the first list request is built.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.model.BodyProductList;
import com.galtavik.hdzb.common.model.BodyProductParams;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductParamsBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.core.page.BaseReceiverFragment;
import app.filter.OnConditionSelectListener;
import app.product.adapter.ProductBombAdapter;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import razerdp.basepopup.BasePopupWindow;

public class ProductBombListFragment extends BaseReceiverFragment {


    /**
     * Read once in onAttach and sent with every product list request; it is null if the host's
     * intent has no "id" extra.
     */
    private String productId;

    /**
     * Condition groups from the params request; entry 0 feeds the right header and entry 1 the
     * left header.
     */
    private List<ProductParamsBean> paramsList = new ArrayList<>();

    /**
     * Current selection sent with each list request and handed to the popup on every open; it
     * starts with two default values added in setupViews.
     */
    private List<String> selectedConditions = new ArrayList<>();

    /**
     * One popup serves both headers; each tap re-binds it to the tapped header's group before
     * showing it.
     */
    private ConditionPop conditionPop;

    @BindView(R.id.tvConditionLeft)
    public TextView tvConditionLeft;
    @BindView(R.id.ivConditionLeft)
    public ImageView ivConditionLeft;
    @BindView(R.id.llConditionLeft)
    public LinearLayout llConditionLeft;
    @BindView(R.id.tvConditionRight)
    public TextView tvConditionRight;
    @BindView(R.id.ivConditionRight)
    public ImageView ivConditionRight;
    @BindView(R.id.llConditionRight)
    public LinearLayout llConditionRight;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;


    private ProductBombAdapter adapter;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root view's layout_* attributes are not applied
        // against the container.
        rootView = inflater.inflate(R.layout.fragment_product_bomb_list, null);
        // Fills the @BindView fields and wires the header clicks, so it must run before setupViews
        // touches recyclerView.
        ButterKnife.bind(this, rootView);


        return rootView;
    }

    /**
     * The left button reads paramsList entry 1 and the right reads entry 0, so taps are ignored
     * until the params response holds at least two groups.
     */
    @OnClick({R.id.llConditionLeft, R.id.llConditionRight})
    public void onClick(View v) {
        if (paramsList.size() < 2) {
            return;
        }
        switch (v.getId()) {
            case R.id.llConditionLeft:
                conditionPop.bindData(paramsList.get(1).valueList, selectedConditions, true);
                // Highlights the tapped header while its popup is open; the dismiss listener in
                // setupViews turns it back.
                tvConditionLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc));
                ivConditionLeft.setImageResource(R.mipmap.ic_arrow_up2);
                break;
            case R.id.llConditionRight:
                conditionPop.bindData(paramsList.get(0).valueList, selectedConditions, false);
                tvConditionRight.setTextColor(ContextCompat.getColor(context, R.color.text_color_fc));
                ivConditionRight.setImageResource(R.mipmap.ic_arrow_up2);
                break;
            default:
                break;
        }
        // The popup is anchored to whichever header was tapped.
        conditionPop.showPopupWindow(v);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setupViews must run first so that adapter and conditionPop exist before either response
        // or click arrives.
        setupViews();
        loadProductParams();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casts the host, so attaching this fragment to any other activity throws
        // ClassCastException.
        productId = ((ProductListActivity) activity).getProductId();
    }

    private void setupViews() {
        // Default selection sent with the first list request, before the user opens the popup.
        selectedConditions.add("03_00");
        selectedConditions.add("02_00");
        adapter = new ProductBombAdapter();
        // Adds a 10dp gap between rows, drawn in color_f5.
        recyclerView.addItemDecoration(new app.tools.lib.view.decoration.SpaceItemDecoration(DensityUtil.dp2px(10.0F),
                ContextCompat.getColor(context, R.color.color_f5)));
        recyclerView.setAdapter(adapter);
        // setAlignBackground returns the base popup type, hence the cast back to ConditionPop.
        conditionPop = (ConditionPop) new ConditionPop(context, new OnConditionSelectListener() {
            @Override
            public void onConditionSelected(@NotNull List<String> selectedValues) {
                // Clearing and refilling keeps the same list object the popup was bound to, then
                // reloads with the new values.
                selectedConditions.clear();
                selectedConditions.addAll(selectedValues);
                loadProductList();
            }
        }).setAlignBackground(true);
        conditionPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets both headers whichever one opened the popup, since only one popup exists.
                tvConditionLeft.setTextColor(ContextCompat.getColor(context, R.color.text_color_27));
                ivConditionLeft.setImageResource(R.mipmap.ic_arrow_down2);
                tvConditionRight.setTextColor(ContextCompat.getColor(context, R.color.text_color_27));
                ivConditionRight.setImageResource(R.mipmap.ic_arrow_down2);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter's items are ProductBean, so the cast matches what loadProductList
                // puts into it.
                ProductBean bean = (ProductBean) adapter.getData().get(position);
                // Opens the detail page with a fixed title and the product's merchId as the id
                // extra.
                ProductDetailActivity.launch(context, "雾化弹百科", bean.merchId);
            }
        });
    }

    private void loadProductParams() {
        RequestClient.getInstance().getProductParams(new BodyProductParams("02", "01"))
                .subscribe(new ProgressSubscriber<CommonListBean<ProductParamsBean>>(context, false) {
                    @Override
                    public void onNext(CommonListBean<ProductParamsBean> commonListBean) {
                        // Replaced only when the response arrives; until then paramsList is empty
                        // and a condition click is ignored.
                        paramsList = commonListBean.getList();
                    }
                });
        // Runs right after subscribing, not inside onNext, so the product list does not wait for
        // the condition groups to load.
        loadProductList();
    }

    private void loadProductList() {
        RequestClient.getInstance().getProductList(new BodyProductList(productId, "02", selectedConditions))
                .subscribe(new ProgressSubscriber<CommonListBean<ProductBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<ProductBean> commonListBean) {
                        // Replaces the rows with the response; the empty-data layout is set only
                        // when the new list has no items.
                        adapter.setList(commonListBean.getList());
                        if (adapter.getData().isEmpty()) {
                            adapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }
}
