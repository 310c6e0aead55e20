/*
 * Binds the footer holder's tvTitle from an inflated footer row and clears it on unbind. Each
 * instance can be unbound only once, because the target reference is nulled and a second call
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

public class CommonRecycleViewItemAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private CommonRecycleViewItemAdapter.FooterViewHolder target;

  @UiThread
  public CommonRecycleViewItemAdapter$FooterViewHolder_ViewBinding(
      CommonRecycleViewItemAdapter.FooterViewHolder target, View source) {
    this.target = target;

    // Throws at construction if the layout has no tvTitle view of the right type, so a missing id
    // fails fast instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonRecycleViewItemAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
