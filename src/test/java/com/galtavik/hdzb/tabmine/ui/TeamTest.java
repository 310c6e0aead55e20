/*
 * Checks the team address book against members created on the test server: the two tabs, sorting,
 * keyword search by name or mobile, and placing a call. The shows helper polls the list while
 * advancing the main looper until the names and the total match, since the refresh runs on that
 * clock. sortOptionsLoaded reads a private field to know when the sort dialog can open.
 */
package com.galtavik.hdzb.tabmine.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The address book of the team. */
public class TeamTest extends AppTestBase {

    /** The names the list shows, once the refresh (an animation: the clock has to run) has shown {@code expected}. */
    private static void shows(AddressBookActivity book, String total, String... expected) {
        RecyclerView list = book.findViewById(R.id.recyclerView);
        TextView count = book.findViewById(R.id.tvTotal);
        List<String> want = List.of(expected);
        List<String> rows = new ArrayList<>();
        // Gives up after ten seconds of wall time, then lets the asserts below report what was
        // last seen.
        for (long end = System.currentTimeMillis() + 10_000;
                System.currentTimeMillis() < end && !(rows.equals(want) && total.contentEquals(count.getText())); ) {
            // Each round moves the looper clock 100 ms and sleeps 10 ms of real time, so both
            // animations and background answers can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause(10);
            rows.clear();
            // Rows without a tvName view are skipped, so only named entries are compared.
            for (int r = 0; r < list.getChildCount(); r++) {
                TextView name = list.getChildAt(r).findViewById(R.id.tvName);
                if (name != null) {
                    rows.add(name.getText().toString());
                }
            }
        }
        assertEquals(want, rows);
        assertEquals(total, count.getText().toString());
        // Let the refresh layout's closing animation end: a refresh asked for before then is ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theAddressBookListsFiltersSortsSearchesAndCallsTheTeam() {
        // Two members and one plain registered account: the left tab lists the two members, the
        // member added last first, and the right tab lists the registered account alone.
        member("13900000081", "陈一");
        registerAccount("13900000082");
        member("13900000083", "王二");
        signIn(SEED_MOBILE, SEED_PASSWORD);
        AddressBookActivity book = openFromMine(R.id.llAddressBook, AddressBookActivity.class);
        shows(book, "2", "王二", "陈一");
        assertNull(book.findViewById(R.id.tvLabelRight).getBackground());   // only the left tab looks selected

        waitUntil("sort options", () -> sortOptionsLoaded(book));   // the sort row works once they have arrived
        click(book.findViewById(R.id.llSortType));
        ListView sorts = dialogWith(R.id.listView).findViewById(R.id.listView);
        assertEquals(3, sorts.getCount());
        // Position 1 is the second sort option, shown afterwards as 注册时间最早, which puts the member
        // added first at the top.
        sorts.performItemClick(null, 1, 1);
        shows(book, "2", "陈一", "王二");
        assertEquals("注册时间最早", text(book, R.id.tvSortType));

        TextView keyword = book.findViewById(R.id.etCondition);
        type(keyword, "王");
        click(book.findViewById(R.id.tvSearch));
        shows(book, "1", "王二");
        // This prefix matches both members' mobiles, so a search by number brings back both.
        type(keyword, "1390000008");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shows(book, "2", "陈一", "王二");
        keyword.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("请输入关键字", ShadowToast.getTextOfLatestToast());

        click(book.findViewById(R.id.tvLabelRight));
        shows(book, "1", "用户0082");
        // The right tab hides the sort row, and a name search there finds nothing, leaving a total
        // of 0.
        assertEquals(View.GONE, book.findViewById(R.id.llSortType).getVisibility());
        type(keyword, "陈");
        click(book.findViewById(R.id.tvSearch));
        shows(book, "0");

        // The keyword is cleared before going back, so the left tab lists all its members again.
        type(keyword, "");
        click(book.findViewById(R.id.tvLabelLeft));
        shows(book, "2", "王二", "陈一");
        RecyclerView list = book.findViewById(R.id.recyclerView);
        // Child 1 is 陈一 in the default order, whose mobile the confirm dialog shows.
        click(list.getChildAt(1).findViewById(R.id.ivCall));
        Dialog confirm = dialogWith(R.id.tv_confirm);
        assertEquals("13900000081", text(confirm, R.id.tvContent));
        // CALL_PHONE is granted before confirming, so the started intent is ACTION_CALL with the
        // tel URI.
        shadowOf((Application) app()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(confirm.findViewById(R.id.tv_confirm));
        Intent call = shadowOf(book).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000081", call.getDataString());
    }

    /**
     * A null sortPopup means the sort options have not arrived yet; a missing field throws an
     * AssertionError, so a renamed field fails the test instead of waiting forever.
     */
    private static boolean sortOptionsLoaded(AddressBookActivity book) {
        try {
            java.lang.reflect.Field popup = AddressBookActivity.class.getDeclaredField("sortPopup");
            popup.setAccessible(true);
            return popup.get(book) != null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
