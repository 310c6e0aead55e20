/*
 * Wires RealNameAuthActivity's layout to its public fields. The constructor looks up each view by
 * id and stores it on the target. For the two card areas and the commit button, it also attaches a
 * listener that forwards clicks to target.onClick. Those three views are kept in this object so
 * unbind can detach their listeners, and unbind also clears every target field. After the first
 * unbind, target is null and a second call throws.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses that to detect a repeated call.
   */
  private RealNameAuthActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the target's fields have been
   * cleared.
   */
  private View viewIdCardFront;

  private View viewIdCardBack;

  private View viewCommit;

  @UiThread
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // With only the activity given, views are searched from its window's decor view, so its
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout, or of a different type, makes this call throw during binding
    // instead of leaving the field null.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.etIdCard, "field 'etIdCard'", EditText.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.ivIdCardFront, "field 'ivIdCardFront'", ImageView.class);
    // Clickable views are found once and then cast for the field, so the same instance both fills
    // the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.llIdCardFront, "field 'llIdCardFront' and method 'onClick'");
    target.llIdCardFront = Utils.castView(view, R.id.llIdCardFront, "field 'llIdCardFront'", LinearLayout.class);
    viewIdCardFront = view;
    // DebouncingOnClickListener drops a second click that arrives before it re-enables, so quick
    // double taps do not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.ivIdCardBack, "field 'ivIdCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llIdCardBack, "field 'llIdCardBack' and method 'onClick'");
    target.llIdCardBack = Utils.castView(view, R.id.llIdCardBack, "field 'llIdCardBack'", LinearLayout.class);
    viewIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", ShapeTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealNameAuthActivity target = this.target;
    // Guards against a second unbind: after the first, target is null and this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etName = null;
    target.etIdCard = null;
    target.ivIdCardFront = null;
    target.llIdCardFront = null;
    target.ivIdCardBack = null;
    target.llIdCardBack = null;
    target.tvCommit = null;

    // Detaching the listeners ends their references to target, so the views no longer call into
    // the activity.
    viewIdCardFront.setOnClickListener(null);
    viewIdCardFront = null;
    viewIdCardBack.setOnClickListener(null);
    viewIdCardBack = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
