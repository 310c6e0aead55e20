/*
 * Shows the shopping cart as an order, picks a delivery address and submits the order before
 * handing off to payment. initView starts loadShoppingCart and loadDefaultAddress at once; the
 * first fills the list, the totals and productInfos, the second fills the address card and
 * addressId. Choosing another address opens AddressActivity for request 1010 and onActivityResult
 * applies the result the same way. submitOrder runs only once both addressId and productInfos are
 * filled, posts them as JSON, and passes the returned order id and the shown total to
 * ChoosePayActivity.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyCommitOrder;
import com.galtavik.hdzb.common.model.BodyProductInfo;
import com.galtavik.hdzb.common.model.CommonListBean;
import com.galtavik.hdzb.tabmain.warehousemanager.model.ShoppingCartBean;
import com.galtavik.hdzb.tabmine.model.AddressBean;
import com.galtavik.hdzb.tabmine.ui.AddressActivity;

import app.terminal.adapter.ShoppingCartAdapter;
import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ConfirmOrderActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.addressGroup)
    public Group addressGroup;
    @BindView(R.id.tvNoAddress)
    public TextView tvNoAddress;
    @BindView(R.id.clAddress)
    public ConstraintLayout clAddress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv1)
    public TextView tv1;
    @BindView(R.id.tvMoney)
    public TextView tvMoney;
    @BindView(R.id.tv2)
    public TextView tv2;
    @BindView(R.id.tvFee)
    public TextView tvFee;
    @BindView(R.id.tv3)
    public TextView tv3;
    @BindView(R.id.tvTotalMoney)
    public TextView tvTotalMoney;
    @BindView(R.id.tvTotalNum)
    public TextView tvTotalNum;
    @BindView(R.id.tvCommit)
    public ShapeTextView tvCommit;
    private ShoppingCartAdapter productAdapter;
    /**
     * Empty until an address with a non-empty id arrives; submitOrder refuses to send while it is
     * empty.
     */
    private String addressId = "";
    /**
     * Filled from the cart response and sent as JSON when the order is submitted.
     */
    private List<BodyProductInfo> productInfos=new ArrayList<>();//商品具体信息

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleText("确认订单");

        productAdapter = new ShoppingCartAdapter();
        recyclerView.setAdapter(productAdapter);

        // The fee is shown as zero and plays no part in the total below.
        tvFee.setText("￥0.00");

        clAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ConfirmOrderActivity.this, AddressActivity.class);
                intent.putExtra("hasCallback", true);
                // The "hasCallback" extra is passed to AddressActivity, and onActivityResult reads
                // the chosen address from its "data" extra under this same code 1010.
                startActivityForResult(intent, 1010);
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOrder();

            }
        });

        loadShoppingCart();
        loadDefaultAddress();
    }

    private void submitOrder(){
        // Both checks run before any request, so a tap while either load is still pending only
        // shows a toast.
        if (addressId.isEmpty()){
            showToast("请选择收货地址");
            return;
        }
        if (productInfos.isEmpty()){
            showToast("数据异常，请退出重试");
            return;
        }
        RequestClient.getInstance().commitOrder(new BodyCommitOrder(addressId, JSON.toJSONString(productInfos)))
                .subscribe(new ProgressSubscriber<Object>(context){
                    @Override
                    public void onNext(Object objectBaseResponse) {
                        // The response is read as JSON through its toString, and its "info" field
                        // is taken as the order id for payment.
                        String id = JSON.parseObject(objectBaseResponse.toString()).getString("info");
                        ChoosePayActivity.start(ConfirmOrderActivity.this, id,
                                tvTotalMoney.getText().toString().replace("￥", ""), false);
                        finish();
                    }
                });
    }

    private void loadShoppingCart() {
        RequestClient.getInstance().getShoppingCart().subscribe(new ProgressSubscriber<CommonListBean<ShoppingCartBean>>(context, false) {
            @Override
            public void onNext(CommonListBean<ShoppingCartBean> commonListBean) {
                productAdapter.setList(commonListBean.getList());
                BigDecimal totalMoney = BigDecimal.ZERO;
                BigDecimal totalNum = BigDecimal.ZERO;

                // For an empty cart only tvMoney is reset; tvTotalMoney and tvTotalNum keep their
                // layout text, and productInfos stays empty so submitOrder stops.
                if (commonListBean.getList().isEmpty())
                    tvMoney.setText("￥0");
                else{
                    for (ShoppingCartBean data : commonListBean.getList()){
                        // The total is the sum of price times quantity in BigDecimal, e.g. 12.5 ×
                        // 2 plus 3 × 1 gives 28.0, with a count of 3 items.
                        totalMoney = totalMoney.add(new BigDecimal(data.price).multiply(new BigDecimal(data.merchQuantity)));
                        totalNum = totalNum.add(new BigDecimal(data.merchQuantity));
                        // Each cart line becomes one product entry of item id, price id and
                        // quantity for the order body.
                        productInfos.add(new BodyProductInfo(data.merchId, data.priceId, data.merchQuantity));
                    }
                    tvMoney.setText("￥"+totalMoney);
                    tvTotalMoney.setText("￥"+totalMoney);
                    tvTotalNum.setText("共"+totalNum+"件");
                }
            }
        });
    }

    private void loadDefaultAddress() {
        RequestClient.getInstance().getDefaultAddress().subscribe(new ProgressSubscriber<AddressBean>(context) {
            @Override
            public void onNext(AddressBean addressBean) {
                // An empty id means no default address, so the prompt is shown instead of the card
                // and addressId is left untouched.
                if (TextUtils.isEmpty(addressBean.id)){
                    addressGroup.setVisibility(View.GONE);
                    tvNoAddress.setVisibility(View.VISIBLE);
                }else{
                    tvNoAddress.setVisibility(View.GONE);
                    addressGroup.setVisibility(View.VISIBLE);
                    addressId = addressBean.id;

                    tvName.setText(addressBean.consignee);
                    tvPhone.setText(addressBean.phone);
                    tvAddress.setText("地址："+addressBean.region+addressBean.detailedAddress);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Same display logic as loadDefaultAddress, applied to the address chosen on the address
        // screen.
        if (resultCode == RESULT_OK && requestCode == 1010){
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("data");
            if (TextUtils.isEmpty(addressBean.id)){
                addressGroup.setVisibility(View.GONE);
                tvNoAddress.setVisibility(View.VISIBLE);
            }else{
                tvNoAddress.setVisibility(View.GONE);
                addressGroup.setVisibility(View.VISIBLE);
                addressId = addressBean.id;

                tvName.setText(addressBean.consignee);
                tvPhone.setText(addressBean.phone);
                tvAddress.setText("地址："+addressBean.region+addressBean.detailedAddress);
            }
        }
    }
}
