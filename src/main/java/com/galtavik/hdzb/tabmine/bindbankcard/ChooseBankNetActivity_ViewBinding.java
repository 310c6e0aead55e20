/*
 * Connects ChooseBankNetActivity's view fields to the views in its layout and later disconnects
 * them. The one-argument constructor searches the activity's whole window, and the other searches
 * a given root. Each field is looked up by id and must match the declared view type. unbind nulls
 * the same fields and works only once.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class ChooseBankNetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; it becomes null on unbind, which is how a second unbind is caught.
   */
  private ChooseBankNetActivity target;

  @UiThread
  public ChooseBankNetActivity_ViewBinding(ChooseBankNetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBankNetActivity_ViewBinding(ChooseBankNetActivity target, View source) {
    this.target = target;

    // The quoted label names the field in the error raised when its id is absent from source or
    // the view is of another type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyDataIv = Utils.findRequiredViewAsType(source, R.id.emptyDataIv, "field 'emptyDataIv'", ImageView.class);
    target.emptyDataTv = Utils.findRequiredViewAsType(source, R.id.emptyDataTv, "field 'emptyDataTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBankNetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    // All seven bound fields are nulled, so the activity stops holding its views.
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.recyclerView = null;
    target.emptyDataIv = null;
    target.emptyDataTv = null;
    target.refreshLayout = null;
  }
}
