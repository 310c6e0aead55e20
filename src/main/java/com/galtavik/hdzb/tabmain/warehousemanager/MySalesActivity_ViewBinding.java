/*
 * Binds the views of MySalesActivity's layout onto its public fields and routes clicks on six
 * containers to the activity's single onClick(View). The constructor looks up each view by id in
 * the given root and fails if one is missing or has the wrong type. It keeps a private reference
 * to every clickable view. unbind later uses those references to detach the listeners and nulls
 * the activity's fields, so it can run once per binding; a second call throws.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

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

import com.galtavik.hdzb.R;

public class MySalesActivity_ViewBinding implements Unbinder {
  private MySalesActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the five view fields
   * below.
   */
  private View viewClAtomizingRod;

  private View viewClAtomizingBomb;

  private View viewLlRecordIn;

  private View viewLlRecordOut;

  private View viewLlTransferOut;

  private View viewLlProductUse;

  @UiThread
  public MySalesActivity_ViewBinding(MySalesActivity target) {
    // With no root given, lookups search the activity window's decor view, so the layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySalesActivity_ViewBinding(final MySalesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
    target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
    target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
    target.tvAtomizingRodNum = Utils.findRequiredViewAsType(source, R.id.tvAtomizingRodNum, "field 'tvAtomizingRodNum'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    // Clickable views are first found as plain Views so that one instance can be cast for the
    // field, kept for unbind and given a listener. The description names both the field and the
    // method, so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.clAtomizingRod, "field 'clAtomizingRod' and method 'onClick'");
    target.clAtomizingRod = Utils.castView(view, R.id.clAtomizingRod, "field 'clAtomizingRod'", ConstraintLayout.class);
    viewClAtomizingRod = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession and passes
    // the rest to doClick. doClick forwards the clicked view so onClick can tell the six sources
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAtomizingBombNum = Utils.findRequiredViewAsType(source, R.id.tvAtomizingBombNum, "field 'tvAtomizingBombNum'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.clAtomizingBomb, "field 'clAtomizingBomb' and method 'onClick'");
    target.clAtomizingBomb = Utils.castView(view, R.id.clAtomizingBomb, "field 'clAtomizingBomb'", ConstraintLayout.class);
    viewClAtomizingBomb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecordIn, "field 'llRecordIn' and method 'onClick'");
    target.llRecordIn = Utils.castView(view, R.id.llRecordIn, "field 'llRecordIn'", LinearLayout.class);
    viewLlRecordIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llRecordOut, "field 'llRecordOut' and method 'onClick'");
    target.llRecordOut = Utils.castView(view, R.id.llRecordOut, "field 'llRecordOut'", LinearLayout.class);
    viewLlRecordOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider views are bound without a cast because their fields take a plain View.
    target.lineRecordOut = Utils.findRequiredView(source, R.id.lineRecordOut, "field 'lineRecordOut'");
    view = Utils.findRequiredView(source, R.id.llTransferOut, "field 'llTransferOut' and method 'onClick'");
    target.llTransferOut = Utils.castView(view, R.id.llTransferOut, "field 'llTransferOut'", LinearLayout.class);
    viewLlTransferOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lineTransferOut = Utils.findRequiredView(source, R.id.lineTransferOut, "field 'lineTransferOut'");
    view = Utils.findRequiredView(source, R.id.llProductUse, "field 'llProductUse' and method 'onClick'");
    target.llProductUse = Utils.castView(view, R.id.llProductUse, "field 'llProductUse'", LinearLayout.class);
    viewLlProductUse = view;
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
    // Reading and nulling target up front makes a second unbind throw here instead of touching
    // views that are already released.
    MySalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abBack = null;
    target.abTitle = null;
    target.layoutAb = null;
    target.tvAtomizingRodNum = null;
    target.tv = null;
    target.clAtomizingRod = null;
    target.tvAtomizingBombNum = null;
    target.tv2 = null;
    target.clAtomizingBomb = null;
    target.llRecordIn = null;
    target.llRecordOut = null;
    target.lineRecordOut = null;
    target.llTransferOut = null;
    target.lineTransferOut = null;
    target.llProductUse = null;

    // Listeners are removed through the kept references, not through the activity fields just
    // nulled. The references are then dropped so the binding holds no views.
    viewClAtomizingRod.setOnClickListener(null);
    viewClAtomizingRod = null;
    viewClAtomizingBomb.setOnClickListener(null);
    viewClAtomizingBomb = null;
    viewLlRecordIn.setOnClickListener(null);
    viewLlRecordIn = null;
    viewLlRecordOut.setOnClickListener(null);
    viewLlRecordOut = null;
    viewLlTransferOut.setOnClickListener(null);
    viewLlTransferOut = null;
    viewLlProductUse.setOnClickListener(null);
    viewLlProductUse = null;
  }
}
