/*
 * Drives the performance statistics screen through Robolectric. It seeds shipped orders for the
 * signed-in user and for team members, opens the screen from Home or by intent, and compares each
 * page's figures against expected string lists. page finds a page's fragment by its "type"
 * argument. cells reaches the first period's inner list, and shown flattens that list into the
 * header followed by "title value" strings. Taps go through performItemClick and then idle, so the
 * click's work has run before the next check.
 */
package com.galtavik.hdzb.tabmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.main.view.CommonDetailRecycleViewActivity;
import com.galtavik.hdzb.tabmain.performance.PerformanceDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Day and month sales statistics computed by the stand-in, for oneself or a team member, with drill-down. */
public class PerformanceTest extends TabMainTestBase {

    /** A page (0 day, 1 month) of the statistics screen. */
    private static View page(PerformanceDetailActivity a, int i) {
        // Matches on the "type" argument, not on fragment order. A fragment without arguments
        // would throw a NullPointerException, and orElseThrow fails the test when no fragment
        // carries the value.
        return a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getInt("type") == i).findFirst().orElseThrow().getView();
    }

    /** The first period's cells: its header, then "title value" of each cell. */
    private static ListView cells(View page) {
        ListView periods = page.findViewById(R.id.listView);
        // Returns null while the outer list has no rows yet, so callers polling during loading get
        // nothing instead of an exception. The inner list shares the outer list's id and is looked
        // up inside row 0.
        return periods.getChildCount() == 0 ? null : periods.getChildAt(0).findViewById(R.id.listView);
    }

    private static List<String> shown(View page) {
        List<String> l = new ArrayList<>();
        ListView cells = cells(page);
        // An empty result, for example while the empty-data view hides the list, never equals an
        // expected list, so waitUntil keeps polling.
        if (cells == null || !cells.isShown()) return l;
        // Row 0 is the period header holding the date; the cell rows start at index 1.
        l.add(text(cells.getChildAt(0), R.id.tvDay));
        for (int i = 1; i < cells.getChildCount(); i++) {
            View c = cells.getChildAt(i);
            l.add(text(c, R.id.tvTitle1) + " " + text(c, R.id.tvTitleValue1));
        }
        return l;
    }

    private static List<String> names(ListView users) {
        List<String> l = new ArrayList<>();
        // Only rows currently laid out are read, so the later subList(0, 3) needs at least three
        // users on screen.
        for (int i = 0; i < users.getChildCount(); i++) l.add(text(users.getChildAt(i), R.id.tvName));
        return l;
    }

    private static void tap(ListView list, int position) {
        // The position serves as both position and id. idle then runs the posted click work, so a
        // started activity or a reloaded page is visible to the next check.
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    private static String today(String pattern) {
        // Uses the default locale and time zone, the same ones the screen's header date is
        // compared under.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    @Test
    public void salesStatisticsOfMyselfAndOfATeamMemberByDayAndMonthWithDrillDown() {
        String me = signIn(SEED_MOBILE, SEED_PASSWORD).userToken;
        // Ten units ordered by the signed-in user appear below as ¥250.00 bought and 10 stocked
        // in.
        String order = shippedOrder(me, "2011", 10);
        // This member's 20 units later show as ¥560.00. The next member gets no order, so
        // selecting them brings up the empty view.
        shippedOrder(member("13900000301", "周明"), "2031", 20);
        member("13900000302", "吴芳");

        PerformanceDetailActivity perf = openFromHome("业绩统计", PerformanceDetailActivity.class);
        assertEquals("销售统计", text(perf, R.id.ab_title));
        View day = page(perf, 0);
        ListView users = day.findViewById(R.id.listView1);
        List<String> mine = List.of(today("yyyy-MM-dd"), "进货金额 ¥250.00", "入库数量 10", "出库数量 0", "使用数量 0");
        waitUntil("my day statistics", () -> shown(day).equals(mine));
        // The user's own entry comes first and the members follow; only the first three rows are
        // checked.
        assertEquals(List.of("我的业绩", "吴芳", "周明"), names(users).subList(0, 3));

        // Cell 1 is the purchase amount, and tapping it opens the orders behind that amount.
        tap(cells(day), 1);
        CommonDetailRecycleViewActivity orders = next(perf, CommonDetailRecycleViewActivity.class);
        assertEquals("进货金额", text(orders, R.id.tvTitle));
        assertEquals("¥250.00", text(orders, R.id.tvTitleValue));
        RecyclerView rows = orders.findViewById(R.id.recyclerView);
        assertEquals(List.of("订单" + order), texts(rows, R.id.tvTitle));
        assertEquals(List.of("¥250.00"), texts(rows, R.id.tvTitleValue1));

        // Row 2 is the member with the order, so the day page reloads with that member's figures.
        tap(users, 2);
        waitUntil("the member's day statistics", () -> shown(day).equals(
                List.of(today("yyyy-MM-dd"), "进货金额 ¥560.00", "入库数量 20", "出库数量 0", "使用数量 0")));
        tap(users, 1);
        // With no sales the page shows its empty view and hides the periods list itself, as the
        // GONE check confirms.
        waitUntil("a member without sales", () -> day.findViewById(R.id.emptyDataView).isShown());
        assertEquals(View.GONE, day.findViewById(R.id.listView).getVisibility());

        // Month page: a cell with no breakdown opens nothing, one with it opens its products.
        TabLayout tabs = perf.findViewById(R.id.tabLayout);
        assertEquals("日报", tabs.getTabAt(0).getText().toString());
        assertEquals("月报", tabs.getTabAt(1).getText().toString());
        // The month page is looked up only after the tab click.
        click(tabs.getTabAt(1).view);
        View month = page(perf, 1);
        waitUntil("my month statistics", () -> shown(month).equals(
                List.of(today("yyyy-MM"), "进货金额 ¥250.00", "入库数量 10", "出库数量 0", "使用数量 0")));
        // Cell 3 has no breakdown, so no activity starts. Cell 2 opens the products behind its
        // count.
        tap(cells(month), 3);
        assertNull(Shadows.shadowOf(perf).getNextStartedActivity());
        tap(cells(month), 2);
        CommonDetailRecycleViewActivity products = next(perf, CommonDetailRecycleViewActivity.class);
        assertEquals("入库数量", text(products, R.id.tvTitle));
        assertEquals(List.of("晨曦雾化弹·青提 3%"), texts(products.findViewById(R.id.recyclerView), R.id.tvTitle));
    }

    @Test
    public void aTeamMembersPerformanceAndAnotherUsersIsRefused() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        shippedOrder(member("13900000303", "郑强"), "2021", 30);
        String memberId = server.findAccount("13900000303").getString("id");

        // A userId extra opens the screen for that user, which changes the title and the tab
        // labels.
        PerformanceDetailActivity member = Robolectric.buildActivity(PerformanceDetailActivity.class,
                new Intent(app(), PerformanceDetailActivity.class).putExtra("userId", memberId)).setup().get();
        assertEquals("服务商业绩", text(member, R.id.ab_title));
        View day = page(member, 0);
        waitUntil("the member's statistics", () -> shown(day).equals(
                List.of(today("yyyy-MM-dd"), "进货金额 ¥750.00", "入库数量 30", "出库数量 0", "使用数量 0")));

        assertEquals("按日查询", ((TabLayout) member.findViewById(R.id.tabLayout)).getTabAt(0).getText().toString());
        // Appending a digit gives an id outside the signed-in user's team; only the refusal toast
        // is checked.
        String stranger = memberId + "9";
        Robolectric.buildActivity(PerformanceDetailActivity.class,
                new Intent(app(), PerformanceDetailActivity.class).putExtra("userId", stranger)).setup();
        waitForToast("无权查看该用户的业绩");
    }
}
