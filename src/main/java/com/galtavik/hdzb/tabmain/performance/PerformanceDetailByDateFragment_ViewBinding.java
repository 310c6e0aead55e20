/*
 * Binds and releases the fragment's view fields for ButterKnife. The constructor finds each id
 * inside the given source view and assigns it to the matching field, and unbind sets them all back
 * to null.
 */
package com.galtavik.hdzb.tabmain.performance;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class PerformanceDetailByDateFragment_ViewBinding implements Unbinder {
    private PerformanceDetailByDateFragment target;

    @UiThread
    public PerformanceDetailByDateFragment_ViewBinding(PerformanceDetailByDateFragment target, View source) {
        this.target = target;

        // llCategory and emptyDataView use plain findViewById, and the two user-list views use
        // optional lookups, so these are null when absent. The other four lookups are required and
        // fail, naming the quoted field, if the view is missing.
        target.llCategory = source.findViewById(R.id.llCategory);
        target.llCategoryData = Utils.findRequiredView(source, R.id.llCategoryData, "field 'llCategoryData'");
        target.mRefreshLayoutForUser = Utils.findOptionalViewAsType(source, R.id.refreshLayout1, "field 'mRefreshLayoutForUser'", SmartRefreshLayout.class);
        target.listViewForUser = Utils.findOptionalViewAsType(source, R.id.listView1, "field 'listViewForUser'", ListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.emptyDataView = source.findViewById(R.id.emptyDataView);
        target.emptyDataViewForUser = Utils.findRequiredView(source, R.id.emptyDataViewForUser, "field 'emptyDataViewForUser'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformanceDetailByDateFragment target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are set to null, so any later unbind fails at the
        // check above.
        this.target = null;

        target.llCategory = null;
        target.llCategoryData = null;
        target.mRefreshLayoutForUser = null;
        target.listViewForUser = null;
        target.mRefreshLayout = null;
        target.listView = null;
        target.emptyDataView = null;
        target.emptyDataViewForUser = null;
    }
}
