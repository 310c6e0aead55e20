/*
 * Wires ProductUseActivity's view fields and click handling for ButterKnife.bind. The constructor
 * looks up each required view in the source view and fails if any is missing. Taps on the five
 * clickable views are routed to the activity's onClick through debouncing listeners. Those views
 * are kept in fields so that unbind can remove their listeners and drop every reference; unbind
 * may run only once.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProductUseActivity_ViewBinding implements Unbinder {
    private ProductUseActivity target;

    private View viewTv;
    private View viewTvNum;
    private View viewTvLook;
    private View viewIv;
    private View viewTvConfirm;

    @UiThread
    public ProductUseActivity_ViewBinding(ProductUseActivity target) {
        // Uses the window's decor view as the root, so the lookup covers the activity's whole
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductUseActivity_ViewBinding(final ProductUseActivity target, View source) {
        this.target = target;

        // The findRequired calls throw IllegalStateException naming the field when the id is
        // missing or the view has the wrong type, so a layout change shows up at bind time.
        target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
        target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
        target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // Each clickable view is found once, cast into its field, kept for unbind and given a
        // listener. abBack, abTitle, layoutAb, recyclerView and clLookChoice get no listener here.
        View view;
        view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onClick'");
        target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
        viewTv = view;
        // DebouncingOnClickListener drops taps that arrive in quick succession, so a fast double
        // tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNum, "field 'tvNum' and method 'onClick'");
        target.tvNum = Utils.castView(view, R.id.tvNum, "field 'tvNum'", TextView.class);
        viewTvNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvLook, "field 'tvLook' and method 'onClick'");
        target.tvLook = Utils.castView(view, R.id.tvLook, "field 'tvLook'", TextView.class);
        viewTvLook = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onClick'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
        viewIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tvConfirm, "field 'tvConfirm'", ShapeTextView.class);
        viewTvConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.clLookChoice = Utils.findRequiredViewAsType(source, R.id.clLookChoice, "field 'clLookChoice'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        ProductUseActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.abBack = null;
        target.abTitle = null;
        target.layoutAb = null;
        target.recyclerView = null;
        target.tv = null;
        target.tvNum = null;
        target.tvLook = null;
        target.iv = null;
        target.tvConfirm = null;
        target.clLookChoice = null;

        // Clearing the listeners stops the views from reaching the activity through the anonymous
        // listeners.
        viewTv.setOnClickListener(null);
        viewTv = null;
        viewTvNum.setOnClickListener(null);
        viewTvNum = null;
        viewTvLook.setOnClickListener(null);
        viewTvLook = null;
        viewIv.setOnClickListener(null);
        viewIv = null;
        viewTvConfirm.setOnClickListener(null);
        viewTvConfirm = null;
    }
}
