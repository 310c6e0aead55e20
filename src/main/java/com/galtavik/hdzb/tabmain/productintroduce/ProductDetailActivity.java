/*
 * Shows one product: its name, a main picture, and a column of detail pictures. launch puts the
 * title and id into the intent extras. onCreate binds the views, sets the title, sizes the main
 * picture and requests the detail by id. When the response arrives, showDetail fills the name,
 * loads the first main picture, and appends one ImageView per detail picture to llDetail.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.api.ProgressSubscriber;
import com.galtavik.hdzb.common.api.RequestClient;
import com.galtavik.hdzb.common.base.MyBaseActivity;
import com.galtavik.hdzb.common.model.BodyProductDetail;
import com.galtavik.hdzb.tabmain.productintroduce.model.ProductDetailBean;

import app.ui.dialog.ImageLoader;

public class ProductDetailActivity extends MyBaseActivity {

    @BindView(R.id.ab_back)
    public ImageView abBack;
    @BindView(R.id.ab_title)
    public TextView abTitle;
    @BindView(R.id.layout_ab)
    public RelativeLayout layoutAb;
    @BindView(R.id.ivPic)
    public ImageView ivPic;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.llDetail)
    public LinearLayout llDetail;

    private ImageView.ScaleType scaleType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the bindings search the
        // window's decor view.
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        setTitleText(getIntent().getStringExtra("name"));
        ViewGroup.LayoutParams layoutParams = ivPic.getLayoutParams();
        // Sets the main picture's height to the screen width in pixels; for example, a
        // 1080-pixel-wide screen gives a 1080-pixel-tall area.
        layoutParams.height = common.util.DensityUtil.getScreenWidth(this);
        ivPic.setLayoutParams(layoutParams);

        loadProductDetail();
    }

    private void loadProductDetail() {
        // Uses the id extra that launch put into the intent.
        RequestClient.getInstance().getProductDetail(new BodyProductDetail(getIntent().getStringExtra("id").toString()))
                .subscribe(new ProgressSubscriber<ProductDetailBean>(context) {
                    @Override
                    public void onNext(ProductDetailBean detailBean) {
                        showDetail(detailBean);
                    }
                });
    }

    private void showDetail(ProductDetailBean detailBean) {

        tvName.setText(detailBean.merchName);

        // Only the first main picture is shown, so mPicList is expected to hold at least one
        // entry.
        ImageLoader.loadImage(detailBean.mPicList.get(0).path, ivPic);

        // Each detail picture fills the width, and adjustViewBounds lets its height follow the
        // loaded image's aspect ratio.
        for (ProductDetailBean.PicList picBean : detailBean.detailPicList) {
            ImageView iv = new ImageView(context);
            iv.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setScaleType(scaleType = ImageView.ScaleType.CENTER_CROP);
            iv.setAdjustViewBounds(true);
            ImageLoader.loadImage(picBean.path, iv);
            // Views are appended in the order of detailPicList.
            llDetail.addView(iv);
        }
    }

    /**
     * Puts name and id into the intent that initView and loadProductDetail read.
     */
    public static void launch(Context context, String name, String id) {
        Intent intent = new Intent(context, ProductDetailActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
