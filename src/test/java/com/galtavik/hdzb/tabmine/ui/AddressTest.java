/*
 * Drives the shipping-address screens end to end under Robolectric and checks both what the UI
 * shows and what the test server (server) stored. Each test starts with clearAddresses, so every
 * row count and default flag begins from an empty account. The helpers chain: fill types the three
 * text fields and walks the two-step region picker, save commits and, when a requesting screen is
 * given, hands the editor's result back to it before settling, and address reads back one stored
 * record by consignee. The tests cover adding, reordering by default, editing and picking for an
 * order; the editor's field checks and deletion; and the accessory detail's address dialog.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.warehousemanager.ConfirmOrderActivity;
import com.galtavik.hdzb.tabmain.warehousemanager.PeripheryDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Shipping addresses from Mine, the editor, the default, and picking one for an order. */
public class AddressTest extends OrderTestBase {

    @Test
    public void addressesAreAddedEditedMadeDefaultAndPickedForAnOrder() {
        MainActivity main = mine();
        clearAddresses();
        AddressActivity list = openFromMine(main, R.id.llAddress, AddressActivity.class);
        // The empty view must be showing before the add button on it is usable, because the list
        // loads asynchronously.
        waitUntil("the empty list", () -> list.emptyView.isShown());

        click(list.tvAddAddress);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        // Opened from the empty list's add button, the editor starts with the default switch on.
        assertTrue(((Switch) add.findViewById(R.id.mSwitch)).isChecked());
        // Committing a blank form fails first on the consignee, the first field checked.
        click(add.findViewById(R.id.tvCommit));
        waitForToast("请输入收货人");
        pause(600);
        // Positions 1 and 1 pick the second province and then the second city in that province's
        // list, which gives the region text asserted next.
        fill(add, "张三", "13912345678", 1, 1, "南山区科技园1号");
        assertEquals("广东省深圳市", text(add, R.id.tvRegion));
        save(list, add);
        // Both conditions are needed: the content view replaces the empty view, and the row count
        // confirms the saved address was reloaded.
        waitUntil("one row", () -> list.contentView.isShown() && rows(list.recyclerView) == 1);

        click(list.tvAddAddress2);
        AddAddressActivity add2 = next(list, AddAddressActivity.class);
        // Opened from the add button shown once rows exist, the editor starts with the switch off,
        // so this address is saved as non-default.
        assertFalse(((Switch) add2.findViewById(R.id.mSwitch)).isChecked());
        // Positions 0 and 0 give a region that shows as a single name, since the region text
        // asserted next has no separate city part.
        fill(add2, "李四", "13812345678", 0, 0, "东城区1号");
        assertEquals("北京市", text(add2, R.id.tvRegion));
        save(list, add2);
        waitUntil("two rows", () -> rows(list.recyclerView) == 2);
        RecyclerView rv = list.recyclerView;
        assertEquals("张三", textIn(rv, 0, R.id.tvName));
        // List rows join the region and the detailed address into one line, while the editor keeps
        // them in separate fields.
        assertEquals("广东省深圳市南山区科技园1号", textIn(rv, 0, R.id.tvAddress));
        // Only the default row shows the badge and hides its set-default action.
        assertEquals(View.VISIBLE, inRow(rv, 0, R.id.tvDefault).getVisibility());
        assertEquals(View.GONE, inRow(rv, 0, R.id.tvSetDefault).getVisibility());
        // A non-default row hides its badge as INVISIBLE rather than GONE, so the row keeps the
        // badge's space.
        assertEquals(View.INVISIBLE, inRow(rv, 1, R.id.tvDefault).getVisibility());

        // "设为默认" on the second row makes it the default; the reloaded list puts it first.
        click(inRow(rv, 1, R.id.tvSetDefault));
        waitForToast("设置成功");
        // The reload is asynchronous, so the test waits for both the new order and the badge
        // moving to row 0.
        waitUntil("李四 first with the badge", () -> rows(rv) == 2
                && "李四".equals(textIn(rv, 0, R.id.tvName))
                && inRow(rv, 0, R.id.tvDefault).getVisibility() == View.VISIBLE);
        // Stored flags are the strings "01" for default and "00" for not, and making one address
        // default clears the flag on the other.
        assertEquals("01", address("李四").getString("isDefault"));
        assertEquals("00", address("张三").getString("isDefault"));

        // Editing shows the address and saves the change.
        click(inRow(rv, 1, R.id.ivEdit));
        // After the reorder the first address sits in row 1, so that row's edit icon opens it with
        // its stored consignee and region filled in.
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        assertEquals("张三", text(edit, R.id.etConsignee));
        assertEquals("广东省深圳市", text(edit, R.id.tvRegion));
        type(edit.findViewById(R.id.etAddress), "南山区科技园2号");
        save(list, edit);
        // Only the detail field changed, and the stored record shows the new value right after
        // save returns.
        assertEquals("南山区科技园2号", address("张三").getString("detailedAddress"));

        // The order confirmation's address row picks one with hasCallback.
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class,
                new Intent(app(), ConfirmOrderActivity.class)).setup().get();
        // Without a pick, the confirmation screen shows the account's current default, which is
        // now the second address.
        waitUntil("the default address", () -> "李四".equals(text(confirm, R.id.tvName)));
        click(confirm.findViewById(R.id.clAddress));
        AddressActivity pick = next(confirm, AddressActivity.class);
        waitUntil("two rows", () -> rows(pick.recyclerView) == 2);
        // In pick mode a row tap finishes the list instead of opening the editor, and returnResult
        // then delivers the chosen address to the confirmation screen.
        click(row(pick.recyclerView, 1));
        assertTrue(pick.isFinishing());
        returnResult(confirm, pick);
        assertEquals("张三", text(confirm, R.id.tvName));
        // The confirmation screen prefixes the joined region and detail with its address label.
        assertEquals("地址：广东省深圳市南山区科技园2号", text(confirm, R.id.tvAddress));
    }

    @Test
    public void theEditorChecksEachFieldAndDeletingTheDefaultMovesIt() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        clearAddresses();
        // Seeds one default address through the API, so the list is non-empty when it opens and
        // the second add button is used.
        call(userToken(), "address/addAddress", "consignee", "赵六", "phone", "13600000000", "region", "北京市", "detailedAddress", "1号", "isDefault", "01");
        AddressActivity list = Robolectric.buildActivity(AddressActivity.class, new Intent(app(), AddressActivity.class)).setup().get();
        waitUntil("one row", () -> rows(list.recyclerView) == 1);
        click(list.tvAddAddress2);
        AddAddressActivity add = next(list, AddAddressActivity.class);
        type(add.findViewById(R.id.etConsignee), "钱七");
        // Each step changes only the phone and expects the next failing check in order: an empty
        // phone, a ten-digit phone, then a valid phone while no region is picked yet.
        String[][] steps = {{"", "请输入手机号"}, {"1391234567", "请输入正确的手机号码"}, {"13912345678", "请选择所在地区"}};
        for (String[] step : steps) {
            type(add.findViewById(R.id.etPhone), step[0]);
            pause(600);
            click(add.findViewById(R.id.tvCommit));
            waitForToast(step[1]);
        }
        pause(600);
        // With the region now picked and the detail left empty, the detailed-address check is the
        // only one left to fail.
        fill(add, "钱七", "13912345678", 1, 0, "");
        click(add.findViewById(R.id.tvCommit));
        waitForToast("请输入详细地址");
        type(add.findViewById(R.id.etAddress), "天河路1号");
        // A new address with the switch on becomes the default.
        ((Switch) add.findViewById(R.id.mSwitch)).setChecked(true);
        pause(600);
        save(list, add);
        // Saving a new address with the switch on moves the default flag away from the seeded
        // address.
        assertEquals("01", address("钱七").getString("isDefault"));
        assertEquals("00", address("赵六").getString("isDefault"));

        // Deleting asks first; cancel keeps it, confirm deletes it and the other becomes default.
        settle();
        // The new default is row 0, so its editor opens with the switch on.
        waitUntil("two rows", () -> rows(list.recyclerView) == 2);
        click(inRow(list.recyclerView, 0, R.id.ivEdit));
        AddAddressActivity edit = next(list, AddAddressActivity.class);
        assertTrue(((Switch) edit.findViewById(R.id.mSwitch)).isChecked());
        click(edit.findViewById(R.id.ab_right));
        // Cancel closes the confirmation dialog and leaves the editor open.
        click(dialogWith(R.id.tvContent).findViewById(R.id.tv_cancel));
        assertFalse(edit.isFinishing());
        pause(600);
        click(edit.findViewById(R.id.ab_right));
        // The second attempt reads the dialog's message before confirming.
        assertEquals("确定删除该地址吗？", dialogText());
        click(dialogWith(R.id.tvContent).findViewById(R.id.tv_confirm));
        waitForToast("删除成功");
        assertTrue(edit.isFinishing());
        List<JSONObject> left = server.recordsOf(SEED_MOBILE, "addresses");
        // Deleting the default leaves one address, and the server has given that remaining address
        // the default flag.
        assertEquals(1, left.size());
        assertEquals("01", left.get(0).getString("isDefault"));
    }

    @Test
    public void theAccessoryDetailsAddressDialogPicksAndAddsAddresses() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        clearAddresses();
        call(userToken(), "address/addAddress", "consignee", "赵六", "phone", "13600000000", "region", "北京市", "detailedAddress", "1号", "isDefault", "01");
        call(userToken(), "address/addAddress", "consignee", "孙八", "phone", "13600000001", "region", "广东省广州市", "detailedAddress", "2号", "isDefault", "00");
        // The detail screen is opened directly by intent with the id extra and shows the joined
        // region and detail of the account's default address.
        Intent intent = new Intent(app(), PeripheryDetailActivity.class).putExtra("id", "01");
        PeripheryDetailActivity detail = Robolectric.buildActivity(PeripheryDetailActivity.class, intent).setup().get();
        waitUntil("the default address", () -> "北京市1号".equals(text(detail, R.id.tvAddress)));
        click(detail.findViewById(R.id.llAddress));
        // dialogWith finds the showing dialog that contains the given view, here the address list.
        Dialog dialog = dialogWith(R.id.recyclerview);
        RecyclerView rv = dialog.findViewById(R.id.recyclerview);
        assertEquals(2, rows(rv));
        // Picking row 1 closes the dialog and replaces the shown address with that row's region
        // and detail.
        click(row(rv, 1));
        assertFalse(dialog.isShowing());
        assertEquals("广东省广州市2号", text(detail, R.id.tvAddress));

        click(detail.findViewById(R.id.llAddress));
        // The add button is reached through the dialog reference from the first open, so the
        // screen is expected to reopen the same dialog.
        click(dialog.findViewById(R.id.tvAddAddress));
        AddAddressActivity add = next(detail, AddAddressActivity.class);
        // Opened from this dialog, the editor starts with the switch on even though two addresses
        // already exist.
        assertTrue(((Switch) add.findViewById(R.id.mSwitch)).isChecked());
        fill(add, "周九", "13912345678", 1, 1, "3号");
        // save gets null because no result is handed back here; the detail screen reloads by
        // itself, showing the new default and a third row in the dialog.
        save(null, add);
        waitUntil("the new default", () -> "广东省深圳市3号".equals(text(detail, R.id.tvAddress)) && rows(rv) == 3);
    }

    /** Types the fields and picks the region (province, then city, by position). */
    private void fill(AddAddressActivity add, String consignee, String phone, int province, int city, String detail) {
        type(add.findViewById(R.id.etConsignee), consignee);
        type(add.findViewById(R.id.etPhone), phone);
        type(add.findViewById(R.id.etAddress), detail);
        // The region is picked last: the click opens the province list, and choosing a province
        // opens the city list, each awaited by chooseInList.
        click(add.findViewById(R.id.llRegion));
        chooseInList(province);
        chooseInList(city);
    }

    /**
     * Waits until the newest dialog is a showing AlertDialog, clicks the item at the position
     * through its ListView, using a null view and the position as the id, and then idles so the
     * next dialog or the region text is posted.
     */
    private static void chooseInList(int position) {
        waitUntil("a list dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        d.getListView().performItemClick(null, position, position);
        idle();
    }

    /** Saves, and hands the result back to the list that asked for one. */
    private void save(Activity list, AddAddressActivity add) {
        pause(600);
        click(add.findViewById(R.id.tvCommit));
        waitForToast("保存成功");
        assertTrue(add.isFinishing());
        // list is null when the editor was started by a screen that reads no result.
        if (list != null) returnResult(list, add);
        settle();
    }

    /**
     * Returns the first stored address of the seed account whose consignee matches; orElseThrow
     * fails the test when none does.
     */
    private static JSONObject address(String consignee) {
        return server.recordsOf(SEED_MOBILE, "addresses").stream().filter(a -> consignee.equals(a.getString("consignee")))
                .findFirst().orElseThrow();
    }
}
