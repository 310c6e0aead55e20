/*
 * Covers transferring stock from the signed-in account to one of its agents. The agent is picked
 * on ChooseServiceProviderActivity, and ProductAllocateActivity builds the choice through per-row
 * add dialogs. After confirming, the test checks the counts back on MySalesActivity and the
 * records the test server holds for both accounts. The second test walks the input checks: empty
 * choice, empty amount, a '-' sign, zero, over-stock, the plus button at the limit, and finally a
 * server refusal when stock was spent between choosing and confirming.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.R;

import org.junit.Test;

import java.util.List;

/** Choose one of my agents and transfer rods and cartridges out to them. */
public class ProductAllocateTest extends StockTestBase {

    @Test
    public void transferToMyAgentMovesStockAndBothAccountsRecordIt() {
        String agent = "13900000001";
        registerAccount(agent);
        // A second account is registered so the agent list holds more than one row and the '0001'
        // search below has something to filter out.
        registerAccount("13900000002");
        // Stock of 10 under the first price id and 20 and 30 under the other two; the cartridge
        // total polled below is 20 + 30 = 50.
        shippedOrder(tokenOf(SEED_MOBILE), "1011", 10, "2011", 20, "2012", 30);
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MySalesActivity sales = openProductManagement();
        waitUntil("counts", () -> sales.tvAtomizingBombNum.getText().toString().equals("50"));

        click(sales.llTransferOut);
        ChooseServiceProviderActivity choose = next(sales, ChooseServiceProviderActivity.class);
        waitUntil("my agents", () -> choose.recyclerView.getAdapter().getItemCount() > 1);
        // An empty search box is refused with a toast.
        choose.etCondition.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitForToast("请输入关键字");
        type(choose.etCondition, "0001");
        choose.etCondition.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("one agent", () -> choose.recyclerView.getAdapter().getItemCount() == 1);
        assertEquals(agent, text(row(choose.recyclerView, 0), R.id.tvPhone));
        click(row(choose.recyclerView, 0));

        ProductAllocateActivity allocate = next(choose, ProductAllocateActivity.class);
        assertEquals("用户0001", allocate.tvName.getText().toString());
        assertEquals("库存数量：10", text(row(allocate.recyclerView, 0), R.id.tvNum));
        // Adds 4 from the first row, which has 10 in stock; the footer counts pieces across the
        // whole choice.
        Dialog dialog = add(allocate, 0);
        type(dialog.findViewById(R.id.etNum), "4");
        click(dialog.findViewById(R.id.tvConfirm));
        assertEquals("4件", allocate.tvNum.getText().toString());

        click(allocate.tvWhd);
        // After the tab switch the first row must show 50, the sum of both cartridge lines, before
        // its dialog is opened.
        waitUntil("cartridges", () -> text(row(allocate.recyclerView, 0), R.id.tvNum).equals("库存数量：50"));
        dialog = add(allocate, 0);
        // Picking the second option in the dialog narrows its stock to 30, the quantity of the
        // third order line.
        click(row(dialog.findViewById(R.id.rvNico), 1));    // 5%
        assertEquals("当前库存数量为30，", text(dialog, R.id.tvHasNum));
        // Transfer-all fills the box with that option's whole stock, so the footer becomes 4 + 30
        // = 34.
        click(dialog.findViewById(R.id.tvTransferAll));
        assertEquals("30", text(dialog, R.id.etNum));
        click(dialog.findViewById(R.id.tvConfirm));
        assertEquals("34件", allocate.tvNum.getText().toString());

        click(allocate.tvConfirm);
        Dialog confirm = dialogWith(R.id.tv_confirm);
        assertEquals("是否确认出库", text(confirm, R.id.tvContent));
        click(confirm.findViewById(R.id.tv_confirm));
        waitForToast("操作成功");
        // Results are returned innermost first: the allocate screen's result goes to the chooser,
        // then the chooser's to the sales screen, which must then show 10 - 4 = 6 rods and 50 - 30
        // = 20 cartridges.
        returnResult(choose, allocate);
        returnResult(sales, choose);
        waitUntil("counts after", () -> sales.tvAtomizingRodNum.getText().toString().equals("6"));
        assertEquals("20", sales.tvAtomizingBombNum.getText().toString());

        // The agent's stock, the sender's out records and the agent's records must list the same
        // two lines in the same order, and their SN arrays must match, so the same devices moved.
        List<JSONObject> theirs = server.recordsOf(agent, "stock");
        assertEquals("1011:4 2012:30", nums(theirs));
        List<JSONObject> out = server.recordsOf(SEED_MOBILE, "records").stream().filter(r -> r.getString("_kind").equals("out")).toList();
        List<JSONObject> in = server.recordsOf(agent, "records");
        assertEquals("1011:4 2012:30", nums(out));
        assertEquals(nums(out), nums(in));
        assertEquals(theirs.get(0).getJSONArray("sns"), out.get(0).getJSONArray("_sns"));
        assertEquals(out.get(0).getJSONArray("_sns"), in.get(0).getJSONArray("_sns"));
        // Each side's record names the other party: the sender's out record names the agent, and
        // the agent's record names the sender.
        assertEquals("用户0001", out.get(0).getString("userName"));
        assertEquals("林志远", in.get(0).getString("userName"));
        // Six SNs remain on the sender's first stock line, the 10 shipped minus the 4 sent.
        assertEquals(6, server.recordsOf(SEED_MOBILE, "stock").get(0).getJSONArray("sns").size());
    }

