/*
 * Exercises the Setting screen and the screens it opens, each test signing in as the seed account
 * and driving the UI against the test server. The password and mobile tests walk every local check
 * message in order before the server's answer, and each runs its change twice, the second time
 * back to the seed value, so the seed account ends as it began. The logout test probes the server
 * with the saved token before and after to show that only the confirmed logout ends it.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.core.UserSession;
import app.tools.base.util.SharedPrefs;

/** About us, update check, log out, change password, change the bound mobile. */
public class SettingTest extends AppTestBase {

    /**
     * Opens Setting from Mine and checks its title, so a wrong screen fails here rather than in a
     * later click.
     */
    private SettingActivity setting() {
        SettingActivity setting = openFromMine(R.id.llSetting, SettingActivity.class);
        assertEquals("设置", setting.abTitle.getText().toString());
        return setting;
    }

    @Test
    public void aboutUsShowsTheAppNameAndVersion() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        AboutUsActivity about = openFromMine(R.id.llAboutUs, AboutUsActivity.class);
        assertEquals("关于我们", text(about, R.id.ab_title));
        assertEquals("版本号：V1.3.0", text(about, R.id.tvVersion));
    }

    @Test
    public void checkForUpdateComparesWithTheServersVersion() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        SettingActivity setting = setting();
        click(setting.llCheckVersion);
        waitForToast("已是最新版本");
        // Clears the toasts, so the next wait cannot be met by the toast the first check left.
        ShadowToast.reset();
        server.setAppVersion("V1.3.0", "00", null, null);
        click(setting.llCheckVersion);
        waitForToast("已是最新版本");

        // A newer version on the server opens the update dialog with the version, the notes and a
        // download link.
        server.setAppVersion("V1.3.1", "00", "修复登录问题", server.baseUrl() + "file/app.apk");
        click(setting.llCheckVersion);
        Dialog dialog = dialogWith(R.id.tvVersion);
        assertEquals("最新版本：v1.3.1", text(dialog, R.id.tvVersion));
        assertEquals("修复登录问题", text(dialog, R.id.tvContent));
        click(dialog.findViewById(R.id.tvConfirm));
        // Confirming starts an activity whose data is the download URL given to the server.
        assertEquals(server.baseUrl() + "file/app.apk", shadowOf(setting).getNextStartedActivity().getDataString());
        // Leaves the server on a version older than the app's V1.3.0 once the test ends.
        server.setAppVersion("V1.0.0", "00", null, "");
    }

    @Test
    public void logoutAsksFirstThenEndsTheTokenAndReturnsToLogin() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        SettingActivity setting = setting();
        // The token is kept to ask the server directly whether it is still valid before and after
        // the logout.
        String token = SharedPrefs.getString("user_token");

        click(setting.tvLoginOut);
        Dialog ask = dialogWith(R.id.tv_confirm);
        assertEquals("确定要退出登录", text(ask, R.id.tvContent));
        click(ask.findViewById(R.id.tv_cancel));
        assertFalse(ask.isShowing());
        assertNull(shadowOf(setting).getNextStartedActivity());
        // Cancelling leaves the token working: the server still answers code "0" for it.
        assertEquals("0", answer(token, "userMgr/selectPersonalInformation").getString("code"));

        click(setting.tvLoginOut);
        click(dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm));
        waitForToast("退出成功");
        next(setting, LoginActivity.class);
        assertTrue(setting.isFinishing());
        // A confirmed logout clears the session user, empties the saved token and makes the server
        // answer "-1" for the old token.
        assertNull(UserSession.getInstance().getUser());
        assertEquals("", SharedPrefs.getString("user_token"));
        assertEquals("-1", answer(token, "userMgr/selectPersonalInformation").getString("code"));
    }

    /**
     * Checks run in this order: old password empty, new empty, repeat empty, the two new ones
     * differ, and only then the server's check of the old password.
     */
    private void changePassword(SettingActivity setting, String old, String password) {
        click(setting.llModifyPass);
        ModifyPasswordActivity modify = next(setting, ModifyPasswordActivity.class);
        TextView etOld = modify.findViewById(R.id.etOldPassword), etNew = modify.findViewById(R.id.etNewPassword),
                etAgain = modify.findViewById(R.id.etNewPasswordAgain), confirm = modify.findViewById(R.id.tvConfirm);
        click(confirm);
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // A wrong old password gets through every local check and is refused only by the server.
        type(etOld, old + "0");
        click(confirm);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(etNew, password);
        click(confirm);
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        type(etAgain, password + "1");
        click(confirm);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        type(etAgain, password);
        click(confirm);
        waitForToast("原密码错误");

        type(etOld, old);
        click(confirm);
        waitForToast("修改密码成功");
        assertTrue(modify.isFinishing());
    }

    @Test
    public void changePasswordWithTheOldOne() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        SettingActivity setting = setting();
        // The password is changed and changed back, so the seed account keeps its seed password
        // after the test.
        changePassword(setting, SEED_PASSWORD, "Qw12345");
        assertLoginRefused(SEED_MOBILE, SEED_PASSWORD);
        assertNotNull(server.login(SEED_MOBILE, "Qw12345"));

        changePassword(setting, "Qw12345", SEED_PASSWORD);
        assertLoginRefused(SEED_MOBILE, "Qw12345");
        assertNotNull(server.login(SEED_MOBILE, SEED_PASSWORD));
    }

    /**
     * Sending the code first needs a new number, then one that is not already registered;
     * confirming then needs the ID number, bank card and code, with the server checking the ID
     * against the account.
     */
    private void changeMobile(SettingActivity setting, String from, String to) {
        click(setting.llModifyAccount);
        ModifyMobileActivity modify = next(setting, ModifyMobileActivity.class);
        TextView idCard = modify.findViewById(R.id.etIDCard), bankCard = modify.findViewById(R.id.etBankCard),
                phone = modify.findViewById(R.id.etPhone), captcha = modify.findViewById(R.id.etCaptcha),
                send = modify.findViewById(R.id.tvGetCaptchaCode), confirm = modify.findViewById(R.id.tvConfirm);
        click(send);
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());
        type(phone, from);
        click(send);
        waitForToast("该手机号已注册");
        type(phone, to);
        click(send);
        waitForToast("发送成功");
        // Reads the SMS code the server sent to the new number, so the test can type it as the
        // user would.
        String code = server.smsCodeFor(to, "103");

        click(confirm);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(idCard, "110101198503154219");
        click(confirm);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(bankCard, "6222020000000001");
        click(confirm);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(captcha, code);
        click(confirm);
        // The code and bank card are right but the ID number differs from the account's by its
        // last digit, so only the server refuses it.
        waitForToast("身份证号与账户信息不一致");

        type(idCard, "110101198503154218");
        click(confirm);
        waitForToast("修改手机号成功");
        assertTrue(modify.isFinishing());
        // After the change the session holds the new mobile, so the second change starts from it.
        assertEquals(to, UserSession.getInstance().getUser().mobile);
    }

    @Test
    public void changeTheBoundMobileWithIdCardBankCardAndCode() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // Binds the bank card typed in changeMobile, so the server has a card to check it against.
        assertEquals("0", answer(userToken(), "payBankcard/addPayBankcard", "cardNo", "6222020000000001", "bankId", "1").getString("code"));
        SettingActivity setting = setting();
        // The number is changed and then changed back; each time the old mobile no longer finds an
        // account and the new one signs in with the same password.
        changeMobile(setting, SEED_MOBILE, "13612345678");
        assertNull(server.findAccount(SEED_MOBILE));
        assertNotNull(server.login("13612345678", SEED_PASSWORD));

        changeMobile(setting, "13612345678", SEED_MOBILE);
        assertNull(server.findAccount("13612345678"));
        assertNotNull(server.login(SEED_MOBILE, SEED_PASSWORD));
    }
}
