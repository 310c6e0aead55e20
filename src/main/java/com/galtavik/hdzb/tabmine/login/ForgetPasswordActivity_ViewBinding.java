/*
 * Wires ForgetPasswordActivity's public view fields to views found under a root view and sends
 * clicks on the get-code, no-code and confirm views to the activity's onClick. The three clickable
 * views are also kept here so unbind can detach their listeners and clear every field it set. The
 * one-argument constructor uses the window's decor view, so it must run after setContentView.
 * unbind may run only once; a second call throws.
 */
package com.galtavik.hdzb.tabmine.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind sets it to null and later calls use that to
   * detect a repeat.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view is also stored in
   * target.tvGetCaptchaCode.
   */
  private View captchaView;

  private View noCaptchaView;

  private View confirmView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the window's root, so every id in the inflated content layout can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type fails here during construction,
    // with the quoted field name in the error.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", EditText.class);
    // Found as a plain View first because the same reference both goes through a typed cast into
    // the field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tvGetCaptchaCode, "field 'tvGetCaptchaCode' and method 'onClick'");
    target.tvGetCaptchaCode = Utils.castView(view, R.id.tvGetCaptchaCode, "field 'tvGetCaptchaCode'", TextView.class);
    // Stored before the listener is attached so unbind can reach this exact view after the field
    // is cleared.
    captchaView = view;
    // Debounced listener: a quick second tap is swallowed, so a single press does not send two
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.etPasswordAgain, "field 'etPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNoCaptchaCode, "field 'tvNoCaptchaCode' and method 'onClick'");
    target.tvNoCaptchaCode = Utils.castView(view, R.id.tvNoCaptchaCode, "field 'tvNoCaptchaCode'", TextView.class);
    noCaptchaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", ShapeTextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so even a partly failed unbind cannot run twice.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etPhone = null;
    target.etCaptcha = null;
    target.tvGetCaptchaCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.tvNoCaptchaCode = null;
    target.tvConfirm = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // no longer keep it reachable.
    captchaView.setOnClickListener(null);
    captchaView = null;
    noCaptchaView.setOnClickListener(null);
    noCaptchaView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
