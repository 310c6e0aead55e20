/*
 * Connects the login screen's views to a LoginActivity instance, routes clicks from six of them to
 * its onClick method, and undoes both on unbind. The constructor looks up each view by id under a
 * source view and stores it on the activity's field. A missing view or a view of the wrong type
 * makes the lookup throw. For the clickable views it also keeps its own reference, so the listener
 * can be removed later. unbind may run only once after construction; a second call throws.
 */
package com.galtavik.hdzb.tabmine.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to reject a repeated call.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept here as well as on the activity, because unbind clears the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View ivPhoneClearView;

  private View ivPasswordClearView;

  private View ivEyeView;

  private View tvForgerPasswordView;

  private View tvLoginView;

  private View tvRegisterView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity window's decor view as the lookup root, so the ids resolve only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Throws if R.id.etPhone is absent or is not an EditText; the quoted text only names the field
    // in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    View view;
    // Looked up once as a plain View and then cast, so the same instance becomes both the activity
    // field and the holder of the listener.
    view = Utils.findRequiredView(source, R.id.ivPhoneClear, "field 'ivPhoneClear' and method 'onClick'");
    target.ivPhoneClear = Utils.castView(view, R.id.ivPhoneClear, "field 'ivPhoneClear'", ImageView.class);
    ivPhoneClearView = view;
    // All six listeners forward to the same target.onClick, which has to tell the views apart by
    // the id of the clicked view; the debouncing base class filters rapid repeat clicks before
    // doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivPasswordClear, "field 'ivPasswordClear' and method 'onClick'");
    target.ivPasswordClear = Utils.castView(view, R.id.ivPasswordClear, "field 'ivPasswordClear'", ImageView.class);
    ivPasswordClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivEye, "field 'ivEye' and method 'onClick'");
    target.ivEye = Utils.castView(view, R.id.ivEye, "field 'ivEye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgerPassword, "field 'tvForgerPassword' and method 'onClick'");
    target.tvForgerPassword = Utils.castView(view, R.id.tvForgerPassword, "field 'tvForgerPassword'", TextView.class);
    tvForgerPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLogin, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tvLogin, "field 'tvLogin'", ShapeTextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onClick'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null from the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call fails at the check above.
    this.target = null;

    // After this the activity's view fields read null, so code in the activity that runs after
    // unbind must not assume they are set.
    target.etPhone = null;
    target.ivPhoneClear = null;
    target.etPassword = null;
    target.ivPasswordClear = null;
    target.ivEye = null;
    target.tvForgerPassword = null;
    target.tvLogin = null;
    target.tvRegister = null;

    // Each anonymous listener captures target, so removing it drops the view's reference back to
    // the activity.
    ivPhoneClearView.setOnClickListener(null);
    ivPhoneClearView = null;
    ivPasswordClearView.setOnClickListener(null);
    ivPasswordClearView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvForgerPasswordView.setOnClickListener(null);
    tvForgerPasswordView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
