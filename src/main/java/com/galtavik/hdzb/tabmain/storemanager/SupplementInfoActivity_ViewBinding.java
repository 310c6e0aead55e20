/*
 * Binds SupplementInfoActivity's public view fields to views found by id in a source view and
 * forwards clicks on six of them to the activity's onClick. The constructor looks up each required
 * view, casts it to the field's type and assigns it; for clickable views it also keeps the view in
 * a private field and attaches a debounced listener. unbind is the reverse: it nulls the
 * activity's fields and removes every listener, and it may be called only once.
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

public class SupplementInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private SupplementInfoActivity target;

  /**
   * Kept separately so unbind can remove the listeners after the activity's own fields have been
   * nulled.
   */
  private View llIdCardFrontView;
  private View llIdCardBackView;
  private View llBusinessLicenseView;
  private View llShopDoorView;
  private View llShopInView;
  private View tvCommitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public SupplementInfoActivity_ViewBinding(SupplementInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is absent or the view has the wrong type;
   * the quoted description names the field in that error.
   */
  @UiThread
  public SupplementInfoActivity_ViewBinding(final SupplementInfoActivity target, View source) {
    this.target = target;

    View view;
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etLawyerName = Utils.findRequiredViewAsType(source, R.id.etLawyerName, "field 'etLawyerName'", EditText.class);
    target.etLawyerPhone = Utils.findRequiredViewAsType(source, R.id.etLawyerPhone, "field 'etLawyerPhone'", EditText.class);
    target.rvStoreType = Utils.findRequiredViewAsType(source, R.id.rvStoreType, "field 'rvStoreType'", RecyclerView.class);
    target.ivIdCardFront = Utils.findRequiredViewAsType(source, R.id.ivIdCardFront, "field 'ivIdCardFront'", ImageView.class);
    // Clickable rows are found and cast in two steps because the same view object is also kept and
    // given a listener; the debounced listener drops a repeat click that arrives before the
    // previous one is done, so a double tap does not open two pickers.
    view = Utils.findRequiredView(source, R.id.llIdCardFront, "field 'llIdCardFront' and method 'onClick'");
    target.llIdCardFront = Utils.castView(view, R.id.llIdCardFront, "field 'llIdCardFront'", LinearLayout.class);
    llIdCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.ivIdCardBack, "field 'ivIdCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llIdCardBack, "field 'llIdCardBack' and method 'onClick'");
    target.llIdCardBack = Utils.castView(view, R.id.llIdCardBack, "field 'llIdCardBack'", LinearLayout.class);
    llIdCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvStoreService = Utils.findRequiredViewAsType(source, R.id.rvStoreService, "field 'rvStoreService'", RecyclerView.class);
    target.llStoreService = Utils.findRequiredViewAsType(source, R.id.llStoreService, "field 'llStoreService'", LinearLayout.class);
    target.ivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ivBusinessLicense, "field 'ivBusinessLicense'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llBusinessLicense, "field 'llBusinessLicense' and method 'onClick'");
    target.llBusinessLicense = Utils.castView(view, R.id.llBusinessLicense, "field 'llBusinessLicense'", LinearLayout.class);
    llBusinessLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.rvStorePic = Utils.findRequiredViewAsType(source, R.id.rvStorePic, "field 'rvStorePic'", RecyclerView.class);
    target.ivShopDoor = Utils.findRequiredViewAsType(source, R.id.ivShopDoor, "field 'ivShopDoor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llShopDoor, "field 'llShopDoor' and method 'onClick'");
    target.llShopDoor = Utils.castView(view, R.id.llShopDoor, "field 'llShopDoor'", LinearLayout.class);
    llShopDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivShooIn = Utils.findRequiredViewAsType(source, R.id.ivShooIn, "field 'ivShooIn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llShopIn, "field 'llShopIn' and method 'onClick'");
    target.llShopIn = Utils.castView(view, R.id.llShopIn, "field 'llShopIn'", LinearLayout.class);
    llShopInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The commit button is wired the same way, so a quick double tap cannot start two submit
    // requests.
    view = Utils.findRequiredView(source, R.id.tvCommit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tvCommit, "field 'tvCommit'", ShapeTextView.class);
    tvCommitView = view;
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
    SupplementInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etLawyerName = null;
    target.etLawyerPhone = null;
    target.rvStoreType = null;
    target.ivIdCardFront = null;
    target.llIdCardFront = null;
    target.ivIdCardBack = null;
    target.llIdCardBack = null;
    target.rvStoreService = null;
    target.llStoreService = null;
    target.ivBusinessLicense = null;
    target.llBusinessLicense = null;
    target.tv = null;
    target.rvStorePic = null;
    target.ivShopDoor = null;
    target.llShopDoor = null;
    target.ivShooIn = null;
    target.llShopIn = null;
    target.tvCommit = null;

    // Listeners are detached before the stored views are dropped so the views no longer hold
    // references back to the activity.
    llIdCardFrontView.setOnClickListener(null);
    llIdCardFrontView = null;
    llIdCardBackView.setOnClickListener(null);
    llIdCardBackView = null;
    llBusinessLicenseView.setOnClickListener(null);
    llBusinessLicenseView = null;
    llShopDoorView.setOnClickListener(null);
    llShopDoorView = null;
    llShopInView.setOnClickListener(null);
    llShopInView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
