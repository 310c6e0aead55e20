/*
 * Checks the in-records and out-records lists opened from product management, and the detail
 * screen of a record. Stock is shipped, and 3 pieces are sent to an agent by a direct call before
 * sign-in. The in list therefore holds two shipments and the out list one transfer. The in list is
 * searched by keyword, including an empty search, and each list opens a detail showing the device
 * count and status.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.R;

import org.junit.Test;

import java.util.List;

/** The in and out records, searched, and a record's devices. */
public class StockRecordTest extends StockTestBase {

    @Test
    public void inAndOutRecordsListWhatCameAndWentAndARecordShowsItsDevices() {
        String agent = "13900000001";
        registerAccount(agent);
        shippedOrder(tokenOf(SEED_MOBILE), "1011", 10, "2022", 20);
        // Moves 3 pieces of the first order line to the agent by calling the endpoint directly
        // rather than through the screens, which gives the out list its one record.
        call(tokenOf(SEED_MOBILE), "deviceAllocate/allocate", "toUserId",
                server.findAccount(agent).getString("id"), "fromWarehouseType", "01",
                "merchList", List.of(new JSONObject().fluentPut("priceId", "1011").fluentPut("quantity", "3")));
        // The SNs the agent received; the out record's detail must show them in this order.
        JSONArray gone = server.recordsOf(agent, "stock").get(0).getJSONArray("sns");
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MySalesActivity sales = openProductManagement();

        click(sales.llRecordIn);
        StockRecordListActivity in = next(sales, StockRecordListActivity.class);
        assertEquals("入库记录", in.abTitle.getText().toString());
        // Both shipments are listed; row 1 is expected to be the 20-piece one.
        waitUntil("two in", () -> in.tvCount.getText().toString().equals("2"));
        assertEquals("来源：总部发货", text(row(in.recyclerView, 1), R.id.tvSource));
        assertEquals("产品数量：20", text(row(in.recyclerView, 1), R.id.tvCount));
        // An empty keyword submitted with the DONE action is refused with a toast.
        in.etCondition.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForToast("请输入关键字");
        search(in, "经典");
        waitUntil("one found", () -> in.tvCount.getText().toString().equals("1"));
        assertEquals("晨曦雾化弹·经典烟草", text(row(in.recyclerView, 0), R.id.tvName));
        search(in, "没有这个");
        waitUntil("none found", () -> in.tvCount.getText().toString().equals("0"));
        // An empty keyword submitted through the SEARCH action is not refused and lists both
        // records again.
        search(in, "");
        waitUntil("all again", () -> in.tvCount.getText().toString().equals("2"));
        // Row 0 is the 10-piece shipment, so its detail lists 10 devices marked as received.
        click(row(in.recyclerView, 0));
        StockRecordDetailActivity inDetail = next(in, StockRecordDetailActivity.class);
        assertEquals("入库明细", inDetail.abTitle.getText().toString());
        waitUntil("10 devices", () -> inDetail.tvCount.getText().toString().equals("10"));
        assertEquals("已入库", text(row(inDetail.recyclerView, 0), R.id.tvStatus));

        click(sales.llRecordOut);
        StockRecordListActivity out = next(sales, StockRecordListActivity.class);
        assertEquals("出库记录", out.abTitle.getText().toString());
        waitUntil("one out", () -> out.tvCount.getText().toString().equals("1"));
        assertEquals("众包员：用户0001", text(row(out.recyclerView, 0), R.id.tvSource));
        assertEquals("产品数量：3", text(row(out.recyclerView, 0), R.id.tvCount));
        click(row(out.recyclerView, 0));
        StockRecordDetailActivity outDetail = next(out, StockRecordDetailActivity.class);
        assertEquals("出库明细", outDetail.abTitle.getText().toString());
        waitUntil("3 devices", () -> outDetail.tvCount.getText().toString().equals("3"));
        // Each detail row must pair the i-th SN the agent received with the out status.
        for (int i = 0; i < 3; i++) {
            View device = row(outDetail.recyclerView, i);
            assertEquals(gone.getString(i) + " 已出库", text(device, R.id.tvNo) + " " + text(device, R.id.tvStatus));
        }
    }

    /**
     * Types the keyword, then submits it with the SEARCH action.
     */
    private static void search(StockRecordListActivity list, String keyword) {
        type(list.etCondition, keyword);
        list.etCondition.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }
}
