/*
 * Looks up the section holder's two container views and its title TextView inside the inflated
 * section row, and nulls all three on unbind so the holder stops referencing them; a second unbind
 * throws.
 */
package com.galtavik.hdzb.main.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class CommonRecycleViewItemAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private CommonRecycleViewItemAdapter.SectionViewHolder target;

  @UiThread
  public CommonRecycleViewItemAdapter$SectionViewHolder_ViewBinding(
      CommonRecycleViewItemAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // The two containers are bound as plain View because the holder only toggles their visibility
    // and needs no subtype methods.
    target.llSectionView = Utils.findRequiredView(source, R.id.llSectionView, "field 'llSectionView'");
    target.llTitleView = Utils.findRequiredView(source, R.id.llTitleView, "field 'llTitleView'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRecycleViewItemAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated unbind hit the null check above.
    this.target = null;

    target.llSectionView = null;
    target.llTitleView = null;
    target.tvTitle = null;
  }
}
