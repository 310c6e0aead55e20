/*
 * Looks up the refresh layout, recycler view and empty view of a list screen and assigns them to
 * the activity's fields, then nulls them on unbind. Construction throws if any view is missing,
 * and unbind works only once.
 */
package com.galtavik.hdzb.main.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MyBaseRecycleViewActivity_ViewBinding implements Unbinder {
  private MyBaseRecycleViewActivity target;

  @UiThread
  public MyBaseRecycleViewActivity_ViewBinding(MyBaseRecycleViewActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBaseRecycleViewActivity_ViewBinding(MyBaseRecycleViewActivity target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.emptyDataView = Utils.findRequiredView(source, R.id.emptyDataView, "field 'emptyDataView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBaseRecycleViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target turns a second unbind into the exception above instead of a silent repeat.
    this.target = null;

    target.mRefreshLayout = null;
    target.recyclerView = null;
    target.emptyDataView = null;
  }
}
