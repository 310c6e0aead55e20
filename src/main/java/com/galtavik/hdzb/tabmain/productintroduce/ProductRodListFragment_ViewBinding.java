/*
 * Connects ProductRodListFragment's recyclerView field to the view with id recyclerView inside a
 * given root, and unbind sets that field back to null. A binding can be cleared only once.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class ProductRodListFragment_ViewBinding implements Unbinder {
  private ProductRodListFragment target;

  @UiThread
  public ProductRodListFragment_ViewBinding(ProductRodListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a RecyclerView, so a layout
    // mismatch fails right at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRodListFragment target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
