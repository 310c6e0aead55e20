/*
 * Assigns ChooseCityActivity's seven view fields from views found by resource id, and clears them
 * again. The one-argument constructor searches the activity window's decor view; the two-argument
 * form accepts any root that contains these ids. unbind() nulls every field and then the target
 * reference, so a second call throws IllegalStateException.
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

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    // target is kept so unbind() can clear the same fields later; a null value marks the bindings
    // as already cleared.
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // quoted field name goes into that error message.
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
    ChooseCityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind() fail at the check above.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.recyclerView = null;
    target.emptyDataIv = null;
    target.emptyDataTv = null;
    target.refreshLayout = null;
  }
}
