/*
 * Binds the registration screen's twelve views into RegisterActivity's fields by id. It gives the
 * three action views debounced click listeners that forward to the activity's onClick.
 * Construction must happen once the layout is in place, since a missing or mistyped view throws.
 * unbind clears the activity's fields, removes the three listeners, and throws if called twice.
 */
package com.galtavik.hdzb.tabmine.login;

import android.view.View;
import android.widget.CheckBox;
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

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which uses that to reject a second call.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the listeners after those
   * fields are cleared.
   */
  private View tvGetCaptchaCodeView;

  private View tvNoCaptchaCodeView;

  private View tvRegisterView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, which holds the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // Views with no click handler are only looked up and cast; the quoted text names the field in
    // the error thrown when the id is missing or its type does not match.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCaptcha = Utils.findRequiredViewAsType(source, R.id.etCaptcha, "field 'etCaptcha'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvGetCaptchaCode, "field 'tvGetCaptchaCode' and method 'onClick'");
    target.tvGetCaptchaCode = Utils.castView(view, R.id.tvGetCaptchaCode, "field 'tvGetCaptchaCode'", TextView.class);
    tvGetCaptchaCodeView = view;
    // A click passes the debounce filter and then goes to RegisterActivity.onClick, which switches
    // on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etRecommendCode = Utils.findRequiredViewAsType(source, R.id.etRecommendCode, "field 'etRecommendCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvNoCaptchaCode, "field 'tvNoCaptchaCode' and method 'onClick'");
    target.tvNoCaptchaCode = Utils.castView(view, R.id.tvNoCaptchaCode, "field 'tvNoCaptchaCode'", TextView.class);
    tvNoCaptchaCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", ShapeTextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tvTips, "field 'tvTips'", TextView.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // target is nulled by the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards every bound field on the activity reads null, including views it uses in click
    // handlers.
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etPhone = null;
    target.etCaptcha = null;
    target.tvGetCaptchaCode = null;
    target.etPassword = null;
    target.etRecommendCode = null;
    target.tvNoCaptchaCode = null;
    target.tvRegister = null;
    target.tvTips = null;
    target.cb = null;

    // The listeners capture target, so removing them drops each view's reference back to the
    // activity.
    tvGetCaptchaCodeView.setOnClickListener(null);
    tvGetCaptchaCodeView = null;
    tvNoCaptchaCodeView.setOnClickListener(null);
    tvNoCaptchaCodeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
