// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x creator type
// com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator, which takes the 1.x RefreshLayout.
// It is also a served 2.x creator, so the 1.x SmartRefreshLayout hands it straight to 2.x.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;

public interface DefaultRefreshHeaderCreator
        extends com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator {

    @NonNull
    RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout);

    // The served layout passes itself; every layout of the app is the 1.x SmartRefreshLayout.
    @NonNull
    @Override
    default RefreshHeader createRefreshHeader(@NonNull Context context,
            @NonNull com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        return createRefreshHeader(context, (RefreshLayout) layout);
    }
}
