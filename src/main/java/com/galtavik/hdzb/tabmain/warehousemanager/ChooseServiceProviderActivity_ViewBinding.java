/*
 * Connects ChooseServiceProviderActivity to its layout by looking up each bound view by id in a
 * root view and storing it in the matching activity field. unbind later sets those fields to null.
 * The one-argument constructor uses the window's decor view as the root, so it only finds views
 * after setContentView has run.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChooseServiceProviderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ChooseServiceProviderActivity target;

    @UiThread
    public ChooseServiceProviderActivity_ViewBinding(ChooseServiceProviderActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseServiceProviderActivity_ViewBinding(ChooseServiceProviderActivity target, View source) {
        this.target = target;

        // The quoted field name labels the lookup, so a missing or wrongly typed view can be
        // traced to its field.
        target.abBack = Utils.findRequiredViewAsType(source, R.id.ab_back, "field 'abBack'", ImageView.class);
        target.abTitle = Utils.findRequiredViewAsType(source, R.id.ab_title, "field 'abTitle'", TextView.class);
        target.abRight = Utils.findRequiredViewAsType(source, R.id.ab_right, "field 'abRight'", ImageView.class);
        target.layoutAb = Utils.findRequiredViewAsType(source, R.id.layout_ab, "field 'layoutAb'", RelativeLayout.class);
        target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseServiceProviderActivity target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so a later unbind call sees null and throws.
        this.target = null;

        target.abBack = null;
        target.abTitle = null;
        target.abRight = null;
        target.layoutAb = null;
        target.etCondition = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
