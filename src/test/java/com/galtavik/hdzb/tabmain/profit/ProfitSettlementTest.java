/*
 * Covers withdrawing profit. The settlement screen shows the card and balance, asks through a
 * dialog to sign first, and checks the amount and code before submitting. cards binds the seed
 * user's card and gives the agent a bound card plus a downline order worth 49.50. open builds the
 * settlement activity from the intent the last click started and waits until the balance starts
 * with "¥", so a click on llProfitBill must come just before it. The second test runs each refusal
 * in turn, from a missing card to the server refusing an unsigned agent.
 */
package com.galtavik.hdzb.tabmain.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.base.CommonWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Withdraw profit, after signing through the page the sign dialog opens; its checks. */
public class ProfitSettlementTest extends ProfitTestBase {
    /**
     * A team member of the seed user, signed in as the agent in the second test.
     */
    static final String AGENT = "13900000002";

    @BeforeClass
    public static void cards() {
        bindCard(seedToken, "6222021234567890");
        // The second team member's own team member orders: 49.50 for that agent, whose card is bound.
        String agent = tokenOf(AGENT);
        // Registers an account with the agent's register code; its 10-unit order is what gives the
        // agent ¥49.50.
        shippedOrder(registerAccount("13900000003", server.findAccount(AGENT).getString("registerCode")), "1011", 10);
        bindCard(agent, "6222029999888877");
    }

    ActivityController<ProfitSettlementActivity> open(android.app.Activity from) {
        // Consumes the next started activity, so each call needs a fresh click before it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<ProfitSettlementActivity> c = Robolectric.buildActivity(ProfitSettlementActivity.class, intent).setup();
        waitUntil("settlement info", () -> text(c.get(), R.id.tvMoney).startsWith("¥"));
        return c;
    }

    @Test
    public void signThenWithdrawLowersTheBalanceAndShowsInTheSettlementList() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MyProfitActivity profit = openMyProfit();
        click(profit.llProfitBill);
        ActivityController<ProfitSettlementActivity> screen = open(profit);
        ProfitSettlementActivity settle = screen.get();
        assertEquals("中国工商银行(7890)", text(settle, R.id.tvBankCard));
        // ¥83.00 is available before withdrawing; drawing 20 leaves ¥63.00 below.
        assertEquals("¥83.00", text(settle, R.id.tvMoney));

        Dialog first = dialogWith(R.id.tvMsg);
        screen.pause().resume();   // back from the sign page unsigned: a new dialog takes the shown one's place
        // The replacement is a different Dialog object, so the one captured before resuming must
        // close.
        waitUntil("the first dialog closed", () -> !first.isShowing());
        Dialog dialog = dialogWith(R.id.tvMsg);
        assertEquals("根据结算要求，您需要先完成电子签约后才能提现，是否前往签约？", text(dialog, R.id.tvMsg));
        click(dialog.findViewById(R.id.tvConfirm));
        // Pausing stands for leaving to the sign page; the resume after signing closes the dialog.
        screen.pause();
        CommonWebViewActivity web = next(settle, CommonWebViewActivity.class);
        // Signs through the URL the web view loaded.
        sign(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        // The page's popViewController action closes the web screen.
        web.KLAndroidAction("{\"actionTag\":\"popViewController\"}");
        assertTrue(web.isFinishing());
        screen.resume();
        waitUntil("signed: the dialog closes", () -> !dialog.isShowing());

        // 5 is below the 10 minimum; 20 later passes.
        type(settle.etMoney, "5");
        click(settle.tvConfirm);
        waitForToast("提现金额不能少于10元");
        type(settle.etMoney, "20");
        click(settle.tvGetCaptchaCode);
        waitForToast("发送成功");
        // Uses the code that tvGetCaptchaCode had the server send, read back from the server.
        type(settle.etVerifyCode, server.smsCodeFor(SEED_MOBILE, "104"));
        click(settle.tvConfirm);
        waitForToast("提交成功");
        assertTrue(settle.isFinishing());

        click(profit.llProfitBill);
        // open rebuilds the screen from the new intent: 83.00 − 20.00 = 63.00.
        waitUntil("balance lowered", () -> text(open(profit).get(), R.id.tvMoney).equals("¥63.00"));
        click(profit.llOutcome);
        OutcomeActivity outcome = next(profit, OutcomeActivity.class);
        waitUntil("the withdrawal listed", () -> outcome.recyclerView.getChildCount() == 1);
        assertEquals("20.00", text(outcome.recyclerView.getChildAt(0), R.id.tvMoney));
        click(outcome.recyclerView.getChildAt(0));
        OutcomeDetailActivity detail = next(outcome, OutcomeDetailActivity.class);
        assertEquals("￥20.00", detail.tvWithdrawalMoney.getText().toString());
        assertEquals("￥1.00", detail.tvServiceMoney.getText().toString());
        // Only the card's last four digits are shown.
        assertEquals("****  ****  ****  7890", detail.tvBankNo.getText().toString());
    }

    @Test
    public void theSixChecksTheRulesAndCancellingTheSignDialog() {
        signIn("13900000001", "123456");
        // Built without extras for a user with no bound card.
        ProfitSettlementActivity noCard = Robolectric.buildActivity(ProfitSettlementActivity.class).setup().get();
        waitUntil("no card", () -> text(noCard, R.id.tvBankTips).equals("请前往添加结算卡"));
        click(noCard.tvConfirm);
        waitForToast("请前往添加结算卡");
        Dialog dialog = dialogWith(R.id.tvMsg);
        // Cancelling the dialog finishes the screen.
        click(dialog.findViewById(R.id.tvCancel));
        assertTrue(noCard.isFinishing());

        // The agent's card is bound, the agent has not signed; the checks are reached past the dialog.
        signIn(AGENT, "123456");
        ProfitSettlementActivity settle = Robolectric.buildActivity(ProfitSettlementActivity.class).setup().get();
        waitUntil("balance", () -> text(settle, R.id.tvMoney).equals("¥49.50"));
        click(settle.ivTips);
        Dialog rules = dialogWith(R.id.webView);
        // The rules dialog loads page/balance under the server's base URL.
        assertEquals(server.baseUrl() + "page/balance", shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl());
        click(rules.findViewById(R.id.tv_confirm));
        assertFalse(rules.isShowing());
        // Each step types an amount and expects its toast: empty, a lone ".", below 10, one cent
        // above the 49.50 balance, then a valid 10 with no code yet.
        String[][] steps = {{"", "请输入提现金额"}, {".", "请输入提现金额"}, {"5", "提现金额不能少于10元"}, {"49.51", "您输入的提现金额大于可提现金额"},
                {"10", "请先获取验证码"}};
        for (String[] step : steps) {
            type(settle.etMoney, step[0]);
            click(settle.tvConfirm);
            waitForToast(step[1]);
        }
        click(settle.tvGetCaptchaCode);
        waitForToast("发送成功");
        // The code button is disabled once the code is sent.
        assertFalse(settle.tvGetCaptchaCode.isEnabled());
        type(settle.etVerifyCode, server.smsCodeFor(AGENT, "104"));
        click(settle.tvConfirm);
        // Past every client check the server refuses the unsigned agent, and no withdrawal is
        // stored.
        waitForToast("尚未签约，请重新进入");
        assertTrue(server.recordsOf(AGENT, "withdrawals").isEmpty());
    }
}
