/*
 * Fills OutcomeActivity's five public view fields from its layout and clears them again on unbind.
 * The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. A missing id, or a view of another type, makes the lookup throw. unbind may be
 * called once; a second call throws IllegalStateException.
 */
package com.galtavik.hdzb.tabmain.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OutcomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which checks it to reject a repeat call.
   */
  private OutcomeActivity target;

  @UiThread
  public OutcomeActivity_ViewBinding(OutcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutcomeActivity_ViewBinding(OutcomeActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    // OutcomeActivity.initView uses these two directly, so their ids must resolve to these exact
    // types.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutcomeActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
