/*
 * Checks the message center and list screens against the message records the stub server keeps per
 * mobile. Registrations under the seed's code and paid orders create the messages the screens
 * show. unread counts records with status "01", optionally of one _type, so badges whose value
 * depends on other setup are compared with server state. Each test runs its steps on the same
 * records in sequence: reading, deleting and clearing change what the later assertions see.
 */
package com.galtavik.hdzb.tabmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.message.MessageCenterActivity;
import com.galtavik.hdzb.tabmain.message.MessageDetailActivity;
import com.galtavik.hdzb.tabmain.message.MessageListActivity;
import com.galtavik.hdzb.tabmine.login.model.User;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.List;

import app.message.adapter.MyMessageAdapter;

/** Message center (categories, unread badges, clear all) and the messages of one category. */
public class MessageTest extends TabMainTestBase {

    /**
     * Counts from the server's records, not the screen; a null type counts unread messages of
     * every type.
     */
    private long unread(String mobile, String type) {
        return server.recordsOf(mobile, "messages").stream()
                .filter(m -> (type == null || type.equals(m.getString("_type"))) && "01".equals(m.getString("status"))).count();
    }

    /**
     * A hidden badge reads as "", so no unread messages is the empty string rather than "0".
     */
    private static String badge(RecyclerView rows, int position) {
        TextView b = row(rows, position).findViewById(R.id.tvUnreadNum);
        return b.getVisibility() == View.VISIBLE ? b.getText().toString() : "";
    }

    @Test
    public void centerShowsCategoriesWithUnreadBadgesAndClearsThem() {
        User me = signIn(SEED_MOBILE, SEED_PASSWORD);
        registerAccount("13900000201");
        registerAccount("13900000202");
        paidOrder(me.userToken, "2011", 10);

        MessageCenterActivity center = openFromHome("消息中心", MessageCenterActivity.class);
        RecyclerView rows = center.findViewById(R.id.recyclerView);
        waitUntil("categories", () -> rows.getChildCount() == 4);
        assertEquals(List.of("系统消息", "订单消息", "审核通知", "库存消息"), texts(rows, R.id.tvTitle));
        // The system badge is compared with the server's count because it depends on the
        // registrations above; the order row shows 3 after one paid order.
        assertEquals(String.valueOf(unread(SEED_MOBILE, "01")), badge(rows, 0));
        assertEquals("3", badge(rows, 1));
        assertTrue(texts(rows, R.id.tvContent).get(1).endsWith("的转账已确认，我们将尽快为您发货。"));
        // Row 3 has no unread messages, so its badge is hidden.
        assertEquals("", badge(rows, 3));

        click(center.findViewById(R.id.tvClearMsg));
        Dialog confirm = dialogWith(R.id.tv_confirm);
        assertEquals("确定清除所有未读消息吗?", text(confirm, R.id.tvContent));
        click(confirm.findViewById(R.id.tv_confirm));
        waitForToast("设置成功");
        // After the success toast both badges must empty, and the server must hold no unread
        // message of any type.
        waitUntil("badges cleared", () -> badge(rows, 0).isEmpty() && badge(rows, 1).isEmpty());
        assertEquals(0, unread(SEED_MOBILE, null));

        // A second clear, through the icon, with nothing unread shows the no-unread toast.
        click(center.findViewById(R.id.ivClearMsg));
        waitForToast("暂无未读消息");
    }

