// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x class
// com.scwang.smartrefresh.layout.header.ClassicsHeader, i.e. the served 2.x classic header
// (io.github.scwang90:refresh-header-classics) under the 1.x name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;

import java.text.DateFormat;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Format of the "last updated" line under the header title.
     */
    @Override
    public ClassicsHeader setTimeFormat(DateFormat format) {
        super.setTimeFormat(format);
        return this;
    }
}
