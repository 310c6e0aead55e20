/*
 * Fills HotActivitiesDetailActivity's header views and ivPic from views found by id, and nulls
 * them again on unbind. The one-argument form searches the activity's window decor view.
 */
package com.galtavik.hdzb.tabmain.hotactivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class HotActivitiesDetailActivity_ViewBinding implements Unbinder {
  private HotActivitiesDetailActivity target;

  @UiThread
  public HotActivitiesDetailActivity_ViewBinding(HotActivitiesDetailActivity target) {
    // This works only after setContentView, because the ids live in the inflated content layout
    // under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotActivitiesDetailActivity_ViewBinding(HotActivitiesDetailActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    // A view with id ivPic that is not an ImageView makes this call fail instead of binding the
    // wrong type.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.ivPic, "field 'ivPic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotActivitiesDetailActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared through the local copy, since this.target is already null.
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.ivPic = null;
  }
}
