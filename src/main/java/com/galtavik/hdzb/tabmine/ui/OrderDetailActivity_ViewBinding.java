/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each view by id under a
 * root view and stores it in the matching public field of the activity. For the five tappable
 * views it also attaches a debouncing listener that forwards to the activity's onClick. unbind
 * reverses both steps: it clears every field it wrote into the activity and detaches the
 * listeners. The click targets are also kept in fields here, so unbind can still reach them after
 * the activity's fields are nulled.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null makes a second unbind call throw.
   */
  private OrderDetailActivity target;

  /**
   * viewCustomerService and the four fields below hold the same view objects as the matching
   * activity fields. They are kept here only so unbind can remove their listeners.
   */
  private View viewCustomerService;

  private View viewCopy;

  private View viewPay;

  private View viewDel;

  private View viewLookLogistics;

  /**
   * Activity form of the constructor: it searches the whole window through its decor view.
   */
  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the description string names the field in that error.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    // Views that are both a field and a click target are looked up once as a plain View, then
    // castView checks the type, so the field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.ivCustomerService, "field 'ivCustomerService' and method 'onClick'");
    target.ivCustomerService = Utils.castView(view, R.id.ivCustomerService, "field 'ivCustomerService'", ImageView.class);
    viewCustomerService = view;
    // Each tap passes through ButterKnife's debouncing, which drops rapid repeats, and then
    // reaches onClick, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tvUserAddress, "field 'tvUserAddress'", TextView.class);
    target.clUser = Utils.findRequiredViewAsType(source, R.id.clUser, "field 'clUser'", ShapeConstraintLayout.class);
    // line1, line2 and view are typed as plain View in the activity, so they are bound without a
    // type check.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    target.tvPayWay = Utils.findRequiredViewAsType(source, R.id.tvPayWay, "field 'tvPayWay'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tvLogistics, "field 'tvLogistics'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.groupMoney = Utils.findRequiredViewAsType(source, R.id.groupMoney, "field 'groupMoney'", Group.class);
    target.groupAction = Utils.findRequiredViewAsType(source, R.id.groupAction, "field 'groupAction'", Group.class);
    view = Utils.findRequiredView(source, R.id.tvPay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tvPay, "field 'tvPay'", ShapeTextView.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", ShapeTextView.class);
    viewDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLookLogistics, "field 'tvLookLogistics' and method 'onClick'");
    target.tvLookLogistics = Utils.castView(view, R.id.tvLookLogistics, "field 'tvLookLogistics'", ShapeTextView.class);
    viewLookLogistics = view;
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
    // A local copy lets the activity's fields be cleared after this.target has already been set to
    // null.
    OrderDetailActivity target = this.target;
    // Calling unbind a second time throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to the view tree.
    target.abBack = null;
    target.ivCustomerService = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvUserName = null;
    target.tvUserPhone = null;
    target.tvUserAddress = null;
    target.clUser = null;
    target.line1 = null;
    target.recyclerView = null;
    target.line2 = null;
    target.tv = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvOrderTime = null;
    target.tvPayWay = null;
    target.tvLogistics = null;
    target.view = null;
    target.tvMoney = null;
    target.tv5 = null;
    target.groupMoney = null;
    target.groupAction = null;
    target.tvPay = null;
    target.tvDel = null;
    target.tvLookLogistics = null;

    // The listeners are removed through the fields kept here, because the matching activity fields
    // were nulled above.
    viewCustomerService.setOnClickListener(null);
    viewCustomerService = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewDel.setOnClickListener(null);
    viewDel = null;
    viewLookLogistics.setOnClickListener(null);
    viewLookLogistics = null;
  }
}
