/*
 * Covers registration and password reset, both reached from the login screen. requestCode taps a
 * send button, checks the 60 s countdown state and fetches the code the test server recorded for
 * the mobile and code type. register fills the form and tries a wrong code, which must create no
 * account, then the right one. The second test checks the order of the register screen's refusals,
 * the server's refusals, the end of the countdown and the agreement link. The third test resets
 * the seed password and then sets it back, each time with a new code.
 */
package com.galtavik.hdzb.tabmine.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.CommonWebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.tools.base.util.SharedPrefs;
import app.ui.dialog2.NoCaptchaDialog;

/** Register with an SMS code and a recommend code and reset a forgotten password. */
public class RegisterTest extends AppTestBase {

    private LoginActivity loginScreen() {
        // Marks the privacy agreement as accepted before the app starts; the first screen is then
        // expected to be the login screen.
        SharedPrefs.putBoolean("privacy_agreement", true);
        return (LoginActivity) startApp();
    }

    /** A six-digit code that is not {@code code}. */
    static String wrong(String code) {
        // Adds one modulo a million and pads to six digits, so '123456' gives '123457' and
        // '999999' wraps to '000000'; the result always differs from any six-digit code.
        return String.format("%06d", (Integer.parseInt(code) + 1) % 1_000_000);
    }

    /** Asks for a code on the screen's send button and answers the one the SMS stand-in printed. */
    static String requestCode(TextView send, String mobile, String type) {
        click(send);
        waitForToast("发送成功");
        // Right after a successful send, the button is disabled and shows the start of the
        // countdown.
        assertFalse(send.isEnabled());
        assertEquals("60s", send.getText().toString());
        String code = server.smsCodeFor(mobile, type);
        assertNotNull(code);
        return code;
    }

    private void register(LoginActivity login, String mobile, String password, String recommendCode) {
        click(login.findViewById(R.id.tvRegister));
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg.etPhone, mobile);
        String code = requestCode(reg.tvGetCaptchaCode, mobile, "102");
        reg.cb.setChecked(true);
        type(reg.etPassword, password);
        type(reg.etRecommendCode, recommendCode);
        // A wrong code is tried first; the server refuses it and no account exists yet.
        type(reg.etCaptcha, wrong(code));
        click(reg.tvRegister);
        waitForToast("验证码错误");
        assertNull(server.findAccount(mobile));

