/*
 * Checks the profit screens fed by the seed user's data. These are the overview's total and
 * grouped income list, the settlement row hidden for a test user, paged income records with a
 * failed load-more, and one history row per month. Each test signs in, opens the overview through
 * openMyProfit and reads the activities' view fields directly. The income test cuts the network by
 * clearing the active NetworkInfo, then restores the saved one, so the retry asks for the same
 * page.
 */
package com.galtavik.hdzb.tabmain.profit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import app.tools.base.util.SharedPrefs;

/** Overview, income records (paged), history profit, from Home's "我的收益". */
public class MyProfitTest extends ProfitTestBase {

    @Test
    public void overviewShowsThisMonthInGroupsWithOnlyOneExpanded() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MyProfitActivity profit = openMyProfit();
        // The test waits on this value because it arrives asynchronously; the other checks read
        // the loaded list.
        waitUntil("expected profit", () -> profit.tvSumEarn.getText().toString().equals("70.50"));
        assertEquals(View.VISIBLE, profit.llProfitBill.getVisibility());
        assertEquals(2, profit.expandListView.getExpandableListAdapter().getGroupCount());
        View team = profit.expandListView.getChildAt(0);
        assertEquals("团队进货奖励", text(team, R.id.tvName));
        assertEquals("49.50", text(team, R.id.tvIncome));

        // Group 1 holds 21 entries. Expanding group 0 afterwards collapses group 1, so only one
        // group stays open.
        profit.expandListView.expandGroup(1);
        idle();
        assertEquals(21, profit.expandListView.getExpandableListAdapter().getChildrenCount(1));
        profit.expandListView.expandGroup(0);
        idle();
        assertTrue(profit.expandListView.isGroupExpanded(0));
        assertFalse(profit.expandListView.isGroupExpanded(1));
        // Children of an expanded group sit right after its header, so child view 1 is group 0's
        // first entry.
        assertTrue(text(profit.expandListView.getChildAt(1), R.id.tvName).startsWith("团队进货奖励（用户0002）"));
    }

    @Test
    public void aTestUserSeesNoSettlementRow() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // The flag is set before the screen opens, so it is in place when the screen sets up.
        SharedPrefs.putString("test_user_flag", "1");
        MyProfitActivity profit = openMyProfit();
        assertEquals(View.GONE, profit.llProfitBill.getVisibility());
    }

    @Test
    public void incomeRecordsComePageByPage() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MyProfitActivity profit = openMyProfit();
        click(profit.llIncome);
        IncomeActivity income = next(profit, IncomeActivity.class);
        // The first page holds 20 records; the second page adds 3, for 23 in all.
        waitUntil("first page", () -> income.recyclerView.getAdapter().getItemCount() == 20);
        View first = income.recyclerView.getChildAt(0);
        assertTrue(text(first, R.id.tvTitle).startsWith("产品使用奖励"));
        assertEquals("1.00", text(first, R.id.tvMoney));
        // With no network the load-more says so and ends; the next one asks for the same page.
        ConnectivityManager network = app().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the load-more fails with a timeout toast. The saved info is then
        // restored.
        shadowOf(network).setActiveNetworkInfo(null);
        income.refreshLayout.autoLoadMore();
        // Advances the main looper two seconds so the delayed load-more work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForToast("连接超时，请检查您的网络状态");
        shadowOf(network).setActiveNetworkInfo(online);
        // The retry asks for the second page again, so the count goes from 20 to 23.
        income.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("second page", () -> income.recyclerView.getAdapter().getItemCount() == 23);
    }

    @Test
    public void historyHasOneRowPerMonth() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MyProfitActivity profit = openMyProfit();
        click(profit.llHistoryProfit);
        HistoryProfitActivity history = next(profit, HistoryProfitActivity.class);
        RecyclerView rows = history.recyclerView;
        waitUntil("two months", () -> rows.getChildCount() == 2);
        // Formats the current month the way the row label shows it, in the default locale.
        String month = new SimpleDateFormat("yyyy年MM月").format(new Date());
        assertEquals(month, text(rows.getChildAt(0), R.id.tvMonth));
        assertEquals("收益： ￥70.50", text(rows.getChildAt(0), R.id.tvProfit));
        assertEquals("红豆：31", text(rows.getChildAt(0), R.id.tvTransactionAmount));
        assertEquals("收益： ￥12.50", text(rows.getChildAt(1), R.id.tvProfit));
    }
}
