/*
 * Connects QuestionDetailActivity's two TextView fields to the views in its layout, and clears
 * them again later. The one-argument constructor searches the activity window's decor view. The
 * two-argument form looks up each id under the given root, and ButterKnife throws if a view is
 * missing or has the wrong type. unbind nulls the fields and is meant to run once; a second call
 * throws IllegalStateException.
 */
package com.galtavik.hdzb.tabmain.servicecenter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class QuestionDetailActivity_ViewBinding implements Unbinder {
  private QuestionDetailActivity target;

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailActivity_ViewBinding(QuestionDetailActivity target, View source) {
    this.target = target;

    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailTitle, "field 'tvDetailTitle'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind fails at the null check above.
    this.target = null;

    target.tvDetailTitle = null;
    target.tvDetailContent = null;
  }
}
