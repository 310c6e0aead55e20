/*
 * Keeps the activity and the three clicked views as its own state between construction and unbind,
 * so the listeners can be removed later. Lookups go through Butterknife's findRequired helpers,
 * which fail at bind time when an id is missing from the layout or has the wrong type. Create it
 * after the activity's content view is set. Call unbind at most once: a second call throws.
 */
package com.galtavik.hdzb.tabmine.ui;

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

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds AddressBookActivity's views and routes clicks on the two tabs and tvSearch to onClick;
 * unbind() clears the fields and removes those listeners.
 */
public class AddressBookActivity_ViewBinding implements Unbinder {
  private AddressBookActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the next two fields.
   */
  private View tvLabelLeftView;

  private View tvLabelRightView;

  private View tvSearchView;

  @UiThread
  public AddressBookActivity_ViewBinding(AddressBookActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressBookActivity_ViewBinding(final AddressBookActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error message when the view is missing.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", EditText.class);
    target.llSortType = Utils.findRequiredViewAsType(source, R.id.llSortType, "field 'llSortType'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tvLabelLeft, "field 'tvLabelLeft' and method 'onClick'");
    target.tvLabelLeft = Utils.castView(view, R.id.tvLabelLeft, "field 'tvLabelLeft'", TextView.class);
    tvLabelLeftView = view;
    // Butterknife's debouncing listener drops repeated clicks that arrive in quick succession
    // before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLabelRight, "field 'tvLabelRight' and method 'onClick'");
    target.tvLabelRight = Utils.castView(view, R.id.tvLabelRight, "field 'tvLabelRight'", TextView.class);
    tvLabelRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvSearch is bound only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalTip = Utils.findRequiredViewAsType(source, R.id.tvTotalTip, "field 'tvTotalTip'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.tvSortType = Utils.findRequiredViewAsType(source, R.id.tvSortType, "field 'tvSortType'", TextView.class);
    target.ivSortType = Utils.findRequiredViewAsType(source, R.id.ivSortType, "field 'ivSortType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressBookActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.etCondition = null;
    target.llSortType = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvLabelLeft = null;
    target.tvLabelRight = null;
    target.tvTotalTip = null;
    target.tvTotal = null;
    target.tvSortType = null;
    target.ivSortType = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // them.
    tvLabelLeftView.setOnClickListener(null);
    tvLabelLeftView = null;
    tvLabelRightView.setOnClickListener(null);
    tvLabelRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
