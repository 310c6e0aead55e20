/*
 * Lets the user pick products and quantities from a warehouse list and submit them as an outbound
 * transfer to the agent passed in the Intent extra "data". onCreate binds views and runs initView,
 * which builds the adapter, the detail dialog and the selection popup, then loads the product list
 * and the agreement URL. Choices live in choiceList, keyed by priceId: the detail dialog adds or
 * updates an entry, the popup deletes or edits one, and each change refreshes the total in tvNum.
 * The warehouse tabs swap warehouseType and reload the list. Confirming sends choiceList with the
 * Intent extra "type" and finishes with RESULT_OK on success.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.graphics.Color;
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
import com.galtavik.hdzb.common.base.CommonWebViewActivity;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyAllocate;
import com.galtavik.hdzb.common.model.BodyWarehouseType;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.common.model.MerchBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductChoiceBean;
import com.galtavik.hdzb.tabmain.warehousemanager.dialog.ProductAllocateDetailPop;
import com.galtavik.hdzb.tabmain.warehousemanager.model.AgentBean;
import com.galtavik.hdzb.tabmine.model.AgreementBean;

import app.terminal.adapter.ProductAllocateAdapter;
import app.address.dialog.ProductDetailDialog;
import app.ui.dialog.ClickUtil;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.ImageLoader;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * desc   : 产品划拨
 */
