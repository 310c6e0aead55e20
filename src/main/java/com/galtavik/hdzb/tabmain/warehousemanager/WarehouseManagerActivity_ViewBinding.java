/*
 * Ties WarehouseManagerActivity's view fields to views in its layout, sends clicks on seven of
 * those views to activity.onClick, and undoes both in unbind. The two-argument constructor looks
 * up every view by id under a root view and writes it into the matching activity field. For
 * clickable views it also keeps the raw View here, so unbind can detach its listener. The
 * one-argument constructor just supplies the window's decor view as that root. Construction must
 * happen on the main thread after the layout is in place, and unbind may run only once.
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

import com.galtavik.hdzb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WarehouseManagerActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; unbind sets it to null, and that null is what marks the bindings as already
     * cleared.
     */
    private WarehouseManagerActivity activity;
    /**
     * This and the next six fields hold the clickable views apart from the activity's own fields,
     * because unbind nulls those fields first and still needs these views to remove their
     * listeners.
     */
    private View clAtomizingBombView; // 标签: 雾化弹布局
    private View clAtomizingRodView; // 标签: 雾化杆布局
    private View llRecordInView; // 标签: 入库记录
    private View llRecordOutView; // 标签: 出库记录
    private View llStoreNearView; // 标签: 附近门店
    private View llTransferInView; // 标签: 调入记录
    private View llTransferOutView; // 标签: 调出记录

    @UiThread // 主线程
    public WarehouseManagerActivity_ViewBinding(WarehouseManagerActivity activity) {
        // Searching from the decor view covers the whole window, so every id looked up below must
        // already be in the content view set on the activity.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper // 父类调用
    public void unbind(){
        // Reading into a local and testing for null lets a repeated call fail with
        // IllegalStateException instead of touching fields that are already null.
        WarehouseManagerActivity activity = this.activity;
        if (activity != null) {
            this.activity = null;
            activity.abBack = null;
            activity.abTitle = null;
            activity.layoutAb = null;
            activity.tvAtomizingRodNum = null;
            activity.tv = null;
            activity.clAtomizingRod = null;
            activity.tvAtomizingBombNum = null;
            activity.tv2 = null;
            activity.clAtomizingBomb = null;
            activity.llRecordIn = null;
            activity.llRecordOut = null;
            activity.llTransferOut = null;
            activity.llTransferIn = null;
            activity.llStoreNear = null;
            // Each listener captures the activity, so clearing it stops the view from keeping the
            // activity reachable after unbind.
            this.clAtomizingRodView.setOnClickListener(null);
            this.clAtomizingRodView = null;
            this.clAtomizingBombView.setOnClickListener(null);
            this.clAtomizingBombView = null;
            this.llRecordInView.setOnClickListener(null);
            this.llRecordInView = null;
            this.llRecordOutView.setOnClickListener(null);
            this.llRecordOutView = null;
            this.llTransferOutView.setOnClickListener(null);
            this.llTransferOutView = null;
            this.llTransferInView.setOnClickListener(null);
            this.llTransferInView = null;
            this.llStoreNearView.setOnClickListener(null);
            this.llStoreNearView = null;
            return;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    @UiThread // 主线程
    public WarehouseManagerActivity_ViewBinding(final WarehouseManagerActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted field name goes into that error message.
        activity.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
        activity.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
        activity.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
        activity.tvAtomizingRodNum = Utils.findRequiredViewAsType(source, R.id.tvAtomizingRodNum, "field 'tvAtomizingRodNum'", TextView.class);
        activity.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        // Clickable views are first looked up as a plain View, so the same object can be cast for
        // the field and kept in clAtomizingRodView for the listener; the message names onClick as
        // well because a missing view breaks both bindings.
        View atomizingRod = Utils.findRequiredView(source, R.id.clAtomizingRod, "field 'clAtomizingRod' and method 'onClick'");
        activity.clAtomizingRod = Utils.castView(atomizingRod, R.id.clAtomizingRod, "field 'clAtomizingRod'", ConstraintLayout.class);
        this.clAtomizingRodView = atomizingRod;
        // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has
        // been handled, then calls doClick.
        atomizingRod.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All seven listeners call the same activity.onClick, so the activity must tell
                // the sources apart from the view it receives.
                activity.onClick(view);
            }
        });
        activity.tvAtomizingBombNum = Utils.findRequiredViewAsType(source, R.id.tvAtomizingBombNum, "field 'tvAtomizingBombNum'", TextView.class);
        activity.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        View atomizingBomb = Utils.findRequiredView(source, R.id.clAtomizingBomb, "field 'clAtomizingBomb' and method 'onClick'");
        activity.clAtomizingBomb = Utils.castView(atomizingBomb, R.id.clAtomizingBomb, "field 'clAtomizingBomb'", ConstraintLayout.class);
        this.clAtomizingBombView = atomizingBomb;
        atomizingBomb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View recordIn = Utils.findRequiredView(source, R.id.llRecordIn, "field 'llRecordIn' and method 'onClick'");
        activity.llRecordIn = Utils.castView(recordIn, R.id.llRecordIn, "field 'llRecordIn'", LinearLayout.class);
        this.llRecordInView = recordIn;
        recordIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View recordOut = Utils.findRequiredView(source, R.id.llRecordOut, "field 'llRecordOut' and method 'onClick'");
        activity.llRecordOut = Utils.castView(recordOut, R.id.llRecordOut, "field 'llRecordOut'", LinearLayout.class);
        this.llRecordOutView = recordOut;
        recordOut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View transferOut = Utils.findRequiredView(source, R.id.llTransferOut, "field 'llTransferOut' and method 'onClick'");
        activity.llTransferOut = Utils.castView(transferOut, R.id.llTransferOut, "field 'llTransferOut'", LinearLayout.class);
        this.llTransferOutView = transferOut;
        transferOut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View transferIn = Utils.findRequiredView(source, R.id.llTransferIn, "field 'llTransferIn' and method 'onClick'");
        activity.llTransferIn = Utils.castView(transferIn, R.id.llTransferIn, "field 'llTransferIn'", LinearLayout.class);
        this.llTransferInView = transferIn;
        transferIn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
        View storeNear = Utils.findRequiredView(source, R.id.llStoreNear, "field 'llStoreNear' and method 'onClick'");
        activity.llStoreNear = Utils.castView(storeNear, R.id.llStoreNear, "field 'llStoreNear'", LinearLayout.class);
        this.llStoreNearView = storeNear;
        storeNear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.onClick(view);
            }
        });
    }
}
