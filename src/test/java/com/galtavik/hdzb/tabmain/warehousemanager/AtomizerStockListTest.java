/*
 * Gives the seed account stock through one shipped order of two rods and two cartridges. It then
 * checks the rod and cartridge lists opened from the sales screen, and narrows the cartridge list
 * with its filter dialog. A filter choice is made by position (group, then value); tvConfirm
 * reloads the list and tvCount shows the number of hits.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtavik.hdzb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rod and cartridge stock lists, and the cartridge list's filter. */
public class AtomizerStockListTest extends StockTestBase {

    @Test
    public void stockListsShowMyRodsAndCartridgesAndTheFilterNarrowsThem() {
        // Four price ids with 10, 20, 30 and 40 units. The rod list shows 20 on row 1, and the
        // unfiltered cartridge list shows 30 on row 0.
        shippedOrder(tokenOf(SEED_MOBILE), "1011", 10, "1021", 20, "2011", 30, "2032", 40);
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MySalesActivity sales = openProductManagement();

        click(sales.clAtomizingRod);
        AtomizerStockListActivity rods = next(sales, AtomizerStockListActivity.class);
        assertEquals("雾化杆库存", rods.abTitle.getText().toString());
        waitUntil("rods", () -> rods.tvCount.getText().toString().equals("2"));
        assertEquals("云岚雾化杆 Pro", text(row(rods.recyclerView, 1), R.id.tvName));
        assertEquals("产品数量：20", text(row(rods.recyclerView, 1), R.id.tvNum));

        click(sales.clAtomizingBomb);
        AtomizerStockListActivity bombs = next(sales, AtomizerStockListActivity.class);
        assertEquals("雾化弹库存", bombs.abTitle.getText().toString());
        waitUntil("cartridges", () -> bombs.tvCount.getText().toString().equals("2"));
        assertEquals("尼古丁含量：5%", text(row(bombs.recyclerView, 1), R.id.tvNicotine));

        Dialog filter = openFilter(bombs);
        pick(filter, 1, 2);                                   // 尼古丁含量 5%
        click(filter.findViewById(R.id.tvConfirm));
        waitUntil("5% only", () -> bombs.tvCount.getText().toString().equals("1"));
        assertEquals("云岚雾化弹·冰薄荷", text(row(bombs.recyclerView, 0), R.id.tvName));

        filter = openFilter(bombs);
        pick(filter, 0, 1);                                   // 晨曦系列 with 5%: none in stock
        click(filter.findViewById(R.id.tvConfirm));
        // A series and nicotine pair with no stock gives a count of 0 and an empty adapter.
        waitUntil("nothing", () -> bombs.tvCount.getText().toString().equals("0"));
        assertTrue(((BaseQuickAdapter<?, ?>) bombs.recyclerView.getAdapter()).getData().isEmpty());

        filter = openFilter(bombs);
        // Reset clears the choices, so both cartridges come back.
        click(filter.findViewById(R.id.tvReset));
        click(filter.findViewById(R.id.tvConfirm));
        waitUntil("all again", () -> bombs.tvCount.getText().toString().equals("2"));
        assertEquals("产品数量：30", text(row(bombs.recyclerView, 0), R.id.tvNum));
    }

    private static Dialog openFilter(AtomizerStockListActivity list) {
        // An array holds the dialog because the lambda can only change the contents of a captured
        // variable.
        Dialog[] shown = new Dialog[1];
        // Taps the filter icon on each try until the latest dialog is showing and has tvReset,
        // that is, until it is the filter.
        waitUntil("the filter", () -> {
            click(list.ivFilter);
            shown[0] = ShadowDialog.getLatestDialog();
            return shown[0] != null && shown[0].isShowing() && shown[0].findViewById(R.id.tvReset) != null;
        });
        return shown[0];
    }

    /** Taps value {@code value} of filter group {@code group}. */
    private static void pick(Dialog filter, int group, int value) {
        // Groups and their values are both RecyclerViews with the id recyclerView; the values list
        // is looked up inside the group row.
        View groupRow = row(filter.findViewById(R.id.recyclerView), group);
        click(row(groupRow.findViewById(R.id.recyclerView), value));
    }
}
