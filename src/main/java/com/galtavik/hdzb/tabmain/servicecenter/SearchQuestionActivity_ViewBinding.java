/*
 * Connects SearchQuestionActivity's input box, search bar layout and result list to the views in
 * its layout, and clears them again later. The one-argument constructor searches the activity
 * window's decor view. The two-argument form looks up each id under the given root, and
 * ButterKnife throws if a view is missing or has an unexpected type. unbind nulls all three fields
 * and is meant to run once; a second call throws IllegalStateException.
 */
package com.galtavik.hdzb.tabmain.servicecenter;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class SearchQuestionActivity_ViewBinding implements Unbinder {
  private SearchQuestionActivity target;

  @UiThread
  public SearchQuestionActivity_ViewBinding(SearchQuestionActivity target) {
    // Using the decor view means the whole window is searched, including anything the base
    // activity adds around the content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchQuestionActivity_ViewBinding(SearchQuestionActivity target, View source) {
    this.target = target;

    target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", EditText.class);
    target.sllSearch = Utils.findRequiredViewAsType(source, R.id.sllSearch, "field 'sllSearch'", ShapeLinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchQuestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.etCondition = null;
    target.sllSearch = null;
    target.recyclerview = null;
  }
}
