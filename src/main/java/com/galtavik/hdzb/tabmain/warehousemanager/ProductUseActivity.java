/*
 * Lets the user pick stock items to use and submits them in one request. loadDevices fills the
 * list using the intent's "type" extra. Tapping a row sends serial-numbered products (hasSN "1")
 * to ChooseTerminalActivity and opens the price dialog for the others. Both paths feed choiceList,
 * which is shared by the price dialog, the serial result in onActivityResult, the detail popup's
 * delete and edit actions, and submitUse; each of these changes then redraws the total in tvNum.
 * Confirming in the dialog sends choiceList to the server and, on success, closes the screen with
 * RESULT_OK.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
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
import com.galtavik.hdzb.common.model.BodyUse;
import com.galtavik.hdzb.common.model.BodyWarehouseType;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.common.model.MerchBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductChoiceBean;
import com.galtavik.hdzb.tabmain.warehousemanager.dialog.ProductAllocateDetailPop;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AgentBean;

import app.ui.dialog.ConfirmDialog;
import app.terminal.adapter.ProductAllocateAdapter;
import app.address.dialog.ProductDetailDialog;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.lib.base.utils.MessageToast;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 功能简述:产品使用画面
 */
public class ProductUseActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initView before loadDevices and before any row can be tapped, since both use it.
     */
    private ProductAllocateAdapter adapter;
    /**
     * Dialog for choosing a price and count for products without serial numbers. It is built in
     * initView after the row listener is set, which works because the listener only uses it on a
     * later tap.
     */
    private ProductDetailDialog priceDialog;
    private ProductAllocateDetailPop allocateDetailPop;
    /**
     * Price list of the row tapped last; its first entry is the one marked selected.
     */
    private List<ProductBean.PriceListBean> priceList;

    private AgentBean agent;
    /**
     * Current selection, kept to one entry per price id because the dialog and serial-result paths
     * update a matching entry instead of adding another.
     */
    private List<ProductChoiceBean> choiceList = new ArrayList<>();
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.tvNum)
    public TextView tvNum;
    @BindView(R.id.tvLook)
    public TextView tvLook;
    @BindView(R.id.tvConfirm)
    public ShapeTextView tvConfirm;
    @BindView(R.id.clLookChoice)
    public ConstraintLayout clLookChoice;




    /**
     * Builds one request entry per selected row, keyed by price id with the chosen count and the
     * serial numbers picked for it (null when none were picked).
     */
    private void submitUse() {
        List<MerchBean> list = new ArrayList<>();
        for (ProductChoiceBean bean : choiceList) {
            list.add(new MerchBean(bean.priceId, bean.choiceNum, bean.deviceNumList));
        }
        // On success a toast is shown, RESULT_OK is set for the caller and the screen closes; the
        // selection is not cleared because the activity ends.
        RequestClient.getInstance().useProduct(new BodyUse(list)).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                showToast("操作成功");
                setResult(RESULT_OK);
                finish();
            }
        });

    }

    private void loadDevices() {
        // Requests the devices for the warehouse type passed in the "type" extra, with an empty
        // second field, and replaces the adapter's whole list with the response.
        RequestClient.getInstance().getAllocateDeviceList(new BodyWarehouseType(getIntent().getStringExtra("type"), "")).subscribe(new ProgressSubscriber<CommonListBean<ProductBean>>(context) {
            @Override
            public void onNext(CommonListBean<ProductBean> productBeanSummaryVoList) {
                adapter.setList(productBeanSummaryVoList.getList());
                // The empty-data layout is attached only when the returned list has no items.
                if (adapter.getData().isEmpty()) {
                    adapter.setEmptyView(R.layout.app_common_empty_data_view);
                }
            }
        });

    }


    private void initView() {
        setTitleText("库存使用");
        adapter = new ProductAllocateAdapter();
        recyclerView.setAdapter(adapter);
        // Row taps split into two flows: serial-numbered products go to a picker screen, and the
        // rest open the price dialog.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ProductBean bean = (ProductBean) adapter.getItem(position);
                priceList = bean.priceList;
                // Clears every price's flag and marks only the first, so the next step starts on
                // the first price; a null or empty list is left untouched.
                if (priceList != null && priceList.size() != 0) {
                    for (ProductBean.PriceListBean priceListBean : priceList
                    ) {
                        priceListBean.isSelected = false;
                    }
                    priceList.get(0).isSelected = true;
                }

                // Request code 12310 must match the check in onActivityResult, which reads the
                // product and the chosen serials back.
                if ("1".equals(bean.hasSN)) {//有SN的产品去选择SN
                    startActivityForResult(new Intent(context, ChooseTerminalActivity.class).putExtra("item", bean).putExtra("type", getIntent().getStringExtra("type")), 12310);
                    return;
                }
                priceDialog.setProduct(bean);
                priceDialog.show();
            }
        });
        priceDialog = new ProductDetailDialog(context, new ProductDetailDialog.OnConfirmListener() {
            @Override
            public void onConfirm(@NotNull ProductBean bean, @NotNull String priceId, @NotNull String nicotContent, @NotNull String choiceNum, @NotNull String maxNum) {
                // Confirming a price id that is already chosen replaces its count rather than
                // adding to it. Confirming "A" with 2 and then with 5 leaves one entry with count
                // 5 and a total of 5.
                if (containsPriceId(priceId)) {
                    findChoice(priceId).choiceNum = choiceNum;
                } else {
                    ProductChoiceBean productChoiceBean = new ProductChoiceBean();
                    productChoiceBean.merchId = bean.merchId;
                    productChoiceBean.merchName = bean.merchName;
                    productChoiceBean.hasSN = bean.hasSN;
                    productChoiceBean.category = bean.category;
                    productChoiceBean.path = bean.path;
                    productChoiceBean.maxNum = maxNum;
                    productChoiceBean.choiceNum = choiceNum;
                    productChoiceBean.priceId = priceId;
                    productChoiceBean.nicotContent = nicotContent;
                    choiceList.add(productChoiceBean);
                }
                // After each change to choiceList the total is redrawn, so tvNum shows the sum
                // across all entries.
                tvNum.setText(sumChoiceNum() + "件");

            }
        });
        // The popup lists the current selection and lets the user delete an entry or edit its
        // count; both callbacks change choiceList and then redraw the total.
        allocateDetailPop = new ProductAllocateDetailPop(context, new ProductAllocateDetailPop.DeleteAction() {
            @Override
            public void onDelete(@NotNull String priceId) {
                // An Iterator lets entries be removed during the walk without a
                // ConcurrentModificationException.
                Iterator<ProductChoiceBean> iterator = choiceList.iterator();
                while (iterator.hasNext()) {
                    ProductChoiceBean next = iterator.next();
                    if (next.priceId == priceId) {
                        iterator.remove();
                    }
                }
                tvNum.setText(sumChoiceNum() + "件");

            }
        }, new ProductAllocateDetailPop.ModifyNumAction() {
            @Override
            public void onModifyNum(@NotNull String priceId, @NotNull String num) {
                for (ProductChoiceBean choiceBean : choiceList
                ) {
                    if (choiceBean.priceId == priceId) {
                        choiceBean.choiceNum = num;
                    }
                }
                tvNum.setText(sumChoiceNum() + "件");

            }
        });

        // Opens above its anchor, aligned to the bottom of the background, and a tap outside does
        // not close it.
        allocateDetailPop.setPopupGravity(Gravity.TOP);
        allocateDetailPop.setAlignBackground(true);
        allocateDetailPop.setAlignBackgroundGravity(Gravity.BOTTOM);
        allocateDetailPop.setOutSideDismiss(false);
        // Called last so the adapter exists before the response arrives.
        loadDevices();
    }


    /**
     * Returns the first entry with this price id, or null. TextUtils.equals treats two nulls as
     * equal. Callers check containsPriceId first, so the result is not null where it is used.
     */
    private ProductChoiceBean findChoice(String priceId) {
        for (ProductChoiceBean bean : choiceList
        ) {
            if (TextUtils.equals(bean.priceId, priceId)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Adds every count as a BigDecimal: counts "2" and "3" give "5", and an empty list gives "0".
     * A count that is not a number makes new BigDecimal throw NumberFormatException.
     */
    private String sumChoiceNum() {
        BigDecimal sum = BigDecimal.ZERO;
        for (ProductChoiceBean bean : choiceList) {
            sum = sum.add(new BigDecimal(bean.choiceNum));
        }
        return String.valueOf(sum);
    }


    /**
     * Scans the whole list even after a match; the result is true when any entry has this price
     * id.
     */
    private boolean containsPriceId(String priceId) {
        boolean flag = false;
        for (ProductChoiceBean bean : choiceList) {
            if (TextUtils.equals(bean.priceId, priceId)) {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the serial picker's result; a cancelled picker leaves the selection as it
        // was.
        if (requestCode == 12310 && resultCode == RESULT_OK) {
            ProductBean bean = (ProductBean) data.getSerializableExtra("bean");
            ArrayList<String> snNums = data.getStringArrayListExtra("data");
            // Serial products are keyed by their first price id, the same price that was marked
            // selected before the picker opened.
            if (containsPriceId(bean.priceList.get(0).priceId)) {
                // For an existing entry, the new serial list replaces the old one and the count
                // becomes its size; picking 3 serials sets the count to "3".
                findChoice(bean.priceList.get(0).priceId).deviceNumList = snNums;
                findChoice(bean.priceList.get(0).priceId).choiceNum = snNums.size() + "";
            } else {
                ProductChoiceBean productChoiceBean = new ProductChoiceBean();
                choiceList.add(productChoiceBean);
                productChoiceBean.merchId = bean.merchId;
                productChoiceBean.merchName = bean.merchName;
                productChoiceBean.hasSN = bean.hasSN;
                productChoiceBean.category = bean.category;
                productChoiceBean.path = bean.path;
                // maxNum comes from the product's holdNum on this path, whereas the price dialog
                // supplies it on the other path; nicotContent is left empty.
                productChoiceBean.maxNum = bean.holdNum;
                productChoiceBean.deviceNumList = snNums;
                productChoiceBean.choiceNum = snNums.size() + "";
                productChoiceBean.priceId = bean.priceList.get(0).priceId;
                productChoiceBean.nicotContent = "";
            }
            tvNum.setText(sumChoiceNum() + "件");

        }

    }


    @OnClick({R.id.iv, R.id.tv, R.id.tvNum, R.id.tvLook, R.id.tvConfirm})
    public void onClick(View view) {
        // The icon, label, count and look texts all open the selection popup anchored to
        // clLookChoice; the confirm button asks first and then submits.
        switch (view.getId()) {
            case R.id.iv:
            case R.id.tv:
            case R.id.tvNum:
            case R.id.tvLook:
                if (choiceList.size() == 0 || choiceList == null) {
                    MessageToast.show("暂无商品，请选择商品");
                    return;
                }
                allocateDetailPop.showData(choiceList);
                allocateDetailPop.showPopupWindow(clLookChoice);
                break;
            case R.id.tvConfirm:
                // An empty selection is refused with a toast before any dialog or request.
                if (choiceList.isEmpty()) {
                    showToast("请选择要使用的产品");
                    return;
                }
                // submitUse runs only after the user confirms in the dialog.
                new ConfirmDialog(context).show("是否确定使用", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {

                        submitUse();
                    }
                });
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_use);
        // Views must be bound before initView, which sets the adapter on recyclerView and writes
        // to tvNum.
        ButterKnife.bind(this);
        initView();

    }
}
