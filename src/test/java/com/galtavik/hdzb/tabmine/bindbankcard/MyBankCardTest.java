package com.galtavik.hdzb.tabmine.bindbankcard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;

import org.junit.Test;

/** J19: my bank cards from the Mine tab: add two (number lookup, bank list), long press, delete. */
public class MyBankCardTest extends AppTestBase {

    /** Hands the finished screen's result back to the screen that started it for a result. */
    public static void returnResult(Activity child, Activity parent) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static String row(RecyclerView list, int i, int id) {
        return ((TextView) list.getChildAt(i).findViewById(id)).getText().toString();
    }

    @Test
    public void addTwoCardsThenDeleteOneByLongPress() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MainActivity main = (MainActivity) startApp();
        click(main.findViewById(R.id.tab2Layout));
        click(main.findViewById(R.id.llMyBankCard));
        MyBankCardActivity cards = next(main, MyBankCardActivity.class);
        waitUntil("no cards yet", () -> cards.emptyView.isShown());

        // A known card number: the bank comes from the number.
        click(cards.tvAdd);
        AddBankCardActivity add = next(cards, AddBankCardActivity.class);
        assertEquals("林志远", add.tvName.getText().toString());
        type(add.etCardNo, "6222021234567890123");
        click(add.llChooseBank);
        waitUntil("bank looked up", () -> add.tvChooseBank.getText().toString().equals("中国工商银行"));
        click(add.tvConfirm);
        waitForToast("添加成功");
        returnResult(add, cards);
        waitUntil("one card", () -> cards.recyclerView.getChildCount() == 1 && cards.contentView.isShown());

        // An unknown number: the lookup fails silently and the bank list opens; no bank = its toast.
        click(cards.tvAdd2);
        AddBankCardActivity add2 = next(cards, AddBankCardActivity.class);
        type(add2.etCardNo, "6999990000111122");
        click(add2.tvConfirm);
        waitForToast("请选择所属银行");
        pause(600);
        click(add2.llChooseBank);
        waitUntil("bank list opened", () -> shadowOf(add2).peekNextStartedActivity() != null);
        ChooseBankActivity banks = next(add2, ChooseBankActivity.class);
        waitUntil("bank list", () -> banks.recyclerView.getChildCount() == 3);
        click(banks.recyclerView.getChildAt(2));
        returnResult(banks, add2);
        assertEquals("招商银行", add2.tvChooseBank.getText().toString());
        pause(600);
        click(add2.tvConfirm);
        waitForToast("添加成功");
        returnResult(add2, cards);
        waitUntil("two cards", () -> cards.recyclerView.getChildCount() == 2);
        assertEquals("招商银行", row(cards.recyclerView, 1, R.id.tvBankName));
        assertEquals("****  ****  ****  1122", row(cards.recyclerView, 1, R.id.tvBankCardNo));
        assertEquals("储蓄卡", row(cards.recyclerView, 0, R.id.tvBankCardType));

        // Long press shows the actions on that card only; delete removes it.
        cards.recyclerView.getChildAt(0).performLongClick();
        idle();
        assertEquals(View.VISIBLE, cards.recyclerView.getChildAt(0).findViewById(R.id.actionView).getVisibility());
        assertEquals(View.GONE, cards.recyclerView.getChildAt(1).findViewById(R.id.actionView).getVisibility());
        click(cards.recyclerView.getChildAt(0).findViewById(R.id.tvDel));
        waitForToast("操作成功");
        waitUntil("one card left", () -> server.recordsOf(SEED_MOBILE, "bankCards").size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        waitUntil("list reloaded", () -> cards.recyclerView.getChildCount() == 1
                && row(cards.recyclerView, 0, R.id.tvBankName).equals("招商银行"));
    }
}
