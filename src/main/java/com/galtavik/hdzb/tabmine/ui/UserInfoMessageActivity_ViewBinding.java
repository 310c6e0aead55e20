/*
 * Must be constructed after the activity's layout is set, since every lookup searches the existing
 * view tree, and may be unbound only once. The fields are filled in the order of the class's
 * declarations, and for each clickable view a listener is installed right after its field is
 * assigned.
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

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the activity's annotated fields to views and sends the six clickable views to onClick;
 * unbind() undoes all of it.
 */
public class UserInfoMessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as already cleared.
   */
  private UserInfoMessageActivity target;

  /**
   * These six views are kept only so unbind can detach their listeners; views that are not
   * clickable are not stored.
   */
  private View avatarClickView;
  private View enterpriseAuthClickView;
  private View bankCardClickView;
  private View levelClickView;
  private View copyRecommendCodeClickView;
  private View qrCodeClickView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  @UiThread
  public UserInfoMessageActivity_ViewBinding(UserInfoMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoMessageActivity_ViewBinding(final UserInfoMessageActivity target, View source) {
    this.target = target;

    View view;
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    // Clickable views are looked up first as plain View so a listener can be attached, then cast
    // to the field type; the View is kept so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.llAvatar, "field 'llAvatar' and method 'onClick'");
    target.llAvatar = Utils.castView(view, R.id.llAvatar, "field 'llAvatar'", LinearLayout.class);
    avatarClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run, so a quick double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so target.onClick can branch on its id.
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tvIdentityCard = Utils.findRequiredViewAsType(source, R.id.tvIdentityCard, "field 'tvIdentityCard'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tvRegisterTime, "field 'tvRegisterTime'", TextView.class);
    target.tvEnterpriseAuth = Utils.findRequiredViewAsType(source, R.id.tvEnterpriseAuth, "field 'tvEnterpriseAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llEnterpriseAuth, "field 'llEnterpriseAuth' and method 'onClick'");
    target.llEnterpriseAuth = Utils.castView(view, R.id.llEnterpriseAuth, "field 'llEnterpriseAuth'", LinearLayout.class);
    enterpriseAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llBankCard, "field 'llBankCard' and method 'onClick'");
    target.llBankCard = Utils.castView(view, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
    bankCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubbranchName = Utils.findRequiredViewAsType(source, R.id.tvSubbranchName, "field 'tvSubbranchName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLevel, "field 'llLevel' and method 'onClick'");
    target.llLevel = Utils.castView(view, R.id.llLevel, "field 'llLevel'", LinearLayout.class);
    levelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRecommendCode = Utils.findRequiredViewAsType(source, R.id.tvRecommendCode, "field 'tvRecommendCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopyRecommendCode, "field 'tvCopyRecommendCode' and method 'onClick'");
    target.tvCopyRecommendCode = Utils.castView(view, R.id.tvCopyRecommendCode, "field 'tvCopyRecommendCode'", ShapeTextView.class);
    copyRecommendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a field only; no listener is attached.
    target.tvNextNum = Utils.findRequiredViewAsType(source, R.id.tvNextNum, "field 'tvNextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llQRCode, "field 'llQRCode' and method 'onClick'");
    target.llQRCode = Utils.castView(view, R.id.llQRCode, "field 'llQRCode'", LinearLayout.class);
    qrCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRecommendName = Utils.findRequiredViewAsType(source, R.id.tvRecommendName, "field 'tvRecommendName'", TextView.class);
    target.tvRecommendPhone = Utils.findRequiredViewAsType(source, R.id.tvRecommendPhone, "field 'tvRecommendPhone'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
  }

  /**
   * Clears target first, then the fields, then the listeners. A second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.ivAvatar = null;
    target.llAvatar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvIdentityCard = null;
    target.tvRegisterTime = null;
    target.tvEnterpriseAuth = null;
    target.llEnterpriseAuth = null;
    target.tvBankCard = null;
    target.llBankCard = null;
    target.tvSubbranchName = null;
    target.tvLevel = null;
    target.llLevel = null;
    target.tvRecommendCode = null;
    target.tvCopyRecommendCode = null;
    target.tvNextNum = null;
    target.llQRCode = null;
    target.tvRecommendName = null;
    target.tvRecommendPhone = null;
    target.tvCompanyName = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, each of which
    // captured target.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    enterpriseAuthClickView.setOnClickListener(null);
    enterpriseAuthClickView = null;
    bankCardClickView.setOnClickListener(null);
    bankCardClickView = null;
    levelClickView.setOnClickListener(null);
    levelClickView = null;
    copyRecommendCodeClickView.setOnClickListener(null);
    copyRecommendCodeClickView = null;
    qrCodeClickView.setOnClickListener(null);
    qrCodeClickView = null;
  }
}