    @Test
    public void wrongAmountsAndAnEmptyChoiceAreRefusedAndStaleStockIsRefusedByTheServer() {
        String me = "13900000021", agent = "13900000022", token = registerAccount(me);
        // The agent is registered with the sender's own registerCode, and row 0 of the agent list
        // is then clicked without a search.
        registerAccount(agent, server.findAccount(me).getString("registerCode"));
        shippedOrder(token, "1011", 10, "1021", 10);
        signIn(me, SEED_PASSWORD);
        MySalesActivity sales = openProductManagement();
        click(sales.llTransferOut);
        ChooseServiceProviderActivity choose = next(sales, ChooseServiceProviderActivity.class);
        click(row(choose.recyclerView, 0));
        ProductAllocateActivity allocate = next(choose, ProductAllocateActivity.class);

        // Confirming and opening the choice with nothing chosen each give their own toast.
        click(allocate.tvConfirm);
        waitForToast("请选择要划拨的产品");
        click(allocate.tvNum);
        waitForToast("暂无商品，请选择商品");

        Dialog dialog = add(allocate, 0);
        TextView num = dialog.findViewById(R.id.etNum);
        click(dialog.findViewById(R.id.tvConfirm));
        waitForToast("请输入数量");
        // Each value is checked as it is typed: '-' gives a toast, '0' is raised to 1 and 25 is
        // capped at the row's stock of 10.
        type(num, "-");
        waitForToast("出库数量必须大于0");
        type(num, "0");
        assertEquals("1", num.getText().toString());
        type(num, "25");                                      // more than the 10 in stock
        assertEquals("10", num.getText().toString());
        click(dialog.findViewById(R.id.tvConfirm));
        assertEquals("10件", allocate.tvNum.getText().toString());

        click(allocate.tvNum);                                // the choice: 10 of 10, one more is refused
        // The plus button in the chosen-list popup opens a modify dialog; at 10 of 10 one more is
        // refused, then 8 is typed and confirmed.
        click(row(popupList(), 0).findViewById(R.id.ivPlus));
        Dialog modify = dialogWith(R.id.ivReduce);
        click(modify.findViewById(R.id.ivPlus));
        waitForToast("超过最大库存，不能再多啦~");
        type(modify.findViewById(R.id.etNum), "8");
        click(modify.findViewById(R.id.tvConfirm));
        assertEquals("8件", allocate.tvNum.getText().toString());

        // meanwhile 5 are used elsewhere
        call(tokenOf(me), "deviceAllocate/settle", "merchList", List.of(new JSONObject().fluentPut("priceId", "1011").fluentPut("quantity", "5")));
        pause(600);                                            // the confirm button ignores a second tap within 500 ms
        // Five of the ten are now used on the server, which leaves fewer than the 8 chosen. The
        // server's refusal shows as a toast, the screen stays open and the agent receives nothing.
        click(allocate.tvConfirm);
        click(dialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm));
        waitForToast("输入数量不能大于库存数");
        assertTrue(!allocate.isFinishing());
        assertTrue(server.recordsOf(agent, "stock").isEmpty());
    }

    private static Dialog add(ProductAllocateActivity allocate, int position) {
        // Clicks the add button of the given row and returns the dialog holding the transfer-all
        // button, which is how the add dialog is found.
        click(row(allocate.recyclerView, position).findViewById(R.id.tvAdd));
        return dialogWith(R.id.tvTransferAll);
    }

    private static String nums(List<JSONObject> l) {
        StringBuilder s = new StringBuilder();
        // Joins priceId:num pairs with single spaces in list order; for example, two records give
        // '1011:4 2012:30', and an empty list gives an empty string.
        for (JSONObject x : l) s.append(s.length() == 0 ? "" : " ").append(x.getString("priceId")).append(':').append(x.getString("num"));
        return s.toString();
    }
}
