/*
 * Connects a MyProfitActivity to its inflated layout. The constructor looks up eleven views by
 * resource id and stores each in the activity's matching field. It also gives the four row layouts
 * click listeners that all forward to the activity's single onClick(View). unbind reverses this by
 * nulling the activity fields and detaching those listeners, and it may run only once per binding.
 */
package com.galtavik.hdzb.tabmain.profit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.view.CustomExpandableListView;

public class MyProfitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind. unbind reads null here to detect a
   * repeated call.
   */
  private MyProfitActivity target;

  /**
   * Kept apart from target.llIncome so unbind can still remove this view's listener after the
   * target fields are cleared. The same holds for the three views below.
   */
  private View incomeClickView;

  private View outcomeClickView;

  private View historyClickView;

  private View profitBillClickView;

  /**
   * Searches from the window's decor view, so it must run after setContentView has inflated the
   * layout; otherwise the required lookups fail.
   */
  @UiThread
  public MyProfitActivity_ViewBinding(MyProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException if the id is absent from source or the view
   * has another type. The quoted description names the field, so a layout change that drops or
   * retypes one of these views fails at bind time.
   */
  @UiThread
  public MyProfitActivity_ViewBinding(final MyProfitActivity target, View source) {
    this.target = target;

    View view;
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvSumEarn = Utils.findRequiredViewAsType(source, R.id.tvSumEarn, "field 'tvSumEarn'", TextView.class);
    target.tvMonthTitle = Utils.findRequiredViewAsType(source, R.id.tvMonthTitle, "field 'tvMonthTitle'", TextView.class);
    // Clickable views are found untyped first so the same View object can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.llIncome, "field 'llIncome' and method 'onClick'");
    target.llIncome = Utils.castView(view, R.id.llIncome, "field 'llIncome'", LinearLayout.class);
    incomeClickView = view;
    // The debouncing listener drops a rapid repeat tap instead of running onClick twice. All four
    // rows share the target's one onClick, which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOutcome, "field 'llOutcome' and method 'onClick'");
    target.llOutcome = Utils.castView(view, R.id.llOutcome, "field 'llOutcome'", LinearLayout.class);
    outcomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHistoryProfit, "field 'llHistoryProfit' and method 'onClick'");
    target.llHistoryProfit = Utils.castView(view, R.id.llHistoryProfit, "field 'llHistoryProfit'", LinearLayout.class);
    historyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llProfitBill, "field 'llProfitBill' and method 'onClick'");
    target.llProfitBill = Utils.castView(view, R.id.llProfitBill, "field 'llProfitBill'", LinearLayout.class);
    profitBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expandListView = Utils.findRequiredViewAsType(source, R.id.expandListView, "field 'expandListView'", CustomExpandableListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProfitActivity target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvSumEarn = null;
    target.tvMonthTitle = null;
    target.llIncome = null;
    target.llOutcome = null;
    target.llHistoryProfit = null;
    target.llProfitBill = null;
    target.expandListView = null;
    target.scrollView = null;

    // The listeners hold the activity through target, so removing them stops the views from
    // keeping the activity reachable.
    incomeClickView.setOnClickListener(null);
    incomeClickView = null;
    outcomeClickView.setOnClickListener(null);
    outcomeClickView = null;
    historyClickView.setOnClickListener(null);
    historyClickView = null;
    profitBillClickView.setOnClickListener(null);
    profitBillClickView = null;
  }
}
