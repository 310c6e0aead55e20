/*
 * Binds the month row holder's listView field to the MyListView found under the given source view.
 * unbind releases the field and the stored target so the holder's views can be freed.
 */
package com.galtavik.hdzb.tabmain.performance.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;
import com.libray.basetools.view.listview.MyListView;

import butterknife.internal.Utils;

public class PerformanceDetailByDateAdapter$ViewHolderForMonth_ViewBinding implements butterknife.Unbinder {
  private PerformanceDetailByDateAdapter.ViewHolderForMonth target;

  @UiThread
  public PerformanceDetailByDateAdapter$ViewHolderForMonth_ViewBinding(PerformanceDetailByDateAdapter.ViewHolderForMonth target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDetailByDateAdapter.ViewHolderForMonth target = this.target;
    // The null check makes unbind one-shot: a repeated call throws instead of silently succeeding
    // on an already cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
