/*
 * Binds the day row holder's listView field to the MyListView found under the given source view.
 * unbind clears that field and drops the held target.
 */
package com.galtavik.hdzb.tabmain.performance.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;
import com.libray.basetools.view.listview.MyListView;

import butterknife.internal.Utils;

public class PerformanceDetailByDateAdapter$ViewHolderForDay_ViewBinding implements butterknife.Unbinder {
  private PerformanceDetailByDateAdapter.ViewHolderForDay target;

  @UiThread
  public PerformanceDetailByDateAdapter$ViewHolderForDay_ViewBinding(PerformanceDetailByDateAdapter.ViewHolderForDay target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDetailByDateAdapter.ViewHolderForDay target = this.target;
    // The target is nulled on the first unbind, so a second call finds it null and throws; each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
