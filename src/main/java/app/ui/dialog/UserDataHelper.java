/*
 * Removes six preference keys through SharedPrefs, among them the stored user info, token and key;
 * every other key stays as it is.
 */
package app.ui.dialog;

import app.tools.base.util.SharedPrefs;

/**
 * 退出登录时清掉本地保存的用户数据（保留登录手机号和隐私协议的同意状态）
 */
public class UserDataHelper {

    public static void clearUserData() {
        SharedPrefs.remove("user_info");
        SharedPrefs.remove("user_token");
        SharedPrefs.remove("aes_key");
        SharedPrefs.remove("test_user_flag");
        SharedPrefs.remove("key_personal_allocate");
        SharedPrefs.remove("key_home_store");
    }
}
