/*
 * Drives the accessory screens reached from Home's 周边配件 tile against the stub server under
 * Robolectric. openDetail signs in the seed user, checks that the list shows the two seeded prices
 * and opens the second row's detail, which the detail and cart tests both start from. The paging
 * test grows the server's seeded accessory list through reflection and puts it back afterwards.
 * The detail test walks the address picker and the spec dialog up to the order screen. The cart
 * test checks the sample cart's totals, its edit mode and the quantities it sends, which
 * accessoryCart reads back from the server.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static com.galtavik.hdzb.tabmain.productintroduce.ProductIntroduceTest.rows;
import static com.galtavik.hdzb.tabmain.warehousemanager.ApplyProductTest.addAddress;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmine.ui.AddAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.platform.base.event.EventSender;
import server.StubServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Accessories and an accessory's detail and the accessory cart, from Home's "周边配件". */
public class PeripheryTest extends AppTestBase {

    /**
     * Shared start for the detail and cart tests: the list must show exactly the two seeded prices
     * before row 1, the second, is tapped, and the detail must be the next activity started from
     * the list.
     */
    private PeripheryDetailActivity openDetail() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        PeripheryActivity list = openFromHome("周边配件", PeripheryActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler);
        idle();
        assertEquals("39.00\n19.90", rows(rows));
        click(rows.getChildAt(1));
        return next(list, PeripheryDetailActivity.class);
    }

    @Test
    public void accessoriesComePageByPage() throws ReflectiveOperationException {
        // 40 accessories, each priced by its place: two pages of 20, then an empty third.
        Field seed = StubServer.class.getDeclaredField("seed");
        // seed is private in StubServer, so it is opened by reflection; the array is changed in
        // place, so the running server serves the added entries.
        seed.setAccessible(true);
        JSONArray accessories = ((JSONObject) seed.get(server)).getJSONArray("accessories");
        // Snapshot of the seeded entries, put back in finally so the padding does not outlive this
        // test.
        List<Object> seeded = new ArrayList<>(accessories);
        try {
            // Pads from the seeded size up to 40; the entry added at index i is priced i + ".00",
            // so index 20 reads "20.00" as long as fewer than 21 entries were seeded.
            for (int i = accessories.size(); i < 40; i++) {
                accessories.add(new JSONObject().fluentPut("accId", "a" + i).fluentPut("accName", "配件" + i)
                        .fluentPut("path", "seed/acc1.png").fluentPut("price", i + ".00"));
            }
            signIn(SEED_MOBILE, SEED_PASSWORD);
            PeripheryActivity list = openFromHome("周边配件", PeripheryActivity.class);
            // Only 20 of the 40 arrive on opening, so the list pages by 20.
            waitUntil("first page", () -> list.recycler.getAdapter().getItemCount() == 20);
            list.refreshLayout.autoLoadMore();
            // Advances the main looper two seconds so the work autoLoadMore posts, delayed steps
            // included, runs before the count is awaited.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil("second page", () -> list.recycler.getAdapter().getItemCount() == 40);
            // Position 20 is the first row of the second page; it has to be scrolled into view
            // before its view can be read.
            list.recycler.scrollToPosition(20);
            assertEquals("20.00", text(row(list.recycler, 20), R.id.tvItemPrice));
            // The empty third page ends loading more and keeps the rows on screen.
            list.refreshLayout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            idle();
            // Still 40: the empty page adds nothing and does not clear what is shown.
            assertEquals(40, list.recycler.getAdapter().getItemCount());
            assertTrue(list.recycler.isShown());
        } finally {
            // Restored in place rather than replaced, since the server holds this same array
            // object.
            accessories.clear();
            accessories.addAll(seeded);
        }
    }

    @Test
    public void theDetailTakesAnAddressAndASpecAndGoesToTheOrder() {
        PeripheryDetailActivity detail = openDetail();
        // The second list row carries accessory id "01".
        assertEquals("01", detail.getIntent().getStringExtra("id"));
        pause(300);
        assertEquals("请选择收货地址", text(detail, R.id.tvAddress));

        // No address yet: the picker is empty and offers to add one; a saved one comes back by broadcast.
        click(detail.findViewById(R.id.llAddress));
        Dialog picker = dialogWith(R.id.recyclerview);
        assertTrue(picker.findViewById(R.id.emptyView).isShown());
        click(picker.findViewById(R.id.tvAddAddress));
        Intent add = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        // Both addresses are saved while the picker is still open; the detail learns of them only
        // from the broadcast below.
        addAddress("王晓明", "13900000001", "文一西路1号");
        addAddress("李春华", "13900000002", "文二路2号");
        EventSender.send(detail, "action_go_back_refresh_address");
        // After the broadcast the detail shows the first address added.
        waitUntil("the default address", () -> text(detail, R.id.tvAddress).equals("浙江省杭州市文一西路1号"));
        RecyclerView addresses = picker.findViewById(R.id.recyclerview);
        waitUntil("the picker's rows", () -> addresses.getAdapter().getItemCount() == 2);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row 1 is
        // scrolled to and laid out first.
        addresses.scrollToPosition(1);
        idle();
        assertFalse(picker.findViewById(R.id.emptyView).isShown());
        // Picking the second address closes the picker and replaces the shown address.
        click(addresses.findViewHolderForAdapterPosition(1).itemView);
        assertFalse(picker.isShowing());
        assertEquals("浙江省杭州市文二路2号", text(detail, R.id.tvAddress));

        // The sample spec: count 1..999, an empty count is refused.
        click(detail.findViewById(R.id.tvDetailBuy));
        Dialog spec = dialogWith(R.id.rvNico);
        assertEquals("示例丝巾", text(spec, R.id.tvName));
        assertEquals("￥100", text(spec, R.id.tvPrice));
        assertEquals("门店类型|旗舰店|专卖店|授权店\n门店有售|一代", rows(spec.findViewById(R.id.rvNico)));
        // At the starting count of 1, minus is refused with a toast.
        click(spec.findViewById(R.id.ivReduce));
        assertEquals("最少购买1件哦~", ShadowToast.getTextOfLatestToast());
        TextView count = spec.findViewById(R.id.etNum);
        type(count, "");
        click(spec.findViewById(R.id.tvDetailBuy));
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        type(count, "999");
        // Plus at 999 keeps the count at 999 and toasts the upper limit.
        click(spec.findViewById(R.id.ivPlus));
        assertEquals("999", count.getText().toString());
        assertEquals("最多999件，不能再多啦~", ShadowToast.getTextOfLatestToast());
        // tvDetailStore closes the sheet.
        click(spec.findViewById(R.id.tvDetailStore));
        assertFalse(spec.isShowing());
        assertEquals("[1, 4]", ShadowToast.getTextOfLatestToast());

        // llSelected shows the same spec dialog again, so spec still refers to it, and its buy
        // button leads to ConfirmOrderActivity.
        click(detail.findViewById(R.id.llSelected));
        click(spec.findViewById(R.id.tvDetailBuy));
        next(detail, ConfirmOrderActivity.class);
    }

    @Test
    public void theSampleCartTotalsTheSelectedRowsAndSendsQuantities() {
        PeripheryDetailActivity detail = openDetail();
        click(detail.findViewById(R.id.rlShop));
        ShopCartActivity cart = next(detail, ShopCartActivity.class);
        RecyclerView rows = cart.findViewById(R.id.rvShopCart);
        idle();
        assertEquals(10, rows.getAdapter().getItemCount());

        // Worked totals: rows 0 and 1 together give 6.4, all ten give 112.0, and dropping row 0
        // from all gives 109.8, so row 0 is 2.2 and row 1 is 4.2.
        click(rows.getChildAt(0));
        click(rows.getChildAt(1));
        assertEquals("6.4", text(cart, R.id.tvCartPrice));
        click(cart.findViewById(R.id.llCartAllSelect));
        assertEquals("112.0", text(cart, R.id.tvCartPrice));
        CheckBox all = cart.findViewById(R.id.cbCart);
        assertTrue(all.isChecked());
        // Unselecting any one row also clears the select-all box.
        click(rows.getChildAt(0));
        assertEquals("109.8", text(cart, R.id.tvCartPrice));
        assertFalse(all.isChecked());

        // ab_right toggles edit mode, labelled 完成 while editing; the bottom button toasts 删除 while
        // editing and 去结算 otherwise.
        click(cart.findViewById(R.id.ab_right));
        assertEquals("完成", text(cart, R.id.ab_right));
        click(cart.findViewById(R.id.stvCartBuy));
        assertEquals("删除", ShadowToast.getTextOfLatestToast());
        click(cart.findViewById(R.id.ab_right));
        click(cart.findViewById(R.id.stvCartBuy));
        assertEquals("去结算", ShadowToast.getTextOfLatestToast());

        // Plus and minus send their fixed quantities for the first accessory spec.
        click(rows.getChildAt(2).findViewById(R.id.ivPlus));
        assertEquals("我店家了加", ShadowToast.getTextOfLatestToast());
        // Each change replaces the user's line in the stub's accessory cart, so the cart reads the
        // last quantity sent: plus sends 1, then minus sends 2.
        waitUntil("one piece in the accessory cart", () -> accessoryCart().equals("01x1"));
        click(rows.getChildAt(2).findViewById(R.id.ivReduce));
        waitUntil("two pieces in the accessory cart", () -> accessoryCart().equals("01x2"));
    }

    /**
     * Reads the signed-in user's accessory cart from the server as priceId, "x" and quantity for
     * each line, joined with no separator; an empty cart gives "".
     */
    private static String accessoryCart() {
        StringBuilder sb = new StringBuilder();
        for (Object o : call(userToken(), "accessory/getShoppingCart").getJSONArray("list")) {
            sb.append(((JSONObject) o).getString("priceId")).append('x').append(((JSONObject) o).getString("quantity"));
        }
        return sb.toString();
    }
}
