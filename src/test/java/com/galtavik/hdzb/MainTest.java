/*
 * Signs in with the seed account, starts the app into MainActivity and checks that Home shows the
 * notice text while Mine stays hidden, then switches to Mine and back. A second test makes the
 * server report a higher version and checks the update dialog's fields and its cancel button.
 */
package com.galtavik.hdzb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

/** The start behind the login check into MainActivity: Home, Mine, the tabs and the update check. */
public class MainTest extends AppTestBase {

    @Test
    public void startShowsHomeDataAndTheStoredUserAndTheTabsSwitch() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        MainActivity main = (MainActivity) startApp();

        TextView notice = main.findViewById(R.id.tvNotice);
        waitUntil("home notices", () -> notice.getText().toString().contains("云岚系列冰薄荷口味现已上架"));
        View mine = main.findViewById(R.id.tvName);
        // The check accepts null as well as hidden, so it holds whether or not Mine's name view
        // exists before its tab is first opened.
        assertTrue(mine == null || !mine.isShown());

        click(main.findViewById(R.id.tab2Layout));
        TextView name = main.findViewById(R.id.tvName);
        waitUntil("mine shows the user", () -> name.isShown() && name.getText().toString().contains("林志远"));
        // The Home notice view is still there after the switch but must no longer be shown.
        assertTrue(!notice.isShown());

        click(main.findViewById(R.id.tab1Layout));
        assertTrue(notice.isShown());
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateDialog() {
        // The dialog shows this version after its label with a lowercase v, so the assertion below
        // also checks that conversion.
        server.setAppVersion("V9.0.0", "00", "新增门店管理", null);
        signIn(SEED_MOBILE, SEED_PASSWORD);
        startApp();
        Dialog dialog = dialogWith(R.id.tvVersion);
        assertEquals("最新版本：v9.0.0", text(dialog, R.id.tvVersion));
        assertEquals("新增门店管理", text(dialog, R.id.tvContent));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvCancel).getVisibility());
    }
}