public class ProductAllocateActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.ab_right)
    public ImageView abRight;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ivAvatar)
    public ImageView ivAvatar;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.tvNum)
    public TextView tvNum;
    @BindView(R.id.tvLook)
    public TextView tvLook;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tvConfirm)
    public ShapeTextView tvConfirm;
    @BindView(R.id.clLookChoice)
    public ConstraintLayout clLookChoice;
    @BindView(R.id.tvWhd)
    public TextView tvWhd;
    @BindView(R.id.tvWhg)
    public TextView tvWhg;

    private ProductAllocateDetailPop detailPop;
    private ProductDetailDialog detailDialog;
    //选中的商品列表
    private List<ProductChoiceBean> choiceList = new ArrayList<>();
    private ProductAllocateAdapter productAdapter;
    /**
     * Refers to the price list of the row last tapped; it is the row's own list, so the selection
     * flags set on it change the row data.
     */
    private List<ProductBean.PriceListBean> priceList;
    /**
     * Stays empty until loadAgreement's response arrives, and the right action-bar icon passes
     * whatever value it holds at that moment.
     */
    private String warehouseUrl = "";
    /**
     * The recipient of the transfer; its id goes into the request, and its name and avatar fill
     * the header.
     */
    private AgentBean agent;
    /**
     * Sent with every list request. It starts as "01", the same value the tvWhg tab sets, and
     * tvWhd switches it to "02".
     */
    private String warehouseType = "01";

    /**
     * The dialog and the popup are created before loadDeviceList is called, so rows tapped after
     * the response arrives can open them.
     */
    private void initView() {
        setTitleText("产品出库");

        // agent is used without a null check below, so the "data" extra is required.
        agent = (AgentBean) getIntent().getSerializableExtra("data");

        productAdapter = new ProductAllocateAdapter();
        recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //加载的是adapter列表的所有数据，所以要先获取该条数据
                ProductBean item = (ProductBean) adapter.getData().get(position);
                priceList = item.priceList;
                // A null or empty priceList is left as is. Otherwise every entry is cleared and
                // index 0 is marked, so the dialog opens with the first price preselected
                // regardless of earlier taps.
                if (priceList != null && priceList.size() != 0) {
                    for (ProductBean.PriceListBean listBean : priceList) {
                        listBean.isSelected = false;
                    }
                    priceList.get(0).isSelected = true;
                }
                detailDialog.setProduct(item);
                detailDialog.show();
            }
        });


        abRight.setImageResource(R.mipmap.ic_description);
        abRight.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                CommonWebViewActivity.start(ProductAllocateActivity.this, warehouseUrl, "");
            }
        });

        tvName.setText(agent.userName);
        ImageLoader.loadImage(agent.avatar, ivAvatar);

        //查看选中列表的弹窗
        detailPop = new ProductAllocateDetailPop(context, new ProductAllocateDetailPop.DeleteAction() {
            @Override
            public void onDelete(@NotNull String priceId) {
                // Removal goes through the iterator so the loop can keep scanning after a removal
                // without a ConcurrentModificationException.
                Iterator<ProductChoiceBean> itr = choiceList.iterator();
                while (itr.hasNext()) {
                    if (itr.next().priceId == priceId) {
                        itr.remove();
                    }
                }
                //同步总数
                tvNum.setText(sumChoiceNum() + "件");
            }
        }, new ProductAllocateDetailPop.ModifyNumAction() {
            @Override
            public void onModifyNum(@NotNull String priceId, @NotNull String modifyNum) {
                for (ProductChoiceBean item : choiceList) {
                    if (item.priceId == priceId) {
                        item.choiceNum = modifyNum;
                    }
                }
                //同步总数
                tvNum.setText(sumChoiceNum() + "件");
            }
        });
        // The popup uses top gravity and is aligned to the bottom of its background; outside
        // touches do not dismiss it.
        detailPop.setPopupGravity(Gravity.TOP);
        detailPop.setAlignBackground(true);
        detailPop.setAlignBackgroundGravity(Gravity.BOTTOM);
        detailPop.setOutSideDismiss(false);

        detailDialog = new ProductDetailDialog(context, new ProductDetailDialog.OnConfirmListener() {
            @Override
            public void onConfirm(@NotNull ProductBean merchItem, @NotNull String priceId, @NotNull String nicotContent, @NotNull String choiceNum, @NotNull String maxNum) {
                // A repeat confirm for the same priceId overwrites the quantity instead of adding
                // a second entry. For example, confirming 2 and then 5 for one price leaves one
                // entry with choiceNum "5", not 7. findChoice cannot return null here, because it
                // matches with the same TextUtils.equals test that hasPriceChoice just passed.
                if (hasPriceChoice(priceId)) {
                    findChoice(priceId).choiceNum = choiceNum;
                } else {
                    // A new entry copies the product's fields together with the price, content,
                    // quantity and limit reported by the dialog.
                    ProductChoiceBean choiceBean = new ProductChoiceBean();
                    choiceBean.merchId = merchItem.merchId;
                    choiceBean.merchName = merchItem.merchName;
                    choiceBean.hasSN = merchItem.hasSN;
                    choiceBean.category = merchItem.category;
                    choiceBean.path = merchItem.path;
                    choiceBean.maxNum = maxNum;
                    choiceBean.choiceNum = choiceNum;

                    choiceBean.priceId = priceId;
                    choiceBean.nicotContent = nicotContent;
                    choiceList.add(choiceBean);
                }
                tvNum.setText(sumChoiceNum() + "件");
            }
        });

        tvConfirm.setOnClickListener(new ClickUtil.OnViewClickListener() {
            @Override
            public void onViewClick(View view) {
                if (choiceList.size() == 0 && choiceList != null) {
                    showToast("请选择要划拨的产品");
                    return;
                }
                // requestAllocate runs only from the confirm callback of this dialog.
                new ConfirmDialog(ProductAllocateActivity.this.context).show("是否确认出库", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        requestAllocate();
                    }
                });
            }
        });

        loadDeviceList();
        loadAgreement();
    }

    /**
     * 申请划拨
     */
    private void requestAllocate() {
        // Each choice becomes one MerchBean holding its priceId and quantity, with a null third
        // argument. For example, choices A:"2" and B:"1" give two entries.
        List<MerchBean> bodyList = new ArrayList<>();
        for (ProductChoiceBean choiceBean : choiceList) {
            bodyList.add(new MerchBean(choiceBean.priceId, choiceBean.choiceNum, null));
        }

        // The type is the same Intent extra used to load the list. onNext is the only override, so
        // outcomes other than success are left to ProgressSubscriber.
        BodyAllocate body = new BodyAllocate(agent.id, bodyList, getIntent().getStringExtra("type"));
        RequestClient.getInstance().allocateProduct(body).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object item) {
                showToast("操作成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 拉取产品列表
     */
    private void loadDeviceList() {
        // Reads the current warehouseType, so a tab switch that calls this again fetches the other
        // warehouse. choiceList is not touched by a reload, so earlier picks stay in the total.
        BodyWarehouseType bodyWarehouseType = new BodyWarehouseType(getIntent().getStringExtra("type"), warehouseType);
        RequestClient.getInstance().getAllocateDeviceList(bodyWarehouseType).subscribe(new ProgressSubscriber<CommonListBean<ProductBean>>(context) {
            @Override
            public void onNext(CommonListBean<ProductBean> item) {
                // setList replaces all rows; the empty view is set only when the new list has no
                // items.
                productAdapter.setList(item.getList());
                if (productAdapter.getData().isEmpty()) {
                    productAdapter.setEmptyView(R.layout.app_common_empty_data_view);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the superclass; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_allocate);
        // bind must come before initView, which reads the bound views immediately.
        ButterKnife.bind(this);
        initView();
    }

    /*
     通过priceId查找选中的产品
     */
    private ProductChoiceBean findChoice(String priceId) {
        // Returns the first match by TextUtils.equals, which treats two nulls as equal. It returns
        // null when nothing matches, which is why the caller checks hasPriceChoice first.
        for (ProductChoiceBean item : choiceList) {
            if (TextUtils.equals(item.priceId, priceId)) {
                return item;
            }
        }
        return null;
    }

    /*
    商品选择数量转BigDecimal计算
     */
    private String sumChoiceNum() {
        // Adds each choiceNum as a BigDecimal, so decimal strings sum exactly: "2" and "1.5" give
        // "3.5", and an empty list gives "0". A choiceNum that is not a number makes new
        // BigDecimal throw NumberFormatException.
        BigDecimal sumNum = BigDecimal.ZERO;
        for (ProductChoiceBean item : choiceList) {
            sumNum = sumNum.add(new BigDecimal(item.choiceNum));
        }
        return String.valueOf(sumNum);
    }

    /*
    是否已经选择了该配置的产品
     */
    private boolean hasPriceChoice(String priceId) {
        // Scans the whole list without stopping early; the result equals findChoice(priceId) !=
        // null.
        boolean hasPrice = false;
        for (ProductChoiceBean item : choiceList) {
            if (TextUtils.equals(item.priceId, priceId)) {
                hasPrice = true;
            }
        }
        return hasPrice;
    }

    @OnClick({R.id.iv, R.id.tvWhd, R.id.tvWhg, R.id.tv, R.id.tvLook, R.id.tvNum})
    public void onClick(View view) {
        switch (view.getId()) {
            // These four views share one action: they refuse an empty selection with a toast,
            // otherwise they show choiceList in the popup anchored on clLookChoice.
            case R.id.iv:
            case R.id.tvNum:
            case R.id.tvLook:
            case R.id.tv:
                if (choiceList == null || choiceList.size() == 0) {
                    showToast("暂无商品，请选择商品");
                    return;
                }
                detailPop.showData(choiceList);
                detailPop.showPopupWindow(clLookChoice);
                break;
            // Each tab sets warehouseType, gives itself a white background and the other tab the
            // alternate text and background colors, then reloads the list.
            case R.id.tvWhd:
                warehouseType = "02";
                tvWhg.setTextColor(Color.parseColor("#4E4F52"));
                tvWhd.setTextColor(Color.parseColor("#272829"));
                tvWhd.setBackgroundColor(Color.WHITE);
                tvWhg.setBackgroundColor(Color.parseColor("#f2f2f2"));
                loadDeviceList();
                break;
            case R.id.tvWhg:
                warehouseType = "01";
                tvWhd.setTextColor(Color.parseColor("#4E4F52"));
                tvWhg.setTextColor(Color.parseColor("#272829"));
                tvWhg.setBackgroundColor(Color.WHITE);
                tvWhd.setBackgroundColor(Color.parseColor("#f2f2f2"));
                loadDeviceList();
                break;
        }
    }

    private void loadAgreement() {
        // The subscriber here is created with a false flag, unlike the other requests. Only
        // warehouseUrl is taken from the response.
        RequestClient.getInstance().getAgreementList().subscribe(new ProgressSubscriber<AgreementBean>(this, false) {
            @Override
            public void onNext(AgreementBean item) {
                warehouseUrl = item.warehouseUrl;
            }
        });
    }

}
