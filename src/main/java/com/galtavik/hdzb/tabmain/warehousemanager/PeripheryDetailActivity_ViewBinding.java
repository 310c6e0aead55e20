/*
 * Connects PeripheryDetailActivity to its layout. The constructor looks up required views under a
 * root view and stores four of them in the activity's fields. It also attaches a debouncing click
 * listener to five views, and every listener forwards to the activity's single onClick(View). The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * content view is set. unbind() undoes both steps and may succeed only once, because a second call
 * throws IllegalStateException.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PeripheryDetailActivity_ViewBinding implements Unbinder {
  private PeripheryDetailActivity target;

  /**
   * The five View fields are kept only so unbind() can remove their listeners. Of these views,
   * only rlShop is also stored in the activity.
   */
  private View rlShopView;

  private View llSelectedView;

  private View llAddressView;

  private View tvDetailStoreView;

  private View tvDetailBuyView;

  @UiThread
  public PeripheryDetailActivity_ViewBinding(PeripheryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeripheryDetailActivity_ViewBinding(final PeripheryDetailActivity target, View source) {
    this.target = target;

    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tvSelected, "field 'tvSelected'", TextView.class);
    View view;
    // rlShop is both a field and a click target, so it is fetched once as a plain View, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rlShop, "field 'rlShop' and method 'onClick'");
    target.rlShop = Utils.castView(view, R.id.rlShop, "field 'rlShop'", RelativeLayout.class);
    rlShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llSelected, llAddress, tvDetailStore and tvDetailBuy have no field in the activity and only
    // get a listener. The activity tells them apart by view id inside onClick.
    view = Utils.findRequiredView(source, R.id.llSelected, "method 'onClick'");
    llSelectedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "method 'onClick'");
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetailStore, "method 'onClick'");
    tvDetailStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDetailBuy, "method 'onClick'");
    tvDetailBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PeripheryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeat call fail at the null check above
    // instead of touching the views again.
    this.target = null;

    target.tvPrice = null;
    target.tvAddress = null;
    target.tvSelected = null;
    target.rlShop = null;

    // Listeners are removed through the views held here, since the activity holds no reference to
    // four of them.
    rlShopView.setOnClickListener(null);
    rlShopView = null;
    llSelectedView.setOnClickListener(null);
    llSelectedView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    tvDetailStoreView.setOnClickListener(null);
    tvDetailStoreView = null;
    tvDetailBuyView.setOnClickListener(null);
    tvDetailBuyView = null;
  }
}
