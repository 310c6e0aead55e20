/*
 * ButterKnife-style binder for ProfitSettlementActivity. The constructor looks up each view by id
 * under a root view, assigns it to the activity's field, and gives the four clickable views a
 * debouncing listener that forwards to the activity's onClick. unbind nulls the fields and removes
 * those listeners, and throws if called a second time.
 */
package com.galtavik.hdzb.tabmain.profit;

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

public class ProfitSettlementActivity_ViewBinding implements Unbinder {
  private ProfitSettlementActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View viewLlBankCard;

  private View viewIvTips;

  private View viewTvGetCaptchaCode;

  private View viewTvConfirm;

  @UiThread
  public ProfitSettlementActivity_ViewBinding(ProfitSettlementActivity target) {
    // Using the decor view as the root makes every id in the activity's window reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitSettlementActivity_ViewBinding(final ProfitSettlementActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and its
    // message names the field.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvBankTips = Utils.findRequiredViewAsType(source, R.id.tvBankTips, "field 'tvBankTips'", TextView.class);
    target.ivBankCard = Utils.findRequiredViewAsType(source, R.id.ivBankCard, "field 'ivBankCard'", ImageView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    // Each clickable view is found once, then cast for the field and reused for the listener, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.llBankCard, "field 'llBankCard' and method 'onClick'");
    target.llBankCard = Utils.castView(view, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
    viewLlBankCard = view;
    // The listener drops rapid repeat clicks and passes the rest to onClick, which switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivTips, "field 'ivTips' and method 'onClick'");
    target.ivTips = Utils.castView(view, R.id.ivTips, "field 'ivTips'", ImageView.class);
    viewIvTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.etMoney, "field 'etMoney'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.etVerifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvGetCaptchaCode, "field 'tvGetCaptchaCode' and method 'onClick'");
    target.tvGetCaptchaCode = Utils.castView(view, R.id.tvGetCaptchaCode, "field 'tvGetCaptchaCode'", TextView.class);
    viewTvGetCaptchaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", ShapeTextView.class);
    viewTvConfirm = view;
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
    ProfitSettlementActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before anything else, so a repeated call is caught by the check above.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvBankTips = null;
    target.ivBankCard = null;
    target.tvBankCard = null;
    target.llBankCard = null;
    target.tvMoney = null;
    target.ivTips = null;
    target.etMoney = null;
    target.etVerifyCode = null;
    target.tvGetCaptchaCode = null;
    target.tvConfirm = null;

    // Removing the listeners stops the views from holding references to the activity through them.
    viewLlBankCard.setOnClickListener(null);
    viewLlBankCard = null;
    viewIvTips.setOnClickListener(null);
    viewIvTips = null;
    viewTvGetCaptchaCode.setOnClickListener(null);
    viewTvGetCaptchaCode = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
