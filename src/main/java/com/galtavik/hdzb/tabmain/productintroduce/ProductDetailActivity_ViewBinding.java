/*
 * Assigns ProductDetailActivity's @BindView fields from a root view, and unbind nulls them again.
 * This binding sets up no click listeners, so only the fields are cleared on unbind.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The one-argument form searches the activity's whole window, starting at its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or has a different view type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.llDetail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.ivPic = null;
    target.tvName = null;
    target.llDetail = null;
  }
}
