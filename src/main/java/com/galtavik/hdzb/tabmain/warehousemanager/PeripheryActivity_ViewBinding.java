/*
 * Binds PeripheryActivity's list, refresh layout, empty view and content container by id; each
 * lookup is required and type-checked, and unbind nulls them. With no root given it searches the
 * activity's decor view, so the layout must be set first. unbind clears the target before the
 * fields, so a second call throws instead of running again.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PeripheryActivity_ViewBinding implements Unbinder {
  private PeripheryActivity target;

  @UiThread
  public PeripheryActivity_ViewBinding(PeripheryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeripheryActivity_ViewBinding(PeripheryActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeripheryActivity target = this.target;
    // No listeners are attached, so releasing the binding only means nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.contentView = null;
  }
}
