/*
 * Connects AddBankCardActivity's view fields to the views in its layout and later disconnects
 * them. The one-argument constructor searches the activity's whole window, and the other searches
 * a given root view. Each field is looked up by its id and must be a view of the declared type.
 * unbind nulls the same fields and may run only once per binding.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private AddBankCardActivity target;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target, View source) {
    this.target = target;

    // The quoted label names the field in the error raised when its id is absent from source or
    // the view has another type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.etCardNo, "field 'etCardNo'", EditText.class);
    target.tvChooseBank = Utils.findRequiredViewAsType(source, R.id.tvChooseBank, "field 'tvChooseBank'", TextView.class);
    target.llChooseBank = Utils.findRequiredViewAsType(source, R.id.llChooseBank, "field 'llChooseBank'", LinearLayout.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second call fails at the check above
    // instead of touching the activity again.
    this.target = null;

    // Nulling every bound field stops the activity from holding its views after unbinding.
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvName = null;
    target.etCardNo = null;
    target.tvChooseBank = null;
    target.llChooseBank = null;
    target.tvConfirm = null;
  }
}
