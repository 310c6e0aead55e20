/*
 * Binds the price text and the payment-type list of a ChoosePayActivity to its fields. It also
 * sends clicks on tvPay and ab_back to the activity's onClick. unbind nulls the fields and removes
 * both listeners, and it can be called only once.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class ChoosePayActivity_ViewBinding implements Unbinder {
  private ChoosePayActivity target;

  private View tvPayClickView;
  private View abBackClickView;

  @UiThread
  public ChoosePayActivity_ViewBinding(ChoosePayActivity target) {
    // The decor view is the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayActivity_ViewBinding(final ChoosePayActivity target, View source) {
    this.target = target;

    View view;
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.rv_payType, "field 'mRvPayType'", RecyclerView.class);
    // tvPay has no field in the activity; the view is kept only so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvPay, "method 'onClick'");
    tvPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ab_back, "method 'onClick'");
    abBackClickView = view;
    // Both listeners call the same onClick, which tells them apart by view id.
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
    ChoosePayActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.mRvPayType = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    tvPayClickView.setOnClickListener(null);
    tvPayClickView = null;
    abBackClickView.setOnClickListener(null);
    abBackClickView = null;
  }
}
