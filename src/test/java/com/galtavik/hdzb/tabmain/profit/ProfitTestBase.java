package com.galtavik.hdzb.tabmain.profit;

import com.galtavik.hdzb.AppTestBase;

import org.junit.BeforeClass;

import java.util.List;
import java.util.Map;

/**
 * Makes profit for the seed account through the stand-in's own endpoints, as its team members' apps
 * and the back office would: two members order (one shipped 35 days ago), the account orders and
 * uses its stock unit by unit.
 */
public abstract class ProfitTestBase extends AppTestBase {

    /** Income: 12.50 shipped 35 days ago, 49.50 now, and 21 uses of 1.00 now (23 entries, 83.00). */
    @BeforeClass
    public static void makeProfit() {
        // The clock is set back 35 days so this income falls in an earlier month; shiftClock(0)
        // undoes it.
        server.shiftClock(-35L * 24 * 3600 * 1000);
        shippedOrder(registerAccount("13900000001"), "2011", 10);
        server.shiftClock(0);
        shippedOrder(registerAccount("13900000002"), "1011", 10);
        String me = tokenOf(SEED_MOBILE);
        // 30 units in stock; 21 are then used one at a time, each earning 1.00.
        shippedOrder(me, "2021", 30);
        for (int i = 0; i < 21; i++)
            call(me, "deviceAllocate/settle", "merchList", List.of(Map.of("priceId", "2021", "quantity", "1")));
        // JUnit runs this before the subclasses' @BeforeClass methods, which read seedToken.
        seedToken = me;
    }

    static String seedToken;

    static void bindCard(String token, String card) {
        call(token, "userMgr/bindBank", "bankId", "1", "bankCard", card, "provinceId", "1", "cityId", "1", "bankDetailId", "1001");
    }

    /** What the signing page's form does when the user agrees: posts its key back. */
    static void sign(String pageUrl) {
        // The key is whatever follows "?key=" (5 characters); the form posts to the URL before it.
        int q = pageUrl.indexOf("?key=");
        post(pageUrl.substring(0, q), null, "key=" + pageUrl.substring(q + 5));
    }

    /** Signed in, from the app's start: Home grid → "我的收益". */
    MyProfitActivity openMyProfit() {
        return openFromHome("我的收益", MyProfitActivity.class);
    }
}
