/*
 * Keeps a static reference to the running Application, so code without an Activity can get a
 * Context from either getter.
 */
package com.libray.basetools;

import android.app.Application;
import android.content.Context;

/**
 * Application 基类：保存应用实例，供没有页面上下文的地方（Toast、SharedPreferences）使用。
 */
public class BaseAppContext extends Application {

    private static BaseAppContext instance;

    public static BaseAppContext getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here as well as in onCreate so the reference already exists for startup code that
        // runs before onCreate.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
