/*
 * Binds MyBankCardActivity's nine view fields and routes clicks on the two add buttons to its
 * onClick method. Both buttons get a DebouncingOnClickListener, and their views are also kept in
 * fields of this binding so unbind() can detach those listeners after nulling the activity's
 * fields. Construction must follow setContentView, and calling unbind() twice throws
 * IllegalStateException.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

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

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the activity's tvAdd field is nulled
   * separately.
   */
  private View tvAddView;

  private View tvAdd2View;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    View tvAddView;
    // Fetched as a plain View first so the same instance serves both the cast into the field and
    // the listener registration. The message names the method too, since the click handler depends
    // on this view existing.
    tvAddView = Utils.findRequiredView(source, R.id.tvAdd, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(tvAddView, R.id.tvAdd, "field 'tvAdd'", ShapeTextView.class);
    this.tvAddView = tvAddView;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still pending,
    // so a fast double tap calls target.onClick and starts AddBankCardActivity only once.
    tvAddView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View tvAdd2View;
    tvAdd2View = Utils.findRequiredView(source, R.id.tvAdd2, "field 'tvAdd2' and method 'onClick'");
    target.tvAdd2 = Utils.castView(tvAdd2View, R.id.tvAdd2, "field 'tvAdd2'", ShapeTextView.class);
    this.tvAdd2View = tvAdd2View;
    tvAdd2View.setOnClickListener(new DebouncingOnClickListener() {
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
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvAdd = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvAdd2 = null;
    target.contentView = null;

    // The anonymous listeners capture the activity, so clearing them removes that reference from
    // the views.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvAdd2View.setOnClickListener(null);
    tvAdd2View = null;
  }
}
