/*
 * Before the test runs, seeds two withdrawals for the seed user. It binds a card, signs from the
 * wallet's signing URL, then for each amount sends a type 104 code and draws money with that code.
 * The test opens the settlement list from the profit overview, checks the rows newest first and
 * then one row's detail.
 */
package com.galtavik.hdzb.tabmain.profit;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.R;

import org.junit.BeforeClass;
import org.junit.Test;

/** Settlement records, newest first, and one record's detail. */
public class OutcomeTest extends ProfitTestBase {

    @BeforeClass
    public static void twoWithdrawals() throws InterruptedException {
        bindCard(seedToken, "6222021234567890");
        // Signing comes before any withdrawal; the URL is read from the wallet response.
        sign(call(seedToken, "walletCash/getWalletCash").getString("signagreementUrl"));
        for (String money : new String[]{"10.00", "50.00"}) {
            // A fresh code for each withdrawal, read back from the server through smsCodeFor.
            call(null, "sms/sendCode", "mobile", SEED_MOBILE, "type", "104");
            call(seedToken, "walletCash/drawMoney", "money", money, "bankCard", "6222021234567890", "alliedBankNo", "",
                    "verificationCode", server.smsCodeFor(SEED_MOBILE, "104"));
            // The pause keeps the two records' times apart, so newest first is fixed: 50.00, then
            // 10.00.
            Thread.sleep(5);
        }
    }

    @Test
    public void settlementListAndTheDetailOfOne() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MyProfitActivity profit = openMyProfit();
        click(profit.llOutcome);
        OutcomeActivity outcome = next(profit, OutcomeActivity.class);
        RecyclerView rows = outcome.recyclerView;
        waitUntil("two withdrawals", () -> rows.getChildCount() == 2);
        assertEquals("50.00", text(rows.getChildAt(0), R.id.tvMoney));
        assertEquals("结算中", text(rows.getChildAt(1), R.id.tvTitle));
        assertEquals("10.00", text(rows.getChildAt(1), R.id.tvMoney));

        click(rows.getChildAt(1));
        OutcomeDetailActivity detail = next(outcome, OutcomeDetailActivity.class);
        assertEquals("结算详情", text(detail, R.id.ab_title));
        assertEquals("￥10.00", detail.tvWithdrawalMoney.getText().toString());
        // A ¥10.00 withdrawal carries ¥1.00 of service money.
        assertEquals("￥1.00", detail.tvServiceMoney.getText().toString());
        // The detail's time must equal the list row's time text exactly.
        assertEquals(text(rows.getChildAt(1), R.id.tvTime), detail.tvTime.getText().toString());
        assertEquals("中国工商银行", detail.tvBankName.getText().toString());
        assertEquals("结算中", detail.tvStatus.getText().toString());
    }
}
