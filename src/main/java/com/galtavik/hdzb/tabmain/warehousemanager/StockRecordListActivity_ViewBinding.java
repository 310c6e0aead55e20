/*
 * Finds the seven views of StockRecordListActivity by id under a root view, including the search
 * box, stores them in its public fields, and clears them in unbind. The one-argument constructor
 * searches the whole window through its decor view. Each lookup uses Utils.findRequiredViewAsType,
 * which fails if the id is missing or the view has another type. No click listeners are bound, so
 * unbind only nulls the fields.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.EditText;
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

public class StockRecordListActivity_ViewBinding implements Unbinder {
  private StockRecordListActivity target;

  @UiThread
  public StockRecordListActivity_ViewBinding(StockRecordListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockRecordListActivity_ViewBinding(StockRecordListActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail the check above and throw.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etCondition = null;
    target.tvCount = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
