/*
 * Binds the display fields of EnterpriseAuthSuccessActivity. Each id is looked up under a root
 * view, cast to the expected widget type and assigned to the activity's public field. unbind nulls
 * all of those fields, and it may succeed only once per binder. No click listeners are attached,
 * so unbind has nothing to detach.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class EnterpriseAuthSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to reject a second call.
   */
  private EnterpriseAuthSuccessActivity target;

  @UiThread
  public EnterpriseAuthSuccessActivity_ViewBinding(
      EnterpriseAuthSuccessActivity target) {
    // The decor view is the root, so lookups cover the whole window; the content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseAuthSuccessActivity_ViewBinding(EnterpriseAuthSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup finds and casts in one step; the quoted field name appears in the error when the
    // id is missing or the view has another type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvEnterpriseFullName = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseFullName, "field 'tvEnterpriseFullName'", TextView.class);
    target.tvEnterpriseSimpleName = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseSimpleName, "field 'tvEnterpriseSimpleName'", TextView.class);
    target.tvEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseCode, "field 'tvEnterpriseCode'", TextView.class);
    target.tvEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseAddress, "field 'tvEnterpriseAddress'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterpriseAuthSuccessActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as used before any field is touched.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbind.
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvEnterpriseFullName = null;
    target.tvEnterpriseSimpleName = null;
    target.tvEnterpriseCode = null;
    target.tvEnterpriseAddress = null;
    target.tvAccountName = null;
    target.tvBankName = null;
    target.tvBankNo = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.tvEmail = null;
  }
}
