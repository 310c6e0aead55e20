/*
 * Creates a WebView whose context, below API 23, is replaced by a configuration context built from
 * an empty Configuration; from 23 on, the given context is passed through unchanged.
 */
package com.galtavik.hdzb.common.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(getCompatContext(context));
    }

    /**
     * Static because every constructor calls it inside the super(...) argument, before the
     * instance exists.
     */
    public static Context getCompatContext(Context context) {
        // API 23 以下使用新建配置的上下文
        if (Build.VERSION.SDK_INT < 23) {
            context = context.createConfigurationContext(new Configuration());
        }
        return context;
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(getCompatContext(context), attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(getCompatContext(context), attrs, defStyle);
    }
}
