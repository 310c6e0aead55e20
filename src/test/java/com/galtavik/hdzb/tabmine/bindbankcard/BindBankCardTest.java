/*
 * Binds the settlement bank card from two entry points: the user info screen and the profit
 * settlement screen. Bank, place and branch are each chosen in their own picker activity. choose()
 * drives them in that order, and the first test shows that the branch picker is refused until a
 * bank is chosen. pick() waits for the started intent and for rows, clicks one row and hands the
 * picker's result back. After binding, the test server's account and the entry screen must show
 * the new card.
 */
package com.galtavik.hdzb.tabmine.bindbankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.profit.ProfitSettlementActivity;
import com.galtavik.hdzb.tabmine.ui.BindBankCardActivity;
import com.galtavik.hdzb.tabmine.ui.UserInfoMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.core.UserSession;

/** Bind the settlement card from the user info screen and from the profit settlement screen. */
public class BindBankCardTest extends AppTestBase {

    /** Picks row {@code index} of the list the picker shows and hands its answer back. */
    <T extends Activity> void pick(Activity from, Class<T> picker, int index) {
        // peekNextStartedActivity leaves the intent in place, so next() can still take it once the
        // picker has been started.
        waitUntil("picker opened", () -> shadowOf(from).peekNextStartedActivity() != null);
        T p = next(from, picker);
        RecyclerView list = p.findViewById(R.id.recyclerView);
        // Rows load asynchronously, so the requested index must exist before it is clicked.
        waitUntil("rows", () -> list.getChildCount() > index);
        click(list.getChildAt(index));
        returnResult(from, p);
    }

    /** Bank, place (province → city) and branch, each from its picker. */
    void choose(Activity bind, int bank, int province, int city, int branch) {
        click(bind.findViewById(R.id.llChooseBank));
        pick(bind, ChooseBankActivity.class, bank);
        // The next tap is spaced more than 500 ms after the last, the window in which
        // ProductAllocateTest notes a second tap is ignored.
        pause(600);
        click(bind.findViewById(R.id.llChooseBankAddress));
        waitUntil("province list", () -> shadowOf(bind).peekNextStartedActivity() != null);
        ChooseProvinceActivity provinces = next(bind, ChooseProvinceActivity.class);
        // Three provinces are expected; the city picker opens from the province screen, not from
        // the bind screen.
        waitUntil("provinces", () -> provinces.recyclerView.getChildCount() == 3);
        click(provinces.recyclerView.getChildAt(province));
        // The city result goes back to the province screen first, then the province screen's
        // result goes to the bind screen.
        pick(provinces, ChooseCityActivity.class, city);
        returnResult(bind, provinces);
        pause(600);
        click(bind.findViewById(R.id.llChooseBankNet));
        pick(bind, ChooseBankNetActivity.class, branch);
    }

    @Test
    public void bindFromUserInfoShowsTheCardThere() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        UserInfoMessageActivity info = openFromMine(R.id.clAvatar, UserInfoMessageActivity.class);
        click(info.findViewById(R.id.llBankCard));
        BindBankCardActivity bind = next(info, BindBankCardActivity.class);
        assertEquals("林志远", text(bind, R.id.tvPersonName));
        assertEquals("110101198503154218", text(bind, R.id.tvIdCard));

        // A card number is typed, but confirming and opening the branch picker are both refused
        // until a bank is chosen.
        type(bind.findViewById(R.id.etCardNo), "6217001234567890");
        click(bind.findViewById(R.id.tvConfirm));
        waitForToast("请选择所属银行");
        pause(600);
        click(bind.findViewById(R.id.llChooseBankNet));
        waitForToast("请选择所属银行");

        // Indexes: the second bank, the first province, the first city and the first branch.
        choose(bind, 1, 0, 0, 0);
        assertEquals("中国建设银行", text(bind, R.id.tvChooseBank));
        assertEquals("北京市 北京市", text(bind, R.id.tvChooseBankAddress));
        assertEquals("中国建设银行北京西城支行", text(bind, R.id.tvChooseBankNet));
        // The province list loaded by the picker is held on the session.
        assertEquals(3, UserSession.getInstance().getProvinces().size());
        pause(600);
        click(bind.findViewById(R.id.tvConfirm));
        waitForToast("绑定成功");
        waitUntil("closed", bind::isFinishing);
        assertEquals("6217001234567890", server.findAccount(SEED_MOBILE).getString("bankCard"));
        // The user info screen shows the first and last four digits, with the middle masked.
        waitUntil("user info shows the card", () -> text(info, R.id.tvBankCard).equals("6217 **** **** 7890")
                && text(info, R.id.tvSubbranchName).equals("中国建设银行"));
    }

    @Test
    public void aSecondCardBoundFromProfitSettlementShowsThere() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // Built through a controller so the screen can be paused while the bind screen is in front
        // and resumed afterwards, when it must show the new card.
        ActivityController<ProfitSettlementActivity> screen = Robolectric.buildActivity(ProfitSettlementActivity.class,
                new Intent(app(), ProfitSettlementActivity.class)).setup();
        ProfitSettlementActivity settle = screen.get();
        waitUntil("settlement info", () -> text(settle, R.id.tvMoney).startsWith("¥"));
        click(settle.findViewById(R.id.llBankCard));
        screen.pause();
        BindBankCardActivity bind = next(settle, BindBankCardActivity.class);
        type(bind.findViewById(R.id.etCardNo), "6214831234567890");
        // The third bank, the second province, the second city and the first branch.
        choose(bind, 2, 1, 1, 0);
        assertEquals("广东省 深圳市", text(bind, R.id.tvChooseBankAddress));
        assertEquals("招商银行深圳车公庙支行", text(bind, R.id.tvChooseBankNet));
        pause(600);
        click(bind.findViewById(R.id.tvConfirm));
        waitForToast("绑定成功");
        waitUntil("closed", bind::isFinishing);

        screen.resume();
        // The settlement screen shows the bank name with the last four digits in brackets.
        waitUntil("the card shows", () -> text(settle, R.id.tvBankCard).equals("招商银行(7890)"));
        assertEquals("到账银行卡", text(settle, R.id.tvBankTips));
        assertTrue(server.findAccount(SEED_MOBILE).getString("bankName").equals("招商银行"));
    }
}
