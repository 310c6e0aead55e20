/*
 * Connects ProductAllocateActivity's fields to views under a root view and routes clicks on six of
 * them to the activity's onClick(View). The one-argument constructor uses the activity window's
 * decor view as the root. All fifteen fields are required lookups, so a missing id or wrong view
 * type stops construction. unbind() nulls every field and removes each listener it added, and it
 * throws IllegalStateException if called twice.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductAllocateActivity_ViewBinding implements Unbinder {
  private ProductAllocateActivity target;

  /**
   * The six View fields hold the clickable views so unbind() can detach their listeners after the
   * activity's own fields are nulled.
   */
  private View tvView;

  private View tvNumView;

  private View tvLookView;

  private View ivView;

  private View tvWhdView;

  private View tvWhgView;

  @UiThread
  public ProductAllocateActivity_ViewBinding(ProductAllocateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAllocateActivity_ViewBinding(final ProductAllocateActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.abRight = Utils.findRequiredViewAsType(source, R.id.ab_right, "field 'abRight'", ImageView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    View view;
    // Each click target is looked up once as a View, cast for the activity field, kept here, and
    // given a DebouncingOnClickListener that forwards to onClick, where the view id selects the
    // action.
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onClick'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNum, "field 'tvNum' and method 'onClick'");
    target.tvNum = Utils.castView(view, R.id.tvNum, "field 'tvNum'", TextView.class);
    tvNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLook, "field 'tvLook' and method 'onClick'");
    target.tvLook = Utils.castView(view, R.id.tvLook, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    ivView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvConfirm gets no listener here. The activity sets its own click listener on it in initView,
    // as it does for abRight.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", ShapeTextView.class);
    target.clLookChoice = Utils.findRequiredViewAsType(source, R.id.clLookChoice, "field 'clLookChoice'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tvWhd, "field 'tvWhd' and method 'onClick'");
    target.tvWhd = Utils.castView(view, R.id.tvWhd, "field 'tvWhd'", TextView.class);
    tvWhdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvWhg, "field 'tvWhg' and method 'onClick'");
    target.tvWhg = Utils.castView(view, R.id.tvWhg, "field 'tvWhg'", TextView.class);
    tvWhgView = view;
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
    ProductAllocateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the rest means a second unbind fails at the check above instead of
    // reaching view fields that are already null.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.abRight = null;
    target.layoutAb = null;
    target.recyclerView = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tv = null;
    target.tvNum = null;
    target.tvLook = null;
    target.iv = null;
    target.tvConfirm = null;
    target.clLookChoice = null;
    target.tvWhd = null;
    target.tvWhg = null;

    // Listeners are removed through the views held here, because the activity's references to them
    // were nulled just above.
    tvView.setOnClickListener(null);
    tvView = null;
    tvNumView.setOnClickListener(null);
    tvNumView = null;
    tvLookView.setOnClickListener(null);
    tvLookView = null;
    ivView.setOnClickListener(null);
    ivView = null;
    tvWhdView.setOnClickListener(null);
    tvWhdView = null;
    tvWhgView.setOnClickListener(null);
    tvWhgView = null;
  }
}
