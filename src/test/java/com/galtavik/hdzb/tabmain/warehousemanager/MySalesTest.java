/*
 * Drives the product-management screen reached from the Home grid. It puts stock on the test
 * server through a shipped order, signs in, and checks the rod and cartridge totals. It then
 * checks, row by row, which activity each click starts and with which extras. The second test
 * writes the key_personal_allocate preference before the screen is built and checks which rows it
 * hides. It then compares the intents started by the two activities over the rows both carry.
 */
package com.galtavik.hdzb.tabmain.warehousemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galtavik.hdzb.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.tools.base.util.SharedPrefs;

/** 产品管理 from the Home grid — my stock counts and the screens its rows open. */
public class MySalesTest extends StockTestBase {
    /**
     * The product-use row is not in this list, so the comparison below covers only these five
     * rows.
     */
    private static final int[] SHARED_ROWS = {R.id.clAtomizingRod, R.id.clAtomizingBomb, R.id.llRecordIn, R.id.llRecordOut, R.id.llTransferOut};

    @Test
    public void productManagementShowsMyStockCountsAndEachRowOpensItsScreen() {
        // Three order lines: the test expects the 10 and 20 to add into the rod total of 30, and
        // the 40 to be the cartridge total.
        shippedOrder(tokenOf(SEED_MOBILE), "1011", 10, "1021", 20, "2012", 40);
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MySalesActivity sales = openProductManagement();
        assertEquals("产品管理", sales.abTitle.getText().toString());
        // The counts arrive asynchronously, so the rod count is polled; once it shows 30 the
        // cartridge count is read directly.
        waitUntil("rod count", () -> sales.tvAtomizingRodNum.getText().toString().equals("30"));
        assertEquals("40", sales.tvAtomizingBombNum.getText().toString());

        // Each click is read back as the short class name plus the extras it carries, joined by
        // '/'; for example, 01 and 01 for warehouseType and category give
        // 'AtomizerStockListActivity 01/01'.
        assertEquals("AtomizerStockListActivity 01/01", opened(sales, R.id.clAtomizingRod, "warehouseType", "category"));
        assertEquals("AtomizerStockListActivity 01/02", opened(sales, R.id.clAtomizingBomb, "warehouseType", "category"));
        assertEquals("StockRecordListActivity 01/01", opened(sales, R.id.llRecordIn, "warehouseType", "searchType"));
        assertEquals("StockRecordListActivity 01/02", opened(sales, R.id.llRecordOut, "warehouseType", "searchType"));
        assertEquals("ChooseServiceProviderActivity 01", opened(sales, R.id.llTransferOut, "type"));
        assertEquals("ProductUseActivity 01", opened(sales, R.id.llProductUse, "type"));
    }

    @Test
    public void personalAllocateOffHidesTransferOutAndItsRecordsAndTheWarehouseScreenOpensWhatItsTwinOpens() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // Written after sign-in and before the screen is built, so the four rows checked below are
        // already hidden when it lays out, while the in-records row stays visible.
        SharedPrefs.putString("key_personal_allocate", "0");
        MySalesActivity sales = openProductManagement();
        for (int id : new int[]{R.id.llTransferOut, R.id.lineTransferOut, R.id.llRecordOut, R.id.lineRecordOut}) {
            assertEquals(View.GONE, sales.findViewById(id).getVisibility());
        }
        assertEquals(View.VISIBLE, sales.llRecordIn.getVisibility());

        // Turned back on before both activities are built, so the shared transfer-out and
        // out-record rows are present on each.
        SharedPrefs.putString("key_personal_allocate", "1");
        WarehouseManagerActivity warehouse = Robolectric.buildActivity(WarehouseManagerActivity.class).setup().get();
        MySalesActivity twin = Robolectric.buildActivity(MySalesActivity.class).setup().get();
        for (int id : SHARED_ROWS) {
            // Asks for all four extra keys; opened() appends only those the intent actually
            // carries, so screens are compared by class name and the values they set.
            assertEquals(opened(twin, id, "warehouseType", "category", "searchType", "type"),
                    opened(warehouse, id, "warehouseType", "category", "searchType", "type"));
        }
    }

    /** Clicks the row and names the screen it starts with the given extras. */
    private static String opened(Activity from, int id, String... extras) {
        // The click must come first: getNextStartedActivity takes the intent that the click
        // queued, so each call sees only the screen that its own click started.
        click(from.findViewById(id));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Strips everything up to the last dot, so a relative name such as
        // '.warehousemanager.StockRecordListActivity' becomes 'StockRecordListActivity'.
        StringBuilder s = new StringBuilder(intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // The first appended extra follows a space and each later one a '/'; sep changes only
        // after an extra is appended, so absent keys leave no stray separator.
        String sep = " ";
        for (String key : extras) {
            if (intent.hasExtra(key)) {
                s.append(sep).append(intent.getStringExtra(key));
                sep = "/";
            }
        }
        return s.toString();
    }
}
