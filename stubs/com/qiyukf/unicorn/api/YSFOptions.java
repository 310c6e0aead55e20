// Stand-in for the Qiyu customer-service SDK (not served): com.qiyukf.unicorn.api.YSFOptions, the
// options given to Unicorn.init (only the fields the app sets).
package com.qiyukf.unicorn.api;

import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;

public class YSFOptions {

    public StatusBarNotificationConfig statusBarNotificationConfig;

    public UICustomization uiCustomization;
}
