// Stand-in for the Qiyu (NetEase "Unicorn") customer-service SDK (com.qiyukf.unicorn:unicorn, not served):
// com.qiyukf.nimlib.sdk.StatusBarNotificationConfig, the settings of message notifications. The
// stand-in receives no messages, so the app sets none of its fields.
package com.qiyukf.nimlib.sdk;

public class StatusBarNotificationConfig {
}
