/*
 * Records use of stock from product management. The rod row leads to ChooseTerminalActivity, where
 * the list is filtered from a start SN picked on ChooseTerminalCodeActivity and SNs are then
 * selected one by one. The cartridge row takes a count in a dialog instead. After confirming, the
 * sales screen and the test server's stock and use records must reflect both lines.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.R;

import org.junit.Test;

import java.util.List;

/** Record the use of a rod picked by SN and of cartridges by count. */
public class ProductUseTest extends StockTestBase {

    @Test
    public void useOfPickedSnsAndACartridgeCountSettlesMyStock() {
        shippedOrder(tokenOf(SEED_MOBILE), "1011", 30, "2031", 20);   // more SNs than a page of 20
        // The shipped SNs in stock order; indexes into this list give the values expected in the
        // picker and in the use record.
        List<String> sns = server.recordsOf(SEED_MOBILE, "stock").get(0).getJSONArray("sns").toJavaList(String.class);
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MySalesActivity sales = openProductManagement();
        click(sales.llProductUse);
        ProductUseActivity use = next(sales, ProductUseActivity.class);
        assertEquals("库存使用", use.abTitle.getText().toString());
        // Confirming before anything is chosen is refused.
        click(use.tvConfirm);
        waitForToast("请选择要使用的产品");

        click(row(use.recyclerView, 0).findViewById(R.id.tvAdd));        // the rod has SNs: pick them
        ChooseTerminalActivity picker = next(use, ChooseTerminalActivity.class);
        waitUntil("30 SNs", () -> picker.recyclerView.getAdapter().getItemCount() == 30);
        click(picker.tvConfirm);
        // The picker refuses to confirm while no SN is selected.
        waitForToast("请选择SN");
        click(picker.llStartDeviceNum);
        ChooseTerminalCodeActivity code = next(picker, ChooseTerminalCodeActivity.class);
        // Typing the third SN filters the code list to exactly that one.
        type(code.etCondition, sns.get(2));
        assertEquals(1, code.recyclerView.getAdapter().getItemCount());
        click(row(code.recyclerView, 0));
        returnResult(picker, code);
        assertEquals(sns.get(2), picker.tvStartDeviceNum.getText().toString());
        click(picker.tvQuery);
        // Querying from the third SN lists 30 - 2 = 28 devices, so rows 0 and 1 are the third and
        // fourth SNs.
        waitUntil("from the 3rd SN", () -> picker.recyclerView.getAdapter().getItemCount() == 28);
        click(row(picker.recyclerView, 0));
        click(row(picker.recyclerView, 1));
        assertEquals("2台", picker.tvTotal.getText().toString());
        click(picker.tvConfirm);
        returnResult(use, picker);
        // The two picked SNs count as 2 pieces; adding 5 cartridges below brings the total to 7.
        assertEquals("2件", use.tvNum.getText().toString());

        click(row(use.recyclerView, 1).findViewById(R.id.tvAdd));
        Dialog dialog = dialogWith(R.id.tvTransferAll);
        type(dialog.findViewById(R.id.etNum), "5");
        click(dialog.findViewById(R.id.tvConfirm));
        assertEquals("7件", use.tvNum.getText().toString());
        // In the chosen-list popup, the row's device number opens a dialog that lists the two
        // picked SNs.
        click(use.tvLook);
        RecyclerView chosen = popupList();
        click(row(chosen, 0).findViewById(R.id.tvDeviceNum));
        Dialog picked = dialogWith(R.id.recyclerView);
        assertEquals(2, ((RecyclerView) picked.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(use.tvConfirm);
        Dialog confirm = dialogWith(R.id.tv_confirm);
        assertEquals("是否确定使用", text(confirm, R.id.tvContent));
        click(confirm.findViewById(R.id.tv_confirm));
        waitForToast("操作成功");
        returnResult(sales, use);
        // 30 - 2 = 28 rods and 20 - 5 = 15 cartridges remain.
        waitUntil("counts after", () -> sales.tvAtomizingRodNum.getText().toString().equals("28"));
        assertEquals("15", sales.tvAtomizingBombNum.getText().toString());

        // Use records are filtered out of all records; the first carries the picked SNs in order
        // and the second the cartridge count.
        List<JSONObject> used = server.recordsOf(SEED_MOBILE, "records").stream().filter(r -> r.getString("_kind").equals("use")).toList();
        assertEquals(List.of(sns.get(2), sns.get(3)), used.get(0).getJSONArray("_sns"));
        assertEquals(5, used.get(1).getIntValue("num"));
        assertEquals(28, server.recordsOf(SEED_MOBILE, "stock").get(0).getJSONArray("sns").size());
    }
}
