/*
 * Fills HotActivitiesActivity's four view fields with views looked up by id, and clears them on
 * unbind. The one-argument constructor searches the activity's whole window. unbind can succeed
 * only once.
 */
package com.galtavik.hdzb.tabmain.hotactivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class HotActivitiesActivity_ViewBinding implements Unbinder {
  private HotActivitiesActivity target;

  @UiThread
  public HotActivitiesActivity_ViewBinding(HotActivitiesActivity target) {
    // The decor view is the root of the window, so ids from the content layout are found there,
    // provided setContentView already ran.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotActivitiesActivity_ViewBinding(HotActivitiesActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivitiesActivity target = this.target;
    // target was set to null by an earlier unbind, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.recyclerView = null;
  }
}
