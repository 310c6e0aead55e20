/*
 * Connects and releases the four TextView fields of a SignAgreeDialog. The constructor looks each
 * one up by id in a source view, and unbind nulls the same fields and drops the dialog reference.
 */
package com.galtavik.hdzb.common.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class SignAgreeDialog_ViewBinding implements Unbinder {
  private SignAgreeDialog target;

  @UiThread
  public SignAgreeDialog_ViewBinding(SignAgreeDialog target) {
    // With no source view given, the decor view of the dialog's window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignAgreeDialog_ViewBinding(SignAgreeDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the field name when the id is absent or the view is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    SignAgreeDialog target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.tvMsg = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
