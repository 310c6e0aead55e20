/*
 * Lets the user pick products by series and manage a shopping cart before checkout. onCreate binds
 * the views and calls initView, which wires the adapters, the spec dialog and the cart popup, then
 * loads the series list and the cart. Picking a series reloads the product list for seriesId.
 * Tapping a product opens the spec dialog, whose submit adds to the cart, and the cart popup
 * deletes items or changes quantities. Every cart change ends in loadShoppingCart, which refills
 * cartItems, refreshes the popup and recomputes the total in tvMoney.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.os.Bundle;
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
import com.galtavik.hdzb.common.model.BodyCart;
import com.galtavik.hdzb.common.model.BodyCartDel;
import com.galtavik.hdzb.common.model.BodyModifyCartNum;
import com.galtavik.hdzb.common.model.BodyProductList;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductBean;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductIntroduceBean;
import com.galtavik.hdzb.tabmain.warehousemanager.dialog.ShoppingCartPop;
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCartBean;

import app.address.dialog.AddProductDialog;
import app.address.dialog.ActionCallback;
import app.address.dialog.OrderSubmitCallback;
import app.address.dialog.PriceIdCallback;
import app.address.dialog.PriceNumCallback;
import app.terminal.adapter.ProductAdapter;
import app.terminal.adapter.ProductSeriesAdapter;
import app.lib.base.utils.MessageToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ApplyProductActivity extends MyBaseActivity {

    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.rvLeft)
    public RecyclerView rvLeft;
    @BindView(R.id.rvRight)
    public RecyclerView rvRight;
    @BindView(R.id.iv)
    public ImageView iv;
    @BindView(R.id.tvLook)
    public TextView tvLook;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tvConfirm)
    public ShapeTextView tvConfirm;
    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.clLookChoice)
    public ConstraintLayout clLookChoice;
    private ProductSeriesAdapter leftAdapter;
    private ProductAdapter rightAdapter;
    private AddProductDialog specDialog;
    private ShoppingCartPop shoppingCartPop;
    /**
     * Series id sent with each product list request; it stays empty until a series is tapped or
     * the first series loads.
     */
    private String seriesId = "";
    /**
     * Price options of the product last opened in the spec dialog; joinShoppingCart clears their
     * selection after a successful add.
     */
    private List<ProductBean.PriceListBean> priceList;

    /**
     * Copy of the last cart reply, read by the popup and by both checkout checks. It is cleared
     * and refilled in place rather than replaced.
     */
    private List<ShoppingCartBean> cartItems = new ArrayList<>();//购物车数据
    private List<String> allPriceIds;//全部选中删除的商品id
    private List<String> deleteIds;//选中删除的商品id

    private void initView() {
        setTitleText("申请进货");

        leftAdapter = new ProductSeriesAdapter();
        rvLeft.setAdapter(leftAdapter);

        rightAdapter = new ProductAdapter();
        rvRight.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clears every series' flag, then marks only the tapped one, so exactly one series
                // is highlighted.
                List<ProductIntroduceBean> datas = leftAdapter.getData();
                for (ProductIntroduceBean item : datas) {
                    item.isSelected = false;
                }
                ProductIntroduceBean data = datas.get(position);
                datas.get(position).isSelected = true;
                seriesId = datas.get(position).seriesId;
                // The request is asynchronous, so the redraw below happens before the new products
                // arrive.
                loadProductList();
                adapter.notifyDataSetChanged();
            }
        });
        rightAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ProductBean bean = rightAdapter.getData().get(position);
                priceList = bean.priceList;
                // Preselects the first price option, so the dialog opens with a default spec; a
                // null or empty priceList leaves nothing selected.
                if (priceList != null && priceList.size() != 0) {
                    for (ProductBean.PriceListBean priceBean : priceList) {
                        priceBean.isSelected = false;
                    }
                    priceList.get(0).isSelected = true;
                }
                // specDialog is assigned later in initView, but this listener runs only on a tap,
                // after initView has finished.
                specDialog.setProduct(bean);
                rightAdapter.notifyDataSetChanged();
                specDialog.show();
            }
        });

        // Submitting the spec dialog adds the chosen price and quantity to the cart through
        // joinShoppingCart.
        specDialog = new AddProductDialog(context, new OrderSubmitCallback() {
            @Override
            public void onOrderSubmit(@NotNull String merchId, @NotNull String priceId, @NotNull String quantity) {
                joinShoppingCart(merchId, priceId, quantity);
            }
        });

        shoppingCartPop = new ShoppingCartPop(context, new ActionCallback() {
            @Override
            public void onEvent() {
                //全选删除
                allPriceIds = new ArrayList<>();
                // Delete-all collects the priceId of every item in the last cart reply, so the
                // request covers exactly what the popup was showing.
                for (ShoppingCartBean bean : cartItems) {
                    allPriceIds.add(bean.priceId);
                }
                removeCartItems(allPriceIds);
            }
        }, new PriceIdCallback() {
            @Override
            public void onPriceSelected(@NotNull String priceIds) {
                //选中删除
                deleteIds = new ArrayList<>();
                // The single priceId is wrapped in a one-element list because removeCartItems
                // takes a list.
                deleteIds.add(priceIds);
                removeCartItems(deleteIds);
            }
        }, new PriceNumCallback() {
            @Override
            public void onNumChanged(@NotNull String priceIds, @NotNull String num) {
                modifyCartNum(priceIds, num);
            }
        });
        // Sets the placement against the anchor later passed to showPopupWindow, and lets a tap
        // outside dismiss the popup.
        shoppingCartPop.setPopupGravity(Gravity.TOP);
        shoppingCartPop.setAlignBackground(true);
        shoppingCartPop.setAlignBackgroundGravity(Gravity.BOTTOM);
        shoppingCartPop.setOutSideDismiss(true);

        //先调接口查询数据
        loadProductIntroduce();

        // The cart load runs alongside the series load; neither waits for the other.
        loadShoppingCart();

    }

    private void joinShoppingCart(String merchId, String priceIds, String quantity) {
        RequestClient.getInstance().joinShoppingCart(
                        new BodyCart(merchId, priceIds, quantity))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object baseResponse) {
                        // Clears the selection on the options of the last opened product, which
                        // relies on a product tap having set priceList before the dialog was
                        // submitted.
                        for (ProductBean.PriceListBean bean : priceList) {
                            bean.isSelected = false;
                        }
                        // Reloads the cart so the popup and the total include the item just added.
                        loadShoppingCart();

                    }
                });
    }

    private void loadShoppingCart() {
        RequestClient.getInstance().getShoppingCart()
                .subscribe(new ProgressSubscriber<CommonListBean<ShoppingCartBean>>(context, false) {

                    @Override
                    public void onNext(CommonListBean<ShoppingCartBean> baseResponse) {
                        cartItems.clear();
                        cartItems.addAll(baseResponse.getList());
                        // The popup is updated on every reply, so after emptying it shows the
                        // empty cart.
                        shoppingCartPop.setCartData(cartItems);
                        if (baseResponse.getList().isEmpty()) {
                            tvMoney.setText("￥0");
                        } else {
                            // The total is the sum of price times merchQuantity, kept in
                            // BigDecimal so decimal prices add exactly. For example, 12.50 × 2 and
                            // 3.10 × 1 give 28.10, shown as ￥28.10. A price or quantity that is
                            // not a decimal number makes the BigDecimal constructor throw.
                            BigDecimal total = BigDecimal.ZERO;
                            for (ShoppingCartBean item : baseResponse.getList()) {
                                BigDecimal price = new BigDecimal(item.price);
                                BigDecimal quantity = new BigDecimal(item.merchQuantity);
                                total = total.add(price.multiply(quantity));
                            }
                            tvMoney.setText("￥" + total);
                        }
                    }
                });
    }

    private void loadProductIntroduce() {
        RequestClient.getInstance().getProductIntroduceList()
                .subscribe(new ProgressSubscriber<CommonListBean<ProductIntroduceBean>>(context) {
                    @Override
                    public void onNext(CommonListBean<ProductIntroduceBean> baseDataBean) {
                        // When any series exists, the first is highlighted and its products are
                        // requested at once. With none, seriesId keeps its old value and no
                        // product request is sent.
                        if (!baseDataBean.getList().isEmpty()) {
                            baseDataBean.getList().get(0).isSelected = true;
                            seriesId = baseDataBean.getList().get(0).seriesId;
                            //再查 商品列表
                            loadProductList();
                        }

                        // The first item's flag is set before setList, so it is drawn selected on
                        // first display.
                        leftAdapter.setList(baseDataBean.getList());
                        if (leftAdapter.getData().isEmpty()) {
                            leftAdapter.setEmptyView(R.layout.app_common_empty_data_view);
                        }
                    }
                });
    }

    private void loadProductList() {
        // Only seriesId is sent; the other two filter fields are null.
        RequestClient.getInstance().getProductList(new BodyProductList(seriesId, null, null))
                .subscribe(new ProgressSubscriber<CommonListBean<ProductBean>>(context) {
                              @Override
                              public void onNext(CommonListBean<ProductBean> baseDataBean) {
                                  // The reply replaces the whole list, so products from the
                                  // previously selected series disappear.
                                  rightAdapter.setList(baseDataBean.getList());
                                  if (rightAdapter.getData().isEmpty()) {
                                      rightAdapter.setEmptyView(R.layout.app_common_empty_data_view);
                                  }
                              }
                          }
                );
    }

    private void modifyCartNum(String priceId, String quantity) {
        RequestClient.getInstance().modifyCartNum(new BodyModifyCartNum(priceId, quantity, "03"))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadShoppingCart();
                    }

                    @Override
                    public void onNext(Object baseResponse) {
                        loadShoppingCart();
                    }
                });

    }

    private void removeCartItems(List<String> delIdList) {
        RequestClient.getInstance().removeFromCart(
                        new BodyCartDel(delIdList))
                .subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onNext(Object baseResponse) {
                        // Only a success reloads; after a failed delete, cartItems and the popup
                        // keep their old contents.
                        loadShoppingCart();
                    }
                });
    }

    @OnClick({R.id.iv, R.id.tvMoney, R.id.tvLook, R.id.tv, R.id.tvConfirm})
    public void onClick(View view) {
        // Any of the four views opens the cart popup; tvConfirm alone goes to checkout.
        switch (view.getId()) {
            case R.id.iv:
            case R.id.tvMoney:
            case R.id.tvLook:
            case R.id.tv:
                //查看已选
                if (cartItems == null || cartItems.size() == 0) {
                    MessageToast.show("暂无商品，请选择商品");
                    return;
                }
                // The current items are pushed to the popup again before it is shown at
                // clLookChoice.
                shoppingCartPop.setCartData(cartItems);
                shoppingCartPop.showPopupWindow(clLookChoice);
                break;
            case R.id.tvConfirm:
                //去结算
                if (cartItems == null || cartItems.size() == 0) {
                    showToast("请选择商品");
                    return;
                }

                for (ShoppingCartBean bean : cartItems) {
                    // Checkout stops at the first item with canBuy "0", and its disabled reason is
                    // shown. A null canBuy throws.
                    if (bean.canBuy.equals("0")) {
                        showToast(bean.disabledMsg);
                        return;
                    }
                }
                // Reached only when the cart is non-empty and no item has canBuy "0"; no cart data
                // is passed with this call.
                openActivity(ConfirmOrderActivity.class);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_product);
        // Binding must follow setContentView and precede initView, which uses rvLeft, rvRight and
        // the other bound views.
        ButterKnife.bind(this);

        initView();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Coming back to this screen, for example from ConfirmOrderActivity, reloads the cart
        // because it may have changed meanwhile.
        loadShoppingCart();
    }
}
