/*
 * Walks the product encyclopedia, reached from Home or from the empty-orders link. It covers the
 * series list, a series' product list with flavour and nicotine filters on the cartridge tab, a
 * rod tab, and a product's detail. rows turns a RecyclerView into one line per row by recursively
 * joining each row's visible TextViews with "|", so whole rows are compared as strings. choose
 * picks a value in the latest popup window and confirms, so it must follow the click that opens
 * that popup. rods returns the rod list only once the rod fragment's view exists.
 */
package com.galtavik.hdzb.tabmain.productintroduce;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.MainActivity;
import com.galtavik.hdzb.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import androidx.fragment.app.Fragment;

import static org.robolectric.Shadows.shadowOf;

/** Series → product list with filters and product detail, from Home's "产品百科". */
public class ProductIntroduceTest extends AppTestBase {

    /** The texts of a list's rows, each row's TextViews joined by "|". */
    public static String rows(RecyclerView list) {
        // Idling first lets pending layout and adapter updates reach the children being read.
        idle();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are joined by newlines with none before the first, so split("\n")[0] yields the
            // first row.
            sb.append(i == 0 ? "" : "\n").append(texts(list.getChildAt(i)));
        }
        return sb.toString();
    }

    private static String texts(View v) {
        // Hidden TextViews count as empty, so fields that are not shown drop out of the joined
        // row.
        if (v instanceof TextView) return v.isShown() ? ((TextView) v).getText().toString() : "";
        if (!(v instanceof ViewGroup)) return "";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            // Empty parts are skipped, so separators never double: children "A", "" and "B" give
            // "A|B".
            if (!t.isEmpty()) sb.append(sb.length() == 0 ? "" : "|").append(t);
        }
        return sb.toString();
    }

    private View popup() {
        // Takes the application's latest popup window, which is the one the previous click opened.
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Picks the popup's row with this text and confirms. */
    private void choose(String value) {
        RecyclerView values = popup().findViewById(R.id.recyclerView);
        idle();
        for (int i = 0; i < values.getChildCount(); i++) {
            // Clicks every row whose text equals the value, without stopping at the first. If none
            // matches, nothing is picked and confirm still runs.
            if (texts(values.getChildAt(i)).equals(value)) click(values.getChildAt(i));
        }
        click(popup().findViewById(R.id.tvConfirm));
    }

    private static RecyclerView rods(ProductListActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // A fragment can sit in the manager before its view exists; skipping those avoids a
            // lookup on a null view.
            if (f instanceof ProductRodListFragment && f.getView() != null) return f.getView().findViewById(R.id.recyclerView);
        }
        return null;
    }

    @Test
    public void seriesOpenTheirFilteredProductsAndADetail() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        ProductIntroductionActivity intro = openFromHome("产品百科", ProductIntroductionActivity.class);
        RecyclerView series = intro.findViewById(R.id.recyclerView);
        waitUntil("two series", () -> series.getChildCount() == 2);
        // Only the first row is checked: its name, device and flavour counts, features and price
        // range.
        assertEquals("晨曦系列|设备数量：1|口味数量：2|产品特点：入门首选 · 口感柔和|产品价格：¥25-¥99", rows(series).split("\n")[0]);

        click(series.getChildAt(0));
        ProductListActivity list = next(intro, ProductListActivity.class);
        assertEquals("晨曦系列", text(list, R.id.ab_title));
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        assertEquals("口味百科", tabs.getTabAt(0).getText().toString());
        // Searches under the ViewPager and takes the first view with this id in the tree.
        RecyclerView bombs = list.findViewById(R.id.viewPager).findViewById(R.id.recyclerView);
        waitUntil("the cartridges", () -> bombs.getChildCount() == 2);
        // Each nicotine value is followed by a space, hence "% " before the newline and at the
        // end.
        assertEquals("晨曦雾化弹·青提|产品系列：晨曦系列|口味系列：水果|尼古丁含量：3% 5% \n"
                + "晨曦雾化弹·经典烟草|产品系列：晨曦系列|口味系列：烟草|尼古丁含量：3% 5% ", rows(bombs));

        // A flavour the series lacks leaves the list empty; another flavour and a nicotine spec filter it.
        pause(300);
        // The left condition opens the flavour popup and the right one the nicotine popup. Mint is
        // absent from this series, so its rows disappear.
        click(list.findViewById(R.id.llConditionLeft));
        choose("薄荷");
        waitUntil("no mint flavours", () -> !rows(bombs).contains("晨曦"));
        click(list.findViewById(R.id.llConditionLeft));
        choose("烟草");
        click(list.findViewById(R.id.llConditionRight));
        choose("5%");
        // Tobacco combined with 5% leaves exactly one row.
        waitUntil("tobacco at 5%", () -> rows(bombs).startsWith("晨曦雾化弹·经典烟草|") && bombs.getChildCount() == 1);

        click(bombs.getChildAt(0));
        // The cartridge detail is launched with this name, which the rod case below shows as its
        // title.
        assertEquals("雾化弹百科", next(list, ProductDetailActivity.class).getIntent().getStringExtra("name"));

        tabs.getTabAt(1).select();
        // The rod fragment's view appears after the tab is selected, so the test polls until rods
        // finds it.
        waitUntil("the rod tab", () -> rods(list) != null && rows(rods(list)).equals("晨曦雾化杆 标准版|产品系列：晨曦系列"));
    }

    @Test
    public void theEmptyOrdersLinkLeadsToARodsDetailAndAnUnknownProductIsRefused() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        // Reaches the series list through the Orders screen's empty-state link instead of Home.
        MainActivity main = mineTab();
        click(main.findViewById(R.id.llOrder));
        Activity orders = next(main);
        View look = orders.findViewById(R.id.tvLook);
        // The link shows once the orders load and none are found.
        waitUntil("no orders yet", look::isShown);
        click(look);
        ProductIntroductionActivity intro = next(orders, ProductIntroductionActivity.class);
        RecyclerView series = intro.findViewById(R.id.recyclerView);
        waitUntil("two series", () -> series.getChildCount() == 2);
        // Row 1 is the second series, whose single rod is opened below.
        click(series.getChildAt(1));
        ProductListActivity list = next(intro, ProductListActivity.class);
        ((TabLayout) list.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitUntil("the rod tab", () -> rods(list) != null && rows(rods(list)).equals("云岚雾化杆 Pro|产品系列：云岚系列"));

        click(rods(list).getChildAt(0));
        ProductDetailActivity detail = next(list, ProductDetailActivity.class);
        TextView name = detail.findViewById(R.id.tvName);
        waitUntil("the detail", () -> name.getText().toString().equals("云岚雾化杆 Pro"));
        assertEquals("雾化杆百科", text(detail, R.id.ab_title));
        // This rod's detail block holds one child.
        assertEquals(1, ((ViewGroup) detail.findViewById(R.id.llDetail)).getChildCount());

        // Launches a detail with an id the server lacks; the screen toasts and leaves the name
        // empty.
        ProductDetailActivity.launch(detail, "雾化杆百科", "999");
        ProductDetailActivity unknown = next(detail, ProductDetailActivity.class);
        waitForToast("商品不存在");
        assertEquals("", text(unknown, R.id.tvName));
    }
}
