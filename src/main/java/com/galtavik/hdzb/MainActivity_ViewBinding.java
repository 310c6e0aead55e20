/*
 * Binds the six tab views of MainActivity by ID and clears them again on unbind.
 */
package com.galtavik.hdzb;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Looks views up under the window's decor view, so it works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1Layout = null;
    target.tab1Img = null;
    target.tab1Tv = null;
    target.tab2Layout = null;
    target.tab2Img = null;
    target.tab2Tv = null;
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an ID is missing from the layout or has another type; the
    // string names the field in that error.
    target.tab1Layout = Utils.findRequiredViewAsType(source, R.id.tab1Layout, "field 'tab1Layout'", LinearLayout.class);
    target.tab1Img = Utils.findRequiredViewAsType(source, R.id.tab1Img, "field 'tab1Img'", ImageView.class);
    target.tab1Tv = Utils.findRequiredViewAsType(source, R.id.tab1Tv, "field 'tab1Tv'", TextView.class);
    target.tab2Layout = Utils.findRequiredViewAsType(source, R.id.tab2Layout, "field 'tab2Layout'", LinearLayout.class);
    target.tab2Img = Utils.findRequiredViewAsType(source, R.id.tab2Img, "field 'tab2Img'", ImageView.class);
    target.tab2Tv = Utils.findRequiredViewAsType(source, R.id.tab2Tv, "field 'tab2Tv'", TextView.class);
  }
}
