/*
 * Binds and clears CommListDialog's rvType field: the constructors look the RecyclerView up by id,
 * and unbind nulls both that field and the stored target.
 */
package com.galtavik.hdzb.tabmain.storemanager.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;

import butterknife.internal.Utils;

public class CommListDialog_ViewBinding implements Unbinder {
    private CommListDialog target;

    @UiThread
    public CommListDialog_ViewBinding(CommListDialog target) {
        // Without an explicit source view, the lookup runs over the dialog window's decor view, so
        // the dialog's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommListDialog_ViewBinding(CommListDialog target, View source) {
        this.target = target;
        target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommListDialog target = this.target;
        // A second unbind call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rvType = null;
    }
}
