/*
 * Signs in, starts MainActivity and checks Home against the stub server's seed data: two notices,
 * two adverts and two product rows. It then clicks each of the ten grid entries in order and
 * matches the started activity class and label. After two registrations it starts again to see the
 * unread count in the message center's label.
 */
package com.galtavik.hdzb.tabmain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.hotactivities.HotActivitiesActivity;
import com.galtavik.hdzb.tabmain.message.MessageCenterActivity;
import com.galtavik.hdzb.tabmain.performance.PerformanceDetailActivity;
import com.galtavik.hdzb.tabmain.productintroduce.ProductIntroductionActivity;
import com.galtavik.hdzb.tabmain.profit.MyProfitActivity;
import com.galtavik.hdzb.tabmain.servicecenter.ServiceCenterActivity;
import com.galtavik.hdzb.tabmain.storemanager.StoreManagerActivity;
import com.galtavik.hdzb.tabmain.warehousemanager.ApplyProductActivity;
import com.galtavik.hdzb.tabmain.warehousemanager.MySalesActivity;
import com.galtavik.hdzb.tabmain.warehousemanager.PeripheryActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The Home tab shows the stand-in's home data and unread count, and every grid entry opens its screen. */
public class HomeTest extends TabMainTestBase {

    @Test
    public void homeShowsTheStandInsDataAndEveryEntryOpensItsScreen() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MainActivity main = (MainActivity) startApp();
        TextView notice = main.findViewById(R.id.tvNotice);
        // Both notices sit in one text view, joined by a newline in the server's order.
        waitUntil("notices", () -> notice.getText().toString().equals("云岚系列冰薄荷口味现已上架\n转账支付订单审核时间调整为1个工作日内"));
        assertEquals(2, ((LinearLayout) main.findViewById(R.id.llAdverts)).getChildCount());
        RecyclerView products = main.findViewById(R.id.rvProduct);
        // Product rows appear only after their data arrives, so the count is awaited, not asserted
        // at once.
        waitUntil("product pictures", () -> products.getChildCount() == 2);
        assertEquals(List.of("云岚雾化杆 Pro 全新上市", "晨曦雾化弹·青提 清甜上线"), texts(products, R.id.tvDes));

        GridLayout grid = main.findViewById(R.id.glEntries);
        Class<?>[] screens = {ProductIntroductionActivity.class, ApplyProductActivity.class, MySalesActivity.class,
                PeripheryActivity.class, MyProfitActivity.class, PerformanceDetailActivity.class, StoreManagerActivity.class,
                ServiceCenterActivity.class, MessageCenterActivity.class, HotActivitiesActivity.class};
        List<String> labels = new ArrayList<>();
        // The grid must have exactly as many children as expected screens, so an added or removed
        // entry fails here before the loop.
        assertEquals(screens.length, grid.getChildCount());
        for (int i = 0; i < screens.length; i++) {
            View entry = grid.getChildAt(i);
            labels.add(text(entry, R.id.label));
            click(entry);
            // Reading the next started intent right after each click pairs entry i with
            // screens[i]; the label is the assertion message, so a failure names the entry.
            Intent opened = shadowOf(main).getNextStartedActivity();
            assertEquals(labels.get(i), screens[i].getName(), opened.getComponent().getClassName());
            // Opened from Home, the performance screen gets an empty userId extra.
            if (screens[i] == PerformanceDetailActivity.class) assertEquals("", opened.getStringExtra("userId"));
        }
        assertEquals(List.of("产品百科", "申请进货", "产品管理", "周边配件", "我的收益", "业绩统计", "门店管理", "服务中心", "消息中心", "热门活动"), labels);

        // Two members join with the seed account's recommend code: two unread messages on the next start.
        registerAccount("13900000101");
        registerAccount("13900000102");
        MainActivity again = (MainActivity) startApp();
        GridLayout entries = again.findViewById(R.id.glEntries);
        // Index 8 is the message center entry in the order checked above; its label carries the
        // count in brackets.
        waitUntil("unread count on the message center entry",
                () -> text(entries.getChildAt(8), R.id.label).equals("消息中心(2)"));
    }
}
