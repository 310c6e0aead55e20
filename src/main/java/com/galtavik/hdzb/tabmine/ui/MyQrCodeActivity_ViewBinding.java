/*
 * Binds MyQrCodeActivity's @BindView fields by id and sends clicks on llWx, llWxCircle and llSave
 * to its onClick method. It keeps its own references to those three clickable views so that unbind
 * can detach their listeners after the activity's fields are nulled. The one-argument constructor
 * uses the activity's decor view as the search root. Every lookup is required and throws if the id
 * is absent or the view has another type.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyQrCodeActivity_ViewBinding implements Unbinder {
  private MyQrCodeActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity's matching fields are already
   * null by then.
   */
  private View wxShareView;
  private View wxCircleShareView;
  private View saveView;

  @UiThread
  public MyQrCodeActivity_ViewBinding(MyQrCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyQrCodeActivity_ViewBinding(final MyQrCodeActivity target, View source) {
    this.target = target;

    // Reused holder for the clickable views: findRequiredView gets the raw view for the listener,
    // and castView then gives the typed field.
    View view;
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.tvUserName2 = Utils.findRequiredViewAsType(source, R.id.tvUserName2, "field 'tvUserName2'", TextView.class);
    target.tvPhone2 = Utils.findRequiredViewAsType(source, R.id.tvPhone2, "field 'tvPhone2'", TextView.class);
    target.registerCodeIv2 = Utils.findRequiredViewAsType(source, R.id.registerCodeIv2, "field 'registerCodeIv2'", ImageView.class);
    target.ivAvatar2 = Utils.findRequiredViewAsType(source, R.id.ivAvatar2, "field 'ivAvatar2'", ImageView.class);
    target.fmLayout = Utils.findRequiredViewAsType(source, R.id.fmLayout, "field 'fmLayout'", FrameLayout.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.llSaveBg = Utils.findRequiredViewAsType(source, R.id.ll_saveBg, "field 'llSaveBg'", ConstraintLayout.class);
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.registerCodeIv = Utils.findRequiredViewAsType(source, R.id.registerCodeIv, "field 'registerCodeIv'", ImageView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    // The error text names both the field and the method, so a missing id points at both bindings.
    view = Utils.findRequiredView(source, R.id.llWx, "field 'llWx' and method 'onClick'");
    target.llWx = Utils.castView(view, R.id.llWx, "field 'llWx'", LinearLayout.class);
    wxShareView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share one handler, which tells them apart by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.llWxCircle, "field 'llWxCircle' and method 'onClick'");
    target.llWxCircle = Utils.castView(view, R.id.llWxCircle, "field 'llWxCircle'", LinearLayout.class);
    wxCircleShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // llQQ and llQZone are bound as fields only and get no click listener.
    target.llQQ = Utils.findRequiredViewAsType(source, R.id.llQQ, "field 'llQQ'", LinearLayout.class);
    target.llQZone = Utils.findRequiredViewAsType(source, R.id.llQZone, "field 'llQZone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llSave, "field 'llSave' and method 'onClick'");
    target.llSave = Utils.castView(view, R.id.llSave, "field 'llSave'", LinearLayout.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQrCodeActivity target = this.target;
    // Unbind may run once; target is nulled right away, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvUserName2 = null;
    target.tvPhone2 = null;
    target.registerCodeIv2 = null;
    target.ivAvatar2 = null;
    target.fmLayout = null;
    target.iv2 = null;
    target.tv1 = null;
    target.llSaveBg = null;
    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvUserName = null;
    target.tvPhone = null;
    target.registerCodeIv = null;
    target.ivAvatar = null;
    target.llWx = null;
    target.llWxCircle = null;
    target.llQQ = null;
    target.llQZone = null;
    target.llSave = null;

    // The listeners are removed through the private copies, because the activity fields were just
    // set to null.
    wxShareView.setOnClickListener(null);
    wxShareView = null;
    wxCircleShareView.setOnClickListener(null);
    wxCircleShareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
