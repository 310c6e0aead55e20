/*
 * Wires SettingActivity's layout to its public fields. The constructor finds each view by id and
 * stores it on the activity. The password, account and version rows also get click listeners that
 * forward to target.onClick. The logout button is bound as a field only, because the activity
 * attaches its own listener. unbind clears every field, removes the three listeners it added, and
 * throws if called again.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The three clickable rows are kept here so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View viewModifyPass;

  private View viewModifyAccount;

  private View viewCheckVersion;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Starts the search from the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.llModifyPass, "field 'llModifyPass' and method 'onClick'");
    target.llModifyPass = Utils.castView(view, R.id.llModifyPass, "field 'llModifyPass'", LinearLayout.class);
    viewModifyPass = view;
    // Each row's debouncing listener drops a repeated tap before it re-enables, so one quick
    // double tap does not open two screens or two version checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyAccount, "field 'llModifyAccount' and method 'onClick'");
    target.llModifyAccount = Utils.castView(view, R.id.llModifyAccount, "field 'llModifyAccount'", LinearLayout.class);
    viewModifyAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llCheckVersion, "field 'llCheckVersion' and method 'onClick'");
    target.llCheckVersion = Utils.castView(view, R.id.llCheckVersion, "field 'llCheckVersion'", LinearLayout.class);
    viewCheckVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No listener is added here; SettingActivity.initView sets one on this view itself, so unbind
    // has nothing of its to detach.
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tvLoginOut, "field 'tvLoginOut'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against a second unbind call, which finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.llModifyPass = null;
    target.llModifyAccount = null;
    target.llCheckVersion = null;
    target.tvLoginOut = null;

    // Only the listeners this binding added are removed; the logout button's listener from
    // initView is left on the view.
    viewModifyPass.setOnClickListener(null);
    viewModifyPass = null;
    viewModifyAccount.setOnClickListener(null);
    viewModifyAccount = null;
    viewCheckVersion.setOnClickListener(null);
    viewCheckVersion = null;
  }
}
