/*
 * Finds the five views a plain list row needs (three TextViews, the llValue container and the
 * arrow ImageView) in the inflated row and nulls them on unbind. Construction fails if any id is
 * missing or has the wrong type, and unbind may run only once per binding.
 */
package com.galtavik.hdzb.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class CommonRecycleViewItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommonRecycleViewItemAdapter.ViewHolder target;

  @UiThread
  public CommonRecycleViewItemAdapter$ViewHolder_ViewBinding(CommonRecycleViewItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvTitleValue1 and tvTitleValue are separate views; the adapter fills both with the same
    // value and shows only one at a time.
    target.tvTitleValue1 = Utils.findRequiredViewAsType(source, R.id.tvTitleValue1, "field 'tvTitleValue1'", TextView.class);
    target.llValue = Utils.findRequiredView(source, R.id.llValue, "field 'llValue'");
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tvTitleValue, "field 'tvTitleValue'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRecycleViewItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleValue1 = null;
    target.llValue = null;
    target.tvTitleValue = null;
    target.ivArrow = null;
  }
}
