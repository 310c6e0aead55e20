/*
 * Wires the five rows of NoviceTaskActivity to its onClick. The constructor finds each row by id
 * under a root view, keeps it in a field of its own and attaches a debouncing listener that
 * forwards the tapped view. unbind later detaches those listeners and drops the references. No
 * view is written into the activity, because the activity declares no bound fields.
 */
package com.galtavik.hdzb.tabmine.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;

public class NoviceTaskActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is what makes a second unbind call fail.
   */
  private NoviceTaskActivity target;

  private View viewRealNameAuth;

  private View viewBindCard;

  private View viewSign;

  private View viewRead;

  private View viewEnterpriseAuth;

  /**
   * Activity form of the constructor: it searches for the rows under the window's decor view.
   */
  @UiThread
  public NoviceTaskActivity_ViewBinding(NoviceTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoviceTaskActivity_ViewBinding(final NoviceTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a missing row fails at
    // bind time rather than on the first tap.
    view = Utils.findRequiredView(source, R.id.tvRealNameAuth, "method 'onClick'");
    viewRealNameAuth = view;
    // ButterKnife's debouncing listener drops rapid repeat taps before calling onClick, which then
    // picks the action from the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBindCard, "method 'onClick'");
    viewBindCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSign, "method 'onClick'");
    viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRead, "method 'onClick'");
    viewRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEnterpriseAuth, "method 'onClick'");
    viewEnterpriseAuth = view;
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
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the rows from calling into the activity after unbind, and
    // nulling the field releases the view.
    viewRealNameAuth.setOnClickListener(null);
    viewRealNameAuth = null;
    viewBindCard.setOnClickListener(null);
    viewBindCard = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
    viewRead.setOnClickListener(null);
    viewRead = null;
    viewEnterpriseAuth.setOnClickListener(null);
    viewEnterpriseAuth = null;
  }
}
