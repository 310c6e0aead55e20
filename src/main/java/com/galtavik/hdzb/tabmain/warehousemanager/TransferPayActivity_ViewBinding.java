/*
 * Wires TransferPayActivity's fields to its views: each field is looked up in the given view tree,
 * and the voucher picture and commit button get click listeners that forward to onClick. unbind
 * reverses this once, nulling the fields and listeners; a second call throws.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

/**
 * Binds TransferPayActivity's views (found by ButterKnife.bind through its name); the voucher
 * picture and the commit button call onClick.
 */
public class TransferPayActivity_ViewBinding implements Unbinder {
  private TransferPayActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View viewPic;

  private View viewCommit;

  @UiThread
  public TransferPayActivity_ViewBinding(TransferPayActivity target) {
    // With no source given, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferPayActivity_ViewBinding(final TransferPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the tree or the view has another type.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tvBankNo, "field 'tvBankNo'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.etCardNo, "field 'etCardNo'", EditText.class);
    // Found and cast in two steps because the same view also gets the click listener.
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onClick'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    viewPic = view;
    // Debounced, so a quick double tap calls onClick once; the listener holds target until unbind
    // clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", ShapeTextView.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferPayActivity target = this.target;
    // A cleared target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeat call fails at the check above.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvMoney = null;
    target.tvAccountName = null;
    target.tvBankNo = null;
    target.tvBankName = null;
    target.etCardNo = null;
    target.ivPic = null;
    target.tvCommit = null;

    viewPic.setOnClickListener(null);
    viewPic = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
