/*
 * Fills OutcomeDetailActivity's nine public view fields from its layout and clears them on unbind.
 * Each lookup is required, so the layout must contain every one of these ids with the matching
 * view type. Otherwise construction throws IllegalStateException naming the field. The
 * one-argument constructor searches the activity's decor view, so it has to run after
 * setContentView, as onCreate does before ButterKnife.bind.
 */
package com.galtavik.hdzb.tabmain.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class OutcomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; a second unbind finds null and
   * throws.
   */
  private OutcomeDetailActivity target;

  @UiThread
  public OutcomeDetailActivity_ViewBinding(OutcomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutcomeDetailActivity_ViewBinding(OutcomeDetailActivity target, View source) {
    this.target = target;

    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvWithdrawalMoney = Utils.findRequiredViewAsType(source, R.id.tvWithdrawalMoney, "field 'tvWithdrawalMoney'", TextView.class);
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tvServiceMoney, "field 'tvServiceMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutcomeDetailActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the binding counts as spent before any view reference is
    // dropped.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvStatus = null;
    target.tvWithdrawalMoney = null;
    target.tvServiceMoney = null;
    target.tvTime = null;
    target.tvBankNo = null;
    target.tvBankName = null;
  }
}
