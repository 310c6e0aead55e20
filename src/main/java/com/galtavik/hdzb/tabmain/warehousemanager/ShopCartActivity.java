/*
 * Shows a shopping cart with per-item selection, a select-all box and a running total of the
 * selected items. initView fills cartList with ten entries, hands it to CartAdapter, then requests
 * the cart from the server. The plus and minus buttons on a row send a quantity change that
 * reloads the cart once it succeeds. Tapping a row toggles its isSelect flag, mirrors the change
 * in selectedList, and updates the select-all box and the price text. The header button switches
 * the bottom button between its checkout and delete labels.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyModifyShopCartNum;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCard;

import app.terminal.adapter.CartAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ShopCartActivity extends MyBaseActivity {

    @BindView(R.id.ab_right)
    public TextView tvEdit;

    @BindView(R.id.rvShopCart)
    public RecyclerView rvShopCart;
    @BindView(R.id.llCartAllSelect)
    public LinearLayout llCartAllSelect;
    @BindView(R.id.cbCart)
    public CheckBox cbCart;
    @BindView(R.id.stvCartBuy)
    public ShapeTextView stvCartBuy;

    @BindView(R.id.tvCartPrice)
    public TextView tvCartPrice;

    private CartAdapter adapter;
    /**
     * True outside edit mode, when the bottom button reads "去结算"; the header button flips it.
     */
    private boolean editMode = true;// 非编辑状态

    /**
     * Items whose isSelect is true count toward the total in calcTotalPrice.
     */
    private List<ShoppingCard> cartList  = new ArrayList<>();//购物车列表
    /**
     * Filled by row taps; comparing its size with cartList decides whether the select-all box is
     * checked.
     */
    private List<ShoppingCard> selectedList  = new ArrayList<>();//选中购物车列表
    /**
     * 获取购物车列表
     */
    private void loadCartList() {
        RequestClient.getInstance().getShoppingCartList().subscribe(new ProgressSubscriber<CommonListBean<ShoppingCard>>(context) {
            @Override
            public void onNext(CommonListBean<ShoppingCard> shoppingCards) {
            }
        });
    }

    /**
     * 修改数量
     */
    private void sendQuantityChange(String merch_id, String batchId, String quantity) {
        // Passes the merch id, quantity and batch id to the body constructor in that order, which
        // differs from this method's parameter order. The cart is reloaded only after the call
        // reaches onNext.
        RequestClient.getInstance().modifyQuantity(new BodyModifyShopCartNum(merch_id, quantity, batchId)).subscribe(new ProgressSubscriber<Object>(context) {
            @Override
            public void onNext(Object o) {
                loadCartList();
            }
        });
    }

    /**
     * 计算选择总价
     */
    private BigDecimal calcTotalPrice() {
        // Starts at zero, so a null list, an empty list and a list with nothing selected all give
        // 0.
        BigDecimal price = new BigDecimal(0);
        if (cartList != null && cartList.size() > 0) {
            for (int i = 0; i < cartList.size(); i++) {
                // Only selected items count: quantity 2 at 1.5 plus quantity 1 at 3 gives 3.0 + 3
                // = 6.0.
                if (cartList.get(i).isSelect){
                    price = price.add(calcSubtotal(cartList.get(i).quantity,cartList.get(i).price));
                }
            }
        }
        return price;
    }

    /**
     * 计算小计
     */
    public BigDecimal calcSubtotal(int quantity, BigDecimal price) {
        // Converting the quantity to BigDecimal keeps the price's scale: 3 times 1.50 gives 4.50.
        return new BigDecimal(quantity).multiply(price);
    }


    private void initView() {
        setTitleText("购物车");
        // Clears the selection before the list is built, so selectedList and the isSelect flags
        // start out in step.
        selectedList.clear();
        adapter = new CartAdapter();
        rvShopCart.setAdapter(adapter);
        // Adds ten entries, each with 2 as the constructor's int argument and a price built from j
        // + 1.1.
        for (int j=0;j<10;j++){
            cartList.add(new ShoppingCard(new BigDecimal(""+(j+1.1)),2));
        }
        adapter.setList(cartList);

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Plus and minus each show a toast and send a quantity change, each with a
                // different fixed third argument; the type button only shows a toast.
                switch (view.getId()){
                    case R.id.sllType:
                        ShopCartActivity.this.showToast("我店家了类型");
                        break;
                    case R.id.ivPlus:
                        ShopCartActivity.this.showToast("我店家了加");
                        sendQuantityChange("01", "", "01");
                        break;
                    case R.id.ivReduce:
                        ShopCartActivity.this.showToast("我店家了减");

                        sendQuantityChange("01", "", "02");
                        break;
                    default:
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // On a row tap, a selected item is unflagged and removed from selectedList, and an
                // unselected one is flagged and added.
                if (cartList.get(position).isSelect){
                    cartList.get(position).isSelect = false;
                    selectedList.remove(cartList.get(position));

                }else {
                    cartList.get(position).isSelect = true;
                    selectedList.add(cartList.get(position));

                }
                // The box is checked only when the number of selected rows equals the cart size,
                // for example after tapping the tenth of ten rows.
                if (selectedList.size() == cartList.size()){
                    cbCart.setChecked(true);
                    cbCart.setBackgroundResource(R.mipmap.ic_rb_selected);
                }else {
                    cbCart.setChecked(false);
                    cbCart.setBackgroundResource(R.mipmap.ic_rb_unselected);

                }
                // Redraws every row, then shows the new total of the selected items.
                adapter.notifyDataSetChanged();
                tvCartPrice.setText(calcTotalPrice() + "");

            }
        });
        loadCartList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.ab_right, R.id.llCartAllSelect, R.id.stvCartBuy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ab_right:
                // Only swaps texts: "删除" and "完成" when entering edit mode, and back to "去结算" and
                // "编辑" when leaving it.
                if (editMode) {
                    editMode = false;
                    stvCartBuy.setText("删除");
                    tvEdit.setText("完成");
                } else {
                    editMode = true;
                    tvEdit.setText("编辑");
                    stvCartBuy.setText("去结算");

                }
                break;
            // The box's current state decides the direction: if it is checked, every item's flag
            // is cleared; if not, every flag is set. The total and the rows are then redrawn.
            case R.id.llCartAllSelect:
                //全选
                if (cbCart.isChecked()) {
                    for (ShoppingCard cartItem : cartList) {
                        cartItem.isSelect = false;
                    }
                    cbCart.setChecked(false);
                    cbCart.setBackgroundResource(R.mipmap.ic_rb_unselected);

                } else {
                    for (ShoppingCard cartItem : cartList) {
                        cartItem.isSelect = true;
                    }
                    cbCart.setChecked(true);
                    cbCart.setBackgroundResource(R.mipmap.ic_rb_selected);

                }
                tvCartPrice.setText(calcTotalPrice() + "");
                adapter.notifyDataSetChanged();
                break;
            case R.id.stvCartBuy:
                // The action follows editMode; both branches only show a toast.
                if (editMode) {
                    showToast("去结算");
                } else {
                    showToast("删除");
                }
                break;
        }
    }

}
