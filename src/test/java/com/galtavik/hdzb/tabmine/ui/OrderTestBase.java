package com.galtavik.hdzb.tabmine.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;

import java.time.Duration;

/** Addresses and orders: the signed-in user's addresses, the Mine tab, rows of fully laid-out lists. */
public abstract class OrderTestBase extends AppTestBase {

    /** Removes the user's addresses, so a test starts with none. */
    protected static void clearAddresses() {
        // Only the first page, up to 100 addresses, is fetched, so only those are removed.
        for (Object a : call(userToken(), "address/getAddressList", "page", 1, "pageSize", 100).getJSONArray("list")) {
            call(userToken(), "address/deleteAddress", "id", ((JSONObject) a).getString("id"));
        }
    }

    /** Signs in, starts the app and opens the Mine tab. */
    protected MainActivity mine() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MainActivity main = mineTab();
        waitUntil("the Mine tab", () -> main.findViewById(R.id.llOrder).isShown());
        return main;
    }

    /** The order list's row showing this order, or -1. */
    protected static int rowOf(MyOrderActivity list, String orderId) {
        for (int i = 0; i < rows(list.recyclerView); i++) {
            // A row shows the order number after the "订单号：" prefix, so the comparison needs that
            // prefix.
            if (("订单号：" + orderId).equals(textIn(list.recyclerView, i, R.id.tvOrderNo))) return i;
        }
        return -1;
    }

    /** Lets time pass on the main looper (refresh animations run on its clock). */
    protected static void settle() {
        // 800 ms of looper time is enough for the list's refresh animation to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    /** The shown rows of a list, after a layout pass. */
    protected static int rows(RecyclerView list) {
        // The width is fixed at 1080 px and the height is capped at 4000 px, so rows that fall
        // below that height are not laid out and are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildCount();
    }

    /** The row at this position, after a layout pass. */
    protected static View row(RecyclerView list, int position) {
        rows(list);
        // The position must be among the laid-out rows. Otherwise no holder is found, and reading
        // its itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with this id in the row at this position. */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V inRow(RecyclerView list, int position, int id) {
        return (V) row(list, position).findViewById(id);
    }

    /** The text of the view with this id in the row at this position. */
    protected static String textIn(RecyclerView list, int position, int id) {
        return text(row(list, position), id);
    }

    /** The message of the confirm dialog on show. */
    protected static String dialogText() {
        return text(dialogWith(R.id.tvContent), R.id.tvContent);
    }
}
