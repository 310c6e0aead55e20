/*
 * Shows a success screen after a submission and offers two exits: one through the inherited
 * goToTab, and one that returns to MainActivity asking it to open the page named MyOrderActivity.
 * onCreate sets the layout and binds the fields, and only then wires the two buttons, because
 * initView dereferences them.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.MyBaseActivity;

/**
 * 提交成功
 */
public class PaySuccessActivity extends MyBaseActivity {
    @BindView(R.id.ab_back)
      public ImageView abBack;
    @BindView(R.id.ab_title)
      public TextView abTitle;
    @BindView(R.id.layout_ab)
      public RelativeLayout layoutAb;
    @BindView(R.id.imageView3)
      public ImageView imageView3;
    @BindView(R.id.textView3)
      public TextView textView3;
    @BindView(R.id.textView5)
      public TextView textView5;
    @BindView(R.id.tvGoHome)
      public ShapeTextView tvGoHome;
    @BindView(R.id.tvGoOrder)
      public ShapeTextView tvGoOrder;


    /**
     * Sets the title through the base class and attaches plain click listeners to the two buttons;
     * the other bound views are only held.
     */
    private void initView() {
        setTitleText("提交成功");
        tvGoHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands index 0 to the inherited goToTab.
                goToTab(0);
            }
        });
        tvGoOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent starter = new Intent(context, MainActivity.class);
                // CLEAR_TOP brings back an existing MainActivity and closes the activities above
                // it, this screen included; SINGLE_TOP hands this intent to its onNewIntent, which
                // reads the goView extra naming the page MainActivity should open.
                starter.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                starter.putExtra("goView", "MyOrderActivity");
                startActivity(starter);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // Binding has to follow setContentView, since the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
        initView();
    }
}
