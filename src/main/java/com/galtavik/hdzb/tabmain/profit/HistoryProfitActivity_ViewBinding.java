/*
 * Connects the four @BindView fields of HistoryProfitActivity to views found in a root view, and
 * unbind clears them. The one-argument constructor searches the activity's whole window. Each
 * field is required: a missing or mistyped view throws while binding. unbind may run only once.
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

public class HistoryProfitActivity_ViewBinding implements Unbinder {
  private HistoryProfitActivity target;

  @UiThread
  public HistoryProfitActivity_ViewBinding(HistoryProfitActivity target) {
    // The decor view contains the content view, so ids from the set layout and from any action bar
    // part of it are both found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryProfitActivity_ViewBinding(HistoryProfitActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has a
    // different type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryProfitActivity target = this.target;
    // Nulling target first makes a repeated unbind fail here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned by the constructor, so the activity no longer points at its
    // views.
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.recyclerView = null;
  }
}
