/*
 * Connects AddStoreActivity's layout to its public view fields and wires the four clickable fields
 * to its onClick, following the ButterKnife Unbinder contract. The constructor looks up every view
 * by id and throws if one is missing or of the wrong type. It also keeps the clickable views so
 * unbind can later remove their listeners and clear every field. The binding holds the activity
 * until unbind runs.
 */
package com.galtavik.hdzb.tabmain.storemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddStoreActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddStoreActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the three view fields below
   * serve the same purpose for the other clickable fields.
   */
  private View startTimeView;

  private View endTimeView;

  private View shopTypeView;

  private View commitView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content.
   */
  @UiThread
  public AddStoreActivity_ViewBinding(AddStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStoreActivity_ViewBinding(final AddStoreActivity target, View source) {
    this.target = target;

    View view;
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // The error text names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    // DebouncingOnClickListener ignores a further click until the main thread has handled the
    // previous one, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without click handling are looked up and cast in one step.
    target.etArea = Utils.findRequiredViewAsType(source, R.id.etArea, "field 'etArea'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvShopType, "field 'tvShopType' and method 'onClick'");
    target.tvShopType = Utils.castView(view, R.id.tvShopType, "field 'tvShopType'", TextView.class);
    shopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvStoreService = Utils.findRequiredViewAsType(source, R.id.rvStoreService, "field 'rvStoreService'", RecyclerView.class);
    target.llStoreService = Utils.findRequiredViewAsType(source, R.id.llStoreService, "field 'llStoreService'", LinearLayout.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.ivIdCardFront, "field 'ivIdCardFront'", ImageView.class);
    target.llIdCardFront = Utils.findRequiredViewAsType(source, R.id.llIdCardFront, "field 'llIdCardFront'", LinearLayout.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.ivIdCardBack, "field 'ivIdCardBack'", ImageView.class);
    target.llIdCardBack = Utils.findRequiredViewAsType(source, R.id.llIdCardBack, "field 'llIdCardBack'", LinearLayout.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", ShapeTextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the activity's fields and click listeners so the views no longer reach the activity;
   * calling it twice throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etName = null;
    target.etPhone = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etArea = null;
    target.etAddress = null;
    target.tvShopType = null;
    target.rvStoreService = null;
    target.llStoreService = null;
    target.ivIdCardFront = null;
    target.llIdCardFront = null;
    target.ivIdCardBack = null;
    target.llIdCardBack = null;
    target.tv = null;
    target.recyclerView = null;
    target.tvCommit = null;

    // Listeners are removed through the kept views, because the matching activity fields were
    // nulled just above.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    shopTypeView.setOnClickListener(null);
    shopTypeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
