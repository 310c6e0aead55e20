/*
 * Connects MineFragment to its inflated layout. The constructor looks up each bound id in the
 * source view and writes the result into the fragment's matching public field. For ten clickable
 * ids it also installs a listener that forwards to fragment.onClick, and keeps those views in
 * private fields so unbind can detach their listeners. unbind clears the fragment's fields and the
 * listeners once; a second call is rejected with an exception.
 */
package com.galtavik.hdzb.tabmine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses its null state to detect a
   * repeated call.
   */
  private MineFragment fragment;

  /**
   * The clickable views are held here, apart from the fragment's fields, because unbind nulls the
   * fragment's fields before it removes the listeners.
   */
  private View clAvatarView;

  private View rlTaskView;

  private View llBusinessCardView;

  private View llAddressBookView;

  private View llOrderView;

  private View llMyBankCardView;

  private View llAddressView;

  private View llFeedBackView;

  private View llAboutUsView;

  private View llSettingView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment fragment, View source) {
    this.fragment = fragment;

    // The description string only feeds the error message. If the id is missing from source or the
    // view has another type, the lookup throws and binding stops there.
    fragment.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", ImageView.class);
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    fragment.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    fragment.tvRealNameStatus = Utils.findRequiredViewAsType(source, R.id.tvRealNameStatus, "field 'tvRealNameStatus'", ShapeTextView.class);
    fragment.ivRQCode = Utils.findRequiredViewAsType(source, R.id.ivRQCode, "field 'ivRQCode'", ImageView.class);
    fragment.ivArrow = Utils.findRequiredViewAsType(source, R.id.ivArrow, "field 'ivArrow'", ImageView.class);
    // Each clickable id is looked up once as a plain View and then cast for the field, so the
    // field and the listener share the same object.
    View view = Utils.findRequiredView(source, R.id.clAvatar, "field 'clAvatar' and method 'onClick'");
    fragment.clAvatar = Utils.castView(view, R.id.clAvatar, "field 'clAvatar'", ConstraintLayout.class);
    clAvatarView = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself on the main
    // thread, so a quick double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view itself, so onClick can switch on its id.
        fragment.onClick(v);
      }
    });
    // tv is bound without a click handler, like the other fields that have no listener.
    fragment.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", ShapeTextView.class);
    view = Utils.findRequiredView(source, R.id.rlTask, "field 'rlTask' and method 'onClick'");
    fragment.rlTask = Utils.castView(view, R.id.rlTask, "field 'rlTask'", RelativeLayout.class);
    rlTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llBusinessCard, "field 'llBusinessCard' and method 'onClick'");
    fragment.llBusinessCard = Utils.castView(view, R.id.llBusinessCard, "field 'llBusinessCard'", LinearLayout.class);
    llBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddressBook, "field 'llAddressBook' and method 'onClick'");
    fragment.llAddressBook = Utils.castView(view, R.id.llAddressBook, "field 'llAddressBook'", LinearLayout.class);
    llAddressBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrder, "field 'llOrder' and method 'onClick'");
    fragment.llOrder = Utils.castView(view, R.id.llOrder, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMyBankCard, "field 'llMyBankCard' and method 'onClick'");
    fragment.llMyBankCard = Utils.castView(view, R.id.llMyBankCard, "field 'llMyBankCard'", LinearLayout.class);
    llMyBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAddress, "field 'llAddress' and method 'onClick'");
    fragment.llAddress = Utils.castView(view, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    // viewLine is stored as a plain View, so no cast step is needed.
    fragment.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.llFeedBack, "field 'llFeedBack' and method 'onClick'");
    fragment.llFeedBack = Utils.castView(view, R.id.llFeedBack, "field 'llFeedBack'", LinearLayout.class);
    llFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAboutUs, "field 'llAboutUs' and method 'onClick'");
    fragment.llAboutUs = Utils.castView(view, R.id.llAboutUs, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSetting, "field 'llSetting' and method 'onClick'");
    fragment.llSetting = Utils.castView(view, R.id.llSetting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the nulling below still has the fragment
    // to work on.
    MineFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so any repeated unbind throws at the check above.
    this.fragment = null;

    // From here on the fragment's bound fields are null, so MineFragment must not touch its view
    // fields after unbind.
    fragment.ivAvatar = null;
    fragment.tvName = null;
    fragment.tvPhone = null;
    fragment.tvRealNameStatus = null;
    fragment.ivRQCode = null;
    fragment.ivArrow = null;
    fragment.clAvatar = null;
    fragment.tv = null;
    fragment.rlTask = null;
    fragment.llBusinessCard = null;
    fragment.llAddressBook = null;
    fragment.llOrder = null;
    fragment.llMyBankCard = null;
    fragment.llAddress = null;
    fragment.viewLine = null;
    fragment.llFeedBack = null;
    fragment.llAboutUs = null;
    fragment.llSetting = null;

    // Removes each forwarding listener so the view no longer points back into this binding's
    // fragment, then drops the view reference.
    clAvatarView.setOnClickListener(null);
    clAvatarView = null;
    rlTaskView.setOnClickListener(null);
    rlTaskView = null;
    llBusinessCardView.setOnClickListener(null);
    llBusinessCardView = null;
    llAddressBookView.setOnClickListener(null);
    llAddressBookView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llMyBankCardView.setOnClickListener(null);
    llMyBankCardView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    llFeedBackView.setOnClickListener(null);
    llFeedBackView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
  }
}
