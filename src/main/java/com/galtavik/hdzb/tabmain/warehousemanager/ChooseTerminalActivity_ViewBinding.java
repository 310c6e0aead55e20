/*
 * Connects ChooseTerminalActivity to its layout. Each bound view is looked up by id in a root view
 * and assigned to the activity field of the same name. Seven clickable views also get a
 * ButterKnife DebouncingOnClickListener that forwards the tapped view to target.onClick, where a
 * switch on the view id picks the action. References to those seven views are kept so unbind can
 * remove their listeners as well as null the activity's fields.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public class ChooseTerminalActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind call finds it null and throws.
     */
    private ChooseTerminalActivity target;

    /**
     * These are kept only so unbind can detach the click listeners; none of them is read anywhere
     * else.
     */
    private View viewStartDeviceNum;
    private View viewEndDeviceNum;
    private View viewCheckText;
    private View viewConfirm;
    private View viewCheckIcon;
    private View viewReset;
    private View viewQuery;

    @UiThread
    public ChooseTerminalActivity_ViewBinding(ChooseTerminalActivity target) {
        // Uses the window's decor view as the root, so binding must happen after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseTerminalActivity_ViewBinding(final ChooseTerminalActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is looked up once, cast into the activity field,
        // stored for unbind, then given its listener.
        View view;
        target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
        target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
        target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
        target.tvStartDeviceNum = Utils.findRequiredViewAsType(source, R.id.tvStartDeviceNum, "field 'tvStartDeviceNum'", TextView.class);
        // findRequiredView is followed by castView so the same view object can serve as both the
        // typed field and the click source.
        view = Utils.findRequiredView(source, R.id.llStartDeviceNum, "field 'llStartDeviceNum' and method 'onClick'");
        target.llStartDeviceNum = Utils.castView(view, R.id.llStartDeviceNum, "field 'llStartDeviceNum'", ShapeLinearLayout.class);
        viewStartDeviceNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed through unchanged, so onClick's switch on its id picks
                // the branch.
                target.onClick(p0);
            }
        });
        // Views without a click handler are bound with a single typed lookup.
        target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
        target.tvEndDeviceNum = Utils.findRequiredViewAsType(source, R.id.tvEndDeviceNum, "field 'tvEndDeviceNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llEndDeviceNum, "field 'llEndDeviceNum' and method 'onClick'");
        target.llEndDeviceNum = Utils.castView(view, R.id.llEndDeviceNum, "field 'llEndDeviceNum'", ShapeLinearLayout.class);
        viewEndDeviceNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReset, "field 'tvReset' and method 'onClick'");
        target.tvReset = Utils.castView(view, R.id.tvReset, "field 'tvReset'", ShapeTextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvQuery, "field 'tvQuery' and method 'onClick'");
        target.tvQuery = Utils.castView(view, R.id.tvQuery, "field 'tvQuery'", ShapeTextView.class);
        viewQuery = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // ivCheck and tvCheck both forward to onClick, which sends them to the same select-all
        // branch.
        view = Utils.findRequiredView(source, R.id.ivCheck, "field 'ivCheck' and method 'onClick'");
        target.ivCheck = Utils.castView(view, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
        viewCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvCheck, "field 'tvCheck' and method 'onClick'");
        target.tvCheck = Utils.castView(view, R.id.tvCheck, "field 'tvCheck'", TextView.class);
        viewCheckText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
        // The confirm button's click reaches confirmSelection through the same shared onClick.
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", ShapeTextView.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseTerminalActivity target = this.target;
        // Unbinding twice throws instead of doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first, so a repeat unbind is caught by the check above.
        this.target = null;

        // Activity fields are set to null so the activity no longer holds the views after
        // unbinding.
        target.abBack = null;
        target.abTitle = null;
        target.layoutAb = null;
        target.tvStartDeviceNum = null;
        target.llStartDeviceNum = null;
        target.line = null;
        target.tvEndDeviceNum = null;
        target.llEndDeviceNum = null;
        target.tvReset = null;
        target.tvQuery = null;
        target.recyclerView = null;
        target.ivCheck = null;
        target.tvCheck = null;
        target.tvTotal = null;
        target.tvConfirm = null;
        target.ll3 = null;

        // Removing each listener stops a late tap from calling onClick on an activity whose view
        // fields are already null.
        viewStartDeviceNum.setOnClickListener(null);
        viewStartDeviceNum = null;
        viewEndDeviceNum.setOnClickListener(null);
        viewEndDeviceNum = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewQuery.setOnClickListener(null);
        viewQuery = null;
        viewCheckIcon.setOnClickListener(null);
        viewCheckIcon = null;
        viewCheckText.setOnClickListener(null);
        viewCheckText = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
