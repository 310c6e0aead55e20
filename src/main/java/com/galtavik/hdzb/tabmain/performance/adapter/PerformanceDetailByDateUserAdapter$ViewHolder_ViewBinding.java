/*
 * Looks up llContainer and tvName under the source view and assigns them to the user row holder.
 * unbind nulls both fields and the target, and a repeated call throws.
 */
package com.galtavik.hdzb.tabmain.performance.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class PerformanceDetailByDateUserAdapter$ViewHolder_ViewBinding implements butterknife.Unbinder {
  private PerformanceDetailByDateUserAdapter.ViewHolder target;

  @UiThread
  public PerformanceDetailByDateUserAdapter$ViewHolder_ViewBinding(PerformanceDetailByDateUserAdapter.ViewHolder target, View source) {
    this.target = target;

    // llContainer needs no cast, so it is taken as a plain View; tvName is checked and cast to
    // TextView. Butter Knife throws if either id is missing.
    target.llContainer = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceDetailByDateUserAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContainer = null;
    target.tvName = null;
  }
}
