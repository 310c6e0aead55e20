/*
 * Connects ChooseTerminalCodeActivity's view fields to the views in its layout and clears them
 * again. Each constructor looks up every required view by id in source, by default the window's
 * decor view, and stores it in the matching field. unbind nulls all of those fields and can run
 * only once.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class ChooseTerminalCodeActivity_ViewBinding implements Unbinder {
  private ChooseTerminalCodeActivity target;

  @UiThread
  public ChooseTerminalCodeActivity_ViewBinding(ChooseTerminalCodeActivity target) {
    // Falls back to the decor view, so it finds views only after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTerminalCodeActivity_ViewBinding(ChooseTerminalCodeActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTerminalCodeActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released just
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etCondition = null;
    target.recyclerView = null;
  }
}
