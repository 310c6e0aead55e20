/*
 * Assigns nine views of an AtomizerStockListActivity layout to the activity's public fields. It
 * attaches no listeners. unbind nulls those fields once and rejects any further call.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public class AtomizerStockListActivity_ViewBinding implements Unbinder {
  private AtomizerStockListActivity target;

  @UiThread
  public AtomizerStockListActivity_ViewBinding(AtomizerStockListActivity target) {
    // Looks up views from the decor view, so this constructor needs the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtomizerStockListActivity_ViewBinding(AtomizerStockListActivity target, View source) {
    // The stored target is what unbind later checks and clears.
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, so a layout
    // missing any of these nine views fails at bind time.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", ShapeTextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.contentView, "field 'contentView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtomizerStockListActivity target = this.target;
    // Calling unbind twice throws instead of nulling fields on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvLook = null;
    target.emptyView = null;
    target.tvCount = null;
    target.ivFilter = null;
    target.recyclerView = null;
    target.contentView = null;
  }
}
