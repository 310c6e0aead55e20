/*
 * Looks up ChooseProvinceActivity's seven bound views by id, assigns them to its public fields,
 * and clears them on unbind(). The single-argument constructor searches the activity's decor view,
 * so setContentView must come first, as onCreate does before ButterKnife.bind. A second unbind()
 * throws because target is already null.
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

public class ChooseProvinceActivity_ViewBinding implements Unbinder {
  private ChooseProvinceActivity target;

  @UiThread
  public ChooseProvinceActivity_ViewBinding(ChooseProvinceActivity target) {
    // Delegates with the decor view as the root, which covers every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProvinceActivity_ViewBinding(ChooseProvinceActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field in the message, so the
    // layout and the field types must match.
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
    ChooseProvinceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields lets the guard above catch repeated calls.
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