        type(reg.etCaptcha, code);
        click(reg.tvRegister);
        waitForToast("注册成功");
        // Success finishes the register screen, so the login screen can start the next
        // registration.
        assertTrue(reg.isFinishing());
    }

    @Test
    public void registerFromTheLoginScreenAndTheNewAccountLogsIn() {
        LoginActivity login = loginScreen();
        // The seed account's recommend code, so the new account records the seed as its
        // recommender.
        register(login, "13900000001", "abc123", "888888");
        assertNotNull(server.login("13900000001", "abc123"));
        assertEquals(SEED_MOBILE, server.findAccount("13900000001").getString("recommenderMobile"));

        // The new account's own recommend code brings in the next one.
        String code = server.findAccount("13900000001").getString("registerCode");
        register(login, "15912345678", "Pass-5678", code);
        assertNotNull(server.login("15912345678", "Pass-5678"));
        assertEquals("13900000001", server.findAccount("15912345678").getString("recommenderMobile"));
        assertEquals("0", server.findAccount("15912345678").getString("status"));
    }

    @Test
    public void registerChecksInOrderAndShowsTheServersRefusals() {
        LoginActivity login = loginScreen();
        click(login.findViewById(R.id.tvRegister));
        RegisterActivity reg = next(login, RegisterActivity.class);
        assertEquals("注册", reg.abTitle.getText().toString());

        // Sending a code: empty, malformed, already registered.
        click(reg.tvGetCaptchaCode);
        // Local checks show their toast at once and are read directly; answers from the server
        // need waitForToast.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(reg.etPhone, "1380000000");
        click(reg.tvGetCaptchaCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(reg.etPhone, SEED_MOBILE);
        click(reg.tvGetCaptchaCode);
        waitForToast("该手机号已注册");
        // A refused send leaves the button enabled.
        assertTrue(reg.tvGetCaptchaCode.isEnabled());

        // Submitting: the agreement first, then each field in the code's order.
        type(reg.etPhone, "");
        // With the agreement unchecked it is reported first; once it is accepted, each empty field
        // is reported in turn: phone, code, password, recommend code.
        click(reg.tvRegister);
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());
        reg.cb.setChecked(true);
        click(reg.tvRegister);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number gets past the empty check and is only reported as malformed once
        // every field is filled, so format is checked last.
        type(reg.etPhone, "2391111222");
        click(reg.tvRegister);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(reg.etCaptcha, "123456");
        click(reg.tvRegister);
        assertEquals("请设置登录密码", ShadowToast.getTextOfLatestToast());
        type(reg.etPassword, "abc123");
        click(reg.tvRegister);
        assertEquals("请输入推荐码", ShadowToast.getTextOfLatestToast());
        type(reg.etRecommendCode, "888888");
        click(reg.tvRegister);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // A recommend code nobody holds, and a code never sent, are refused by the stand-in.
        type(reg.etPhone, "13911112222");
        // With a valid phone format these submits reach the server: first an unknown recommend
        // code, then a code that was never sent, and neither creates the account.
        type(reg.etRecommendCode, "000001");
        click(reg.tvRegister);
        waitForToast("推荐码不存在，请核对后重新输入");
        type(reg.etRecommendCode, "888888");
        click(reg.tvRegister);
        waitForToast("请先获取验证码");
        assertNull(server.findAccount("13911112222"));
        assertFalse(reg.isFinishing());

        // After the countdown the button may send again.
        requestCode(reg.tvGetCaptchaCode, "13911112222", "102");
        // Advancing 61 s runs out the 60 s countdown and re-enables the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(reg.tvGetCaptchaCode.isEnabled());
        assertEquals("重新获取", reg.tvGetCaptchaCode.getText().toString());

        // "收不到验证码" shows its dialog; the first link opens the register agreement page.
        click(reg.tvNoCaptchaCode);
        assertTrue(ShadowDialog.getLatestDialog() instanceof NoCaptchaDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The tips text holds two clickable spans; the first opens the register agreement in
        // CommonWebViewActivity.
        ClickableSpan[] links = ((Spanned) reg.tvTips.getText()).getSpans(0, reg.tvTips.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(reg.tvTips);
        Intent web = shadowOf(reg).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("注册协议", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/agentApp/page/regist"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = loginScreen();
        resetPassword(login, "newpw123");
        assertNotNull(server.login(SEED_MOBILE, "newpw123"));
        assertLoginRefused(SEED_MOBILE, SEED_PASSWORD);
        // And back again, with a new code.
        resetPassword(login, SEED_PASSWORD);
        assertNotNull(server.login(SEED_MOBILE, SEED_PASSWORD));
    }

    private void resetPassword(LoginActivity login, String password) {
        click(login.findViewById(R.id.tvForgerPassword));
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        assertEquals("忘记密码", forget.abTitle.getText().toString());
        type(forget.etPhone, "13700000009");
        click(forget.tvGetCaptchaCode);
        // An unregistered number is refused before any code is sent.
        waitForToast("该手机号未注册");
        type(forget.etPhone, SEED_MOBILE);
        String code = requestCode(forget.tvGetCaptchaCode, SEED_MOBILE, "105");

        click(forget.tvConfirm);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The wrong code goes unreported here because empty password fields are reported first;
        // the server judges the code only after both entries match.
        type(forget.etCaptcha, wrong(code));
        click(forget.tvConfirm);
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        type(forget.etPassword, password);
        click(forget.tvConfirm);
        assertEquals("请再次输入新密码", ShadowToast.getTextOfLatestToast());
        // The screen sends both entries; the stand-in compares them, then the code.
        type(forget.etPasswordAgain, password + "x");
        click(forget.tvConfirm);
        waitForToast("两次输入的密码不一致");
        type(forget.etPasswordAgain, password);
        click(forget.tvConfirm);
        waitForToast("验证码错误");

        // Only the right code with matching passwords resets the password and closes the screen.
        type(forget.etCaptcha, code);
        click(forget.tvConfirm);
        waitForToast("找回密码成功");
        assertTrue(forget.isFinishing());
    }
}
