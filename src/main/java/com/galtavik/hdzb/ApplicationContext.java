/*
 * Sets up process-wide state when the app process starts. A static block runs once at class load
 * and installs the default pull-to-refresh header and footer plus the WeChat and QQ share keys.
 * attachBaseContext installs MultiDex. onCreate fixes the text scale, records the version name,
 * prepares push and starts the customer-service SDK. Push itself is initialised on a background
 * thread, and only after the stored privacy agreement flag is true and PushManager.shouldInit
 * agrees.
 */
package com.galtavik.hdzb;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.multidex.MultiDex;

import com.libray.basetools.BaseAppContext;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import app.core.PushManager;
import app.core.QiyuImageLoader;
import app.core.SdkHolder;
import app.core.UserSession;
import app.core.common.config.keys.UmengConfig;
import app.utils.base.tools.AppUtils;
import app.tools.base.util.SharedPrefs;

import java.text.SimpleDateFormat;

/**
 * 应用程序入口
 */
public class ApplicationContext extends BaseAppContext {
    public static boolean debugMode = false;
    /**
     * Authority handed to the WeChat and QQ share setup so they can share files through a
     * FileProvider; it has to match the provider authority declared in the manifest.
     */
    public static final String FILE_PROVIDER_AUTHORITY = "com.galtavik.hdzb" + ".fileprovider";
    public boolean privacyChecked = false;

    static {
        // 全局设置默认的 Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // 设置背景色为白色，文字颜色为黑色
            layout.setPrimaryColorsId(R.color.white, android.R.color.black);

            // Each header made by this creator shows the last refresh time in this pattern.
            return new ClassicsHeader(context).setTimeFormat(new SimpleDateFormat("更新于 yyyy-MM-dd HH:mm"));
        });

        // 底部加载更多没有数据了的文字更改
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经是最后一页了";

        // 全局设置默认的 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // 指定为经典Footer
            layout.setFooterHeight(50.0F);

            return (ClassicsFooter) new ClassicsFooter(context).setDrawableSize(20.0F);
        });

        // 初始化umeng share sdk
        // - QQ/微信
        PlatformConfig.setWeixin(UmengConfig.WX_APP_ID, UmengConfig.WX_APP_SECRET);
        PlatformConfig.setWXFileProvider(FILE_PROVIDER_AUTHORITY);
        PlatformConfig.setQQZone(UmengConfig.QQ_APP_ID, UmengConfig.QQ_APP_KEY);
        PlatformConfig.setQQFileProvider(FILE_PROVIDER_AUTHORITY);
    }

    /**
     * Does nothing until the user has agreed to the privacy policy; a launch before agreement
     * leaves push uninitialised for that process, since onCreate does not call this again.
     */
    private void initPrivacyTasks() {
        // 用户同意了隐私政策
        if (SharedPrefs.getBoolean("privacy_agreement")) {
            // 初始化敏感库
            if (PushManager.shouldInit(this)) {
                // 异步初始化（错开加载时机）
                new Thread(() -> {
                    initDeferredSdks();
                }).start();
            }
        }
    }

    // 初始化其他的敏感库放到这里
    private void initDeferredSdks() {

        // 初始化推送
        PushManager.init(getApplicationContext());

    }

    private YSFOptions createYsfOptions() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();

        return options;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after super so the base context already exists when the extra dex files are
        // loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 字体缩放与屏幕密度保持一致，不跟随系统字体大小
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Setting scaledDensity to density makes sp equal dp, so text ignores the system font size
        // setting.
        dm.scaledDensity = dm.density;

        // 初始化sdk版本
        UserSession.sdkVersion = AppUtils.getVersionName(this);
        // 友盟SDK关闭日志
        UMConfigure.setLogEnabled(false);

        // 初始化推送配置
        PushManager.preInit(this);

        // 隐私协议相关 - 初始化任务
        initPrivacyTasks();

        // 初始化七鱼客服 SDK
        SdkHolder.appContext = getApplicationContext();
        // The options are stored in SdkHolder as well as passed to Unicorn.init, so the same
        // instance can be reached elsewhere.
        SdkHolder.options = createYsfOptions();
        Unicorn.init(this, UmengConfig.QIYU_APP_KEY, SdkHolder.options, new QiyuImageLoader(this));
    }

    /**
     * 内存低的时候调用此方法，主动触发垃圾回收
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System.gc only asks the runtime to collect and may do nothing.
        System.gc();
    }
}