    @Test
    public void aCategoryListsItsMessagesOpensOneAndDeletesOne() {
        String mobile = "13900000203";
        // member creates the account and returns the token that paidOrder takes; the test then
        // signs in as that account.
        paidOrder(member(mobile, "周明"), "2011", 10);
        signIn(mobile, "123456");

        MessageCenterActivity center = openFromHome("消息中心", MessageCenterActivity.class);
        RecyclerView rows = center.findViewById(R.id.recyclerView);
        waitUntil("categories", () -> rows.getChildCount() == 4);
        assertEquals("3", badge(rows, 1));
        click(row(rows, 1));
        MessageListActivity list = next(center, MessageListActivity.class);
        assertEquals("订单消息", text(list, R.id.ab_title));
        RecyclerView messages = list.findViewById(R.id.recyclerView);
        waitUntil("messages", () -> messages.getChildCount() == 3);
        // The three order messages appear in the reverse of the order flow: confirmed, voucher
        // submitted, order submitted.
        assertEquals(List.of("转账支付已确认", "转账凭证已提交", "订单提交成功"), texts(messages, R.id.tvTitle));
        // Creation time is shown as yyyy-MM-dd HH:mm:ss.
        assertTrue(texts(messages, R.id.tvCreateTime).get(0).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        click(row(messages, 0));
        MessageDetailActivity detail = next(list, MessageDetailActivity.class);
        waitUntil("detail", () -> text(detail, R.id.tvTitle).equals("转账支付已确认"));
        assertTrue(text(detail, R.id.tvContent).endsWith("的转账已确认，我们将尽快为您发货。"));
        assertEquals(texts(messages, R.id.tvCreateTime).get(0), text(detail, R.id.tvTime));
        // Opening the detail marks the message read: its row's unread dot is GONE and the server's
        // unread order count drops from 3 to 2.
        assertEquals(View.GONE, row(messages, 0).findViewById(R.id.vUnReadFlag).getVisibility());
        assertEquals(2, unread(mobile, "02"));

        // Long-pressing the last row asks for confirmation first; true means the long click was
        // handled.
        assertTrue(row(messages, 2).performLongClick());
        Dialog confirm = dialogWith(R.id.tv_confirm);
        assertEquals("你确定要删除这条消息", text(confirm, R.id.tvContent));
        click(confirm.findViewById(R.id.tv_confirm));
        waitForToast("删除成功");
        waitUntil("list without it", () -> texts(messages, R.id.tvTitle).equals(List.of("转账支付已确认", "转账凭证已提交")));
        // Deletion is checked on the server too, by title.
        List<JSONObject> left = server.recordsOf(mobile, "messages");
        assertTrue(left.stream().noneMatch(m -> "订单提交成功".equals(m.getString("title"))));

        MessageCenterActivity again = openFromHome("消息中心", MessageCenterActivity.class);
        RecyclerView rows2 = again.findViewById(R.id.recyclerView);
        // A fresh center shows 1: three unread order messages, minus the one read, minus the one
        // deleted while still unread.
        waitUntil("unread dropped", () -> rows2.getChildCount() == 4 && badge(rows2, 1).equals("1"));
        click(row(rows2, 3));
        MessageListActivity stock = next(again, MessageListActivity.class);
        RecyclerView none = stock.findViewById(R.id.recyclerView);
        // The stock category has no messages, so its list shows the empty notice.
        waitUntil("empty category", () -> shows(none, "暂无消息"));
        assertEquals("库存消息", text(stock, R.id.ab_title));
    }

    @Test
    public void aLongCategoryLoadsItsNextPage() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // "%03d" gives 13700000000 to 13700000020: 21 registrations, more system messages than one
        // page of 20.
        for (int i = 0; i < 21; i++) registerAccount(String.format("13700000%03d", i));
        // Counts every system message, read or unread, as the total expected once all pages are
        // loaded.
        long all = server.recordsOf(SEED_MOBILE, "messages").stream().filter(m -> "01".equals(m.getString("_type"))).count();

        Intent intent = new Intent(app(), MessageListActivity.class).putExtra("type", "01").putExtra("title", "系统消息");
        MessageListActivity list = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        MyMessageAdapter adapter = (MyMessageAdapter) ((RecyclerView) list.findViewById(R.id.recyclerView)).getAdapter();
        waitUntil("first page", () -> adapter.getData().size() == 20);
        // refreshLayout is read as a field and told to load the next page.
        list.refreshLayout.autoLoadMore();
        // Advances the main looper by 2 s of virtual time before polling for the second page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("next page", () -> adapter.getData().size() == all);
        // Distinct ids must equal the total, so a page that repeats rows from the first fails.
        assertEquals(all, adapter.getData().stream().map(m -> m.id).distinct().count());
    }
}
