package app.core;

import android.content.Context;

import com.qiyukf.unicorn.api.YSFOptions;

/**
 * 客服 SDK 的共享对象：ApplicationContext 启动时赋值，登录后 LoginActivity 改 options 的界面设置。
 */
public class SdkHolder {

    /**
     * Null until set at startup; readers must run after that.
     */
    public static Context appContext;

    public static YSFOptions options;
}
