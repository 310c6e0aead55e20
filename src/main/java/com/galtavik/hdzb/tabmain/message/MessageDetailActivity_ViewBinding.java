/*
 * Fills MessageDetailActivity's seven view fields from views found by id, and nulls them on
 * unbind. The one-argument constructor looks them up under the activity's window decor view.
 * unbind succeeds once and throws on any later call.
 */
package com.galtavik.hdzb.tabmain.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeView;
import com.galtavik.hdzb.R;

public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    // The decor view contains the content layout only after setContentView, so binding earlier
    // would fail on the first required lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    // The id view must be a ShapeView, and a view of another type at that id raises an error that
    // names the field.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ShapeView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    // Each lookup is required, so a layout missing tvContent fails at bind time instead of later
    // when the response arrives.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what lets the null check above reject a second unbind.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.view = null;
    target.tvTitle = null;
    target.tvTime = null;
    // After this, the request callback in MessageDetailActivity would find tvContent null if it
    // ran.
    target.tvContent = null;
  }
}
