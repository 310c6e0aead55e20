/*
 * Binds MessageCenterActivity's view fields and sends clicks on the two clear controls to the
 * activity's onClick. Besides the target, it keeps the two clickable views so unbind can remove
 * their listeners. unbind nulls every bound field and then detaches those listeners.
 */
package com.galtavik.hdzb.tabmain.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class MessageCenterActivity_ViewBinding implements Unbinder {
  private MessageCenterActivity target;

  private View tvClearMsgView;
  private View ivClearMsgView;

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterActivity_ViewBinding(MessageCenterActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    // This local is reused for both clickable views in turn. It is unrelated to the target's field
    // named view.
    View view;
    // The lookup and the cast are split because the same View is also kept and given a listener.
    // The text names both the field and the method, so a lookup error mentions both.
    view = Utils.findRequiredView(source, R.id.tvClearMsg, "field 'tvClearMsg' and method 'onClick'");
    target.tvClearMsg = Utils.castView(view, R.id.tvClearMsg, "field 'tvClearMsg'", TextView.class);
    tvClearMsgView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both controls call the same onClick with the clicked view, so the activity has to tell
        // them apart by the view's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearMsg, "field 'ivClearMsg' and method 'onClick'");
    target.ivClearMsg = Utils.castView(view, R.id.ivClearMsg, "field 'ivClearMsg'", ImageView.class);
    ivClearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    // line is bound as a plain View without a type check, so any view with that id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.rlNotification = Utils.findRequiredViewAsType(source, R.id.rlNotification, "field 'rlNotification'", RelativeLayout.class);
    target.recyclerViewTop = Utils.findRequiredViewAsType(source, R.id.recyclerViewTop, "field 'recyclerViewTop'", RecyclerView.class);
    // This binds the target's field named view, not the local variable.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check above.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.tvClearMsg = null;
    target.ivClearMsg = null;
    target.layoutAb = null;
    target.line = null;
    target.rlNotification = null;
    target.recyclerViewTop = null;
    target.view = null;
    target.recyclerView = null;

    // Listeners are removed through the stored references, because the target's tvClearMsg and
    // ivClearMsg fields were already nulled above.
    tvClearMsgView.setOnClickListener(null);
    tvClearMsgView = null;
    ivClearMsgView.setOnClickListener(null);
    ivClearMsgView = null;
  }
}
