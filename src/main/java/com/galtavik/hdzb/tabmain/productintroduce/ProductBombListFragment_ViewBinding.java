/*
 * Connects the fragment's @BindView fields and header clicks to views in a given root. The
 * constructor looks up each view by id and assigns it to the fragment. Clicks on the two header
 * containers are routed to the fragment's onClick. unbind reverses this, and it may run only once.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductBombListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which is how a second unbind is detected.
   */
  private ProductBombListFragment target;

  /**
   * Kept so unbind can detach the click listener from the left header.
   */
  private View viewConditionLeft;

  private View viewConditionRight;

  @UiThread
  public ProductBombListFragment_ViewBinding(final ProductBombListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has a different type.
    target.tvConditionLeft = Utils.findRequiredViewAsType(source, R.id.tvConditionLeft, "field 'tvConditionLeft'", TextView.class);
    target.ivConditionLeft = Utils.findRequiredViewAsType(source, R.id.ivConditionLeft, "field 'ivConditionLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llConditionLeft, "field 'llConditionLeft' and method 'onClick'");
    target.llConditionLeft = Utils.castView(view, R.id.llConditionLeft, "field 'llConditionLeft'", LinearLayout.class);
    viewConditionLeft = view;
    // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvConditionRight = Utils.findRequiredViewAsType(source, R.id.tvConditionRight, "field 'tvConditionRight'", TextView.class);
    target.ivConditionRight = Utils.findRequiredViewAsType(source, R.id.ivConditionRight, "field 'ivConditionRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llConditionRight, "field 'llConditionRight' and method 'onClick'");
    target.llConditionRight = Utils.castView(view, R.id.llConditionRight, "field 'llConditionRight'", LinearLayout.class);
    viewConditionRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductBombListFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConditionLeft = null;
    target.ivConditionLeft = null;
    target.llConditionLeft = null;
    target.tvConditionRight = null;
    target.ivConditionRight = null;
    target.llConditionRight = null;
    target.recyclerView = null;

    // Removing the listeners drops their references to the fragment held by the views.
    viewConditionLeft.setOnClickListener(null);
    viewConditionLeft = null;
    viewConditionRight.setOnClickListener(null);
    viewConditionRight = null;
  }
}
