/*
 * Manages bank cards from the Mine tab, starting with none. One card is added whose bank is filled
 * in from its number. A second card's number finds no bank, so its bank is picked on
 * ChooseBankActivity. Long-pressing a row shows that row's action view, and deleting removes the
 * card on the test server before the list reloads with one card left.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;

import org.junit.Test;

/** My bank cards from the Mine tab: add two (number lookup, bank list), long press, delete. */
public class MyBankCardTest extends AppTestBase {

    @Test
    public void addTwoCardsThenDeleteOneByLongPress() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MyBankCardActivity cards = openFromMine(R.id.llMyBankCard, MyBankCardActivity.class);
        waitUntil("no cards yet", () -> cards.emptyView.isShown());

        // A known card number: the bank comes from the number.
        click(cards.tvAdd);
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        assertEquals("林志远", add.tvName.getText().toString());
        type(add.etCardNo, "6222021234567890123");
        // For a number the lookup knows, tapping the bank row fills in the bank name.
        click(add.llChooseBank);
        waitUntil("bank looked up", () -> add.tvChooseBank.getText().toString().equals("中国工商银行"));
        click(add.tvConfirm);
        waitForToast("添加成功");
        // Returning the add screen's result must make the list show its single card and switch
        // from the empty view to the content view.
        returnResult(cards, add);
        waitUntil("one card", () -> cards.recyclerView.getChildCount() == 1 && cards.contentView.isShown());

        // An unknown number: the lookup fails silently and the bank list opens; no bank = its toast.
        click(cards.tvAdd2);
        AddBankCardActivity add2 = next(cards, AddBankCardActivity.class);
        type(add2.etCardNo, "6999990000111122");
        // Confirming with no bank chosen is refused.
        click(add2.tvConfirm);
        waitForToast("请选择所属银行");
        pause(600);
        click(add2.llChooseBank);
        waitUntil("bank list opened", () -> shadowOf(add2).peekNextStartedActivity() != null);
        ChooseBankActivity banks = next(add2, ChooseBankActivity.class);
        waitUntil("bank list", () -> banks.recyclerView.getChildCount() == 3);
        // The third bank in the list.
        click(banks.recyclerView.getChildAt(2));
        returnResult(add2, banks);
        assertEquals("招商银行", add2.tvChooseBank.getText().toString());
        pause(600);
        click(add2.tvConfirm);
        waitForToast("添加成功");
        returnResult(cards, add2);
        waitUntil("two cards", () -> cards.recyclerView.getChildCount() == 2);
        assertEquals("招商银行", text(cards.recyclerView.getChildAt(1), R.id.tvBankName));
        // Only the last four digits are shown; they are 1122, from 6999990000111122.
        assertEquals("****  ****  ****  1122", text(cards.recyclerView.getChildAt(1), R.id.tvBankCardNo));
        // Row 1 holds the second card and row 0 the first.
        assertEquals("储蓄卡", text(cards.recyclerView.getChildAt(0), R.id.tvBankCardType));

        // Long press shows the actions on that card only; delete removes it.
        cards.recyclerView.getChildAt(0).performLongClick();
        idle();
        // Only the long-pressed row shows its actions.
        assertEquals(View.VISIBLE, cards.recyclerView.getChildAt(0).findViewById(R.id.actionView).getVisibility());
        assertEquals(View.GONE, cards.recyclerView.getChildAt(1).findViewById(R.id.actionView).getVisibility());
        click(cards.recyclerView.getChildAt(0).findViewById(R.id.tvDel));
        waitForToast("操作成功");
        // The test waits for the server to hold one card, then advances the main looper two
        // seconds so that anything posted with a delay runs before the list is checked.
        waitUntil("one card left", () -> server.recordsOf(SEED_MOBILE, "bankCards").size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitUntil("list reloaded", () -> cards.recyclerView.getChildCount() == 1
                && text(cards.recyclerView.getChildAt(0), R.id.tvBankName).equals("招商银行"));
    }
}
