// Stand-in for SmartRefreshLayout 1.x (not served): the 1.x class
// com.scwang.smartrefresh.layout.footer.ClassicsFooter, i.e. the served 2.x classic footer
// (io.github.scwang90:refresh-footer-classics) under the 1.x name. The static text fields, such as
// REFRESH_FOOTER_NOTHING (shown once no more data is left), are the 2.x ones, reached through this
// name: a value set before a footer is built is the text that footer shows.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Size in dp of the arrow and progress images.
     */
    @Override
    public ClassicsFooter setDrawableSize(float size) {
        super.setDrawableSize(size);
        return this;
    }
}
