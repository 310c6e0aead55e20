/*
 * Binds the views of EnterpriseAuthActivity by looking each id up under a root view and storing
 * the result in the activity's fields. Seven clickable views also get a debounced listener, and
 * every listener forwards to the same target.onClick. A reference to each of those seven views is
 * kept so that unbind can later remove its listener. unbind clears the activity's fields and
 * listeners, and it may succeed only once per binder.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public class EnterpriseAuthActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone, which is how unbind rejects a second call.
   */
  private EnterpriseAuthActivity target;

  /**
   * This field and the six below it keep the clickable views in their plain View form, only so
   * that unbind can remove their listeners after the activity's own fields are nulled.
   */
  private View llIdCardFrontView;

  private View llIdCardBackView;

  private View llBusinessLicenseView;

  private View llOpenLicenseView;

  private View ivCheckView;

  private View tvTipsView;

  private View tvCommitView;

  @UiThread
  public EnterpriseAuthActivity_ViewBinding(EnterpriseAuthActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window;
    // the layout must already be set, or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterpriseAuthActivity_ViewBinding(final EnterpriseAuthActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that the same found instance serves the cast, the stored
    // reference and the listener.
    View view;
    // findRequiredViewAsType both finds and casts; the quoted description names the field in the
    // error raised when the id is absent or the view has another type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etEnterpriseFullName = Utils.findRequiredViewAsType(source, R.id.etEnterpriseFullName, "field 'etEnterpriseFullName'", EditText.class);
    target.etEnterpriseSimpleName = Utils.findRequiredViewAsType(source, R.id.etEnterpriseSimpleName, "field 'etEnterpriseSimpleName'", EditText.class);
    target.etEnterpriseCode = Utils.findRequiredViewAsType(source, R.id.etEnterpriseCode, "field 'etEnterpriseCode'", EditText.class);
    target.etEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.etEnterpriseAddress, "field 'etEnterpriseAddress'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.etAccountName, "field 'etAccountName'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'etBankName'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.etBankNo, "field 'etBankNo'", EditText.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.etUserName, "field 'etUserName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.ivIdCardFront, "field 'ivIdCardFront'", ImageView.class);
    // Clickable views are found as plain View first, then cast for the activity field, so the
    // uncast reference can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.llIdCardFront, "field 'llIdCardFront' and method 'onClick'");
    target.llIdCardFront = Utils.castView(view, R.id.llIdCardFront, "field 'llIdCardFront'", LinearLayout.class);
    llIdCardFrontView = view;
    // The debouncing listener drops taps that follow too quickly, so a fast double tap reaches
    // onClick once; all seven views share target.onClick, which has to tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.ivIdCardBack, "field 'ivIdCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llIdCardBack, "field 'llIdCardBack' and method 'onClick'");
    target.llIdCardBack = Utils.castView(view, R.id.llIdCardBack, "field 'llIdCardBack'", LinearLayout.class);
    llIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ivBusinessLicense, "field 'ivBusinessLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBusinessLicense, "field 'llBusinessLicense' and method 'onClick'");
    target.llBusinessLicense = Utils.castView(view, R.id.llBusinessLicense, "field 'llBusinessLicense'", LinearLayout.class);
    llBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOpenLicense = Utils.findRequiredViewAsType(source, R.id.ivOpenLicense, "field 'ivOpenLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llOpenLicense, "field 'llOpenLicense' and method 'onClick'");
    target.llOpenLicense = Utils.castView(view, R.id.llOpenLicense, "field 'llOpenLicense'", LinearLayout.class);
    llOpenLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onClick'");
    // The layout must declare ivCheck as a RadioButton or a subclass of it, or the cast fails at
    // bind time.
    target.ivCheck = Utils.castView(view, R.id.ivCheck, "field 'ivCheck'", RadioButton.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTips, "field 'tvTips' and method 'onClick'");
    target.tvTips = Utils.castView(view, R.id.tvTips, "field 'tvTips'", TextView.class);
    tvTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    // tvCommit has to be a ShapeTextView from the shape library, not a plain TextView.
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", ShapeTextView.class);
    tvCommitView = view;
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
    // Reading target into a local first lets the null check and the clearing of the field happen
    // before any view is touched.
    EnterpriseAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target straight away marks this binder as used, so a repeated unbind throws instead
    // of nulling views twice.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind.
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etEnterpriseFullName = null;
    target.etEnterpriseSimpleName = null;
    target.etEnterpriseCode = null;
    target.etEnterpriseAddress = null;
    target.etAccountName = null;
    target.etBankName = null;
    target.etBankNo = null;
    target.etUserName = null;
    target.etPhone = null;
    target.etEmail = null;
    target.ivIdCardFront = null;
    target.llIdCardFront = null;
    target.ivIdCardBack = null;
    target.llIdCardBack = null;
    target.ivBusinessLicense = null;
    target.llBusinessLicense = null;
    target.ivOpenLicense = null;
    target.llOpenLicense = null;
    target.ivCheck = null;
    target.tvTips = null;
    target.tvCommit = null;

    // Each listener captures target, so removing it from its view releases that reference to the
    // activity; the stored view reference is dropped right after.
    llIdCardFrontView.setOnClickListener(null);
    llIdCardFrontView = null;
    llIdCardBackView.setOnClickListener(null);
    llIdCardBackView = null;
    llBusinessLicenseView.setOnClickListener(null);
    llBusinessLicenseView = null;
    llOpenLicenseView.setOnClickListener(null);
    llOpenLicenseView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    tvTipsView.setOnClickListener(null);
    tvTipsView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
