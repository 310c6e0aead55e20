/*
 * Connects AddressActivity's public view fields to views found by id under a root view, and routes
 * clicks on both add buttons to the activity's onClick. unbind reverses this: it clears each
 * field, detaches the two click listeners and can run only once.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private AddressActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity field has been nulled.
   */
  private View tvAddAddressView;

  private View tvAddAddress2View;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup puts the quoted description into the error raised if the id is absent
    // or the view has a different type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    // Found as a plain View first because this reference is also kept for the listener and for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvAddAddress, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = Utils.castView(view, R.id.tvAddAddress, "field 'tvAddAddress'", ShapeTextView.class);
    tvAddAddressView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvAddAddress2, "field 'tvAddAddress2' and method 'onClick'");
    target.tvAddAddress2 = Utils.castView(view, R.id.tvAddAddress2, "field 'tvAddAddress2'", ShapeTextView.class);
    tvAddAddress2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // Clearing target before the fields means any second call to unbind fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvAddAddress = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAddAddress2 = null;
    target.contentView = null;

    // Removing the listeners stops these views from holding the captured activity reference.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
    tvAddAddress2View.setOnClickListener(null);
    tvAddAddress2View = null;
  }
}
