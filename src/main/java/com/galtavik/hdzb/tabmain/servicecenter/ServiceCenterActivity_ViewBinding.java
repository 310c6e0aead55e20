/*
 * Connects ServiceCenterActivity's search entry, customer-service button and two lists to the
 * views in its layout, and clears them again later. The one-argument constructor searches the
 * activity window's decor view. The two-argument form looks up each id under the given root, and
 * ButterKnife throws if a view is missing or has an unexpected type. unbind nulls all four fields
 * and is meant to run once; a second call throws IllegalStateException.
 */
package com.galtavik.hdzb.tabmain.servicecenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class ServiceCenterActivity_ViewBinding implements Unbinder {
  private ServiceCenterActivity target;

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target) {
    // Delegates to the two-argument form with the window's decor view as root, so every id is
    // looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceCenterActivity_ViewBinding(ServiceCenterActivity target, View source) {
    this.target = target;

    // etCondition is bound as a plain TextView, and the activity only sets a click listener on it.
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", TextView.class);
    target.stvCustomerService = Utils.findRequiredViewAsType(source, R.id.stvCustomerService, "field 'stvCustomerService'", ShapeTextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.recyclerviewType = Utils.findRequiredViewAsType(source, R.id.recyclerviewType, "field 'recyclerviewType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check above
    // instead of running again.
    this.target = null;

    target.etCondition = null;
    target.stvCustomerService = null;
    target.recyclerview = null;
    target.recyclerviewType = null;
  }
}
