/*
 * Extends the base activity binding to also look up the header views this screen adds. On unbind
 * it clears those before letting the superclass clear its own fields.
 */
package com.galtavik.hdzb.main.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class CommonDetailRecycleViewActivity_ViewBinding extends MyBaseRecycleViewActivity_ViewBinding {
  /**
   * Kept separately because the superclass holds its target in its own private field.
   */
  private CommonDetailRecycleViewActivity target2;

  @UiThread
  public CommonDetailRecycleViewActivity_ViewBinding(CommonDetailRecycleViewActivity target) {
    // With no explicit source view, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDetailRecycleViewActivity_ViewBinding(CommonDetailRecycleViewActivity target,
      View source) {
    super(target, source);

    this.target2 = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleValue = Utils.findRequiredViewAsType(source, R.id.tvTitleValue, "field 'tvTitleValue'", TextView.class);
    target.rrTitle = Utils.findRequiredViewAsType(source, R.id.rr_title, "field 'rrTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonDetailRecycleViewActivity target = this.target2;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target2 = null;

    target.tvTitle = null;
    target.tvTitleValue = null;
    target.rrTitle = null;

    // Runs last, so a repeated unbind is caught by this class's own check before reaching the
    // superclass.
    super.unbind();
  }
}
