/*
 * Looks up the cart screen's views by id under a root view, stores them in the ShopCartActivity's
 * fields, and sends clicks on three of them to the activity's single onClick. The one-argument
 * constructor uses the window's decor view as the root, so the activity's content must already be
 * set. Each lookup goes through Utils, which fails if a required view is missing or has another
 * type. The three clickable views are kept in view1 to view3 so that unbind can detach their
 * listeners. unbind may run only once: a second call finds target null and throws.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShopCartActivity_ViewBinding implements Unbinder {
  private ShopCartActivity target;

  /**
   * view1 to view3 keep the clickable views for unbind, because the activity fields are nulled
   * before the listeners are removed.
   */
  private View view1;

  private View view2;

  private View view3;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    View view;
    target.rvShopCart = Utils.findRequiredViewAsType(source, R.id.rvShopCart, "field 'rvShopCart'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llCartAllSelect, "field 'llCartAllSelect' and method 'onClick'");
    target.llCartAllSelect = Utils.castView(view, R.id.llCartAllSelect, "field 'llCartAllSelect'", LinearLayout.class);
    view1 = view;
    // DebouncingOnClickListener lets through only the first of several taps in quick succession,
    // so onClick runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCartPrice = Utils.findRequiredViewAsType(source, R.id.tvCartPrice, "field 'tvCartPrice'", TextView.class);
    // tvEdit is bound to the id ab_right, so the layout must contain that id under this root.
    view = Utils.findRequiredView(source, R.id.ab_right, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.ab_right, "field 'tvEdit'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.stvCartBuy, "field 'stvCartBuy' and method 'onClick'");
    target.stvCartBuy = Utils.castView(view, R.id.stvCartBuy, "field 'stvCartBuy'", ShapeTextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cbCart = Utils.findRequiredViewAsType(source, R.id.cbCart, "field 'cbCart'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above and throw.
    this.target = null;

    target.rvShopCart = null;
    target.llCartAllSelect = null;
    target.tvCartPrice = null;
    target.tvEdit = null;
    target.stvCartBuy = null;
    target.cbCart = null;

    // Removing the listeners drops the anonymous classes' references to target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
