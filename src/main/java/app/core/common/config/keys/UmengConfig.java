package app.core.common.config.keys;

/**
 * 分享与客服 SDK 的配置键。
 * The share and customer-service SDKs are stand-ins here, so these are placeholders, not real keys.
 */
public class UmengConfig {

    /**
     * Compile-time constants: code using them keeps the value it was built with until rebuilt.
     */
    public static final String WX_APP_ID = "wx_app_id";
    public static final String WX_APP_SECRET = "wx_app_secret";

    public static final String QQ_APP_ID = "qq_app_id";
    public static final String QQ_APP_KEY = "qq_app_key";

    public static final String QIYU_APP_KEY = "qiyu_app_key";
}
