/*
 * Opens the hot activities screen from Home, waits for two rows and opens the second. It checks
 * the detail's title and image path extra, and that a detail started with an empty title falls
 * back to a fixed title.
 */
package com.galtavik.hdzb.tabmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.tabmain.hotactivities.HotActivitiesActivity;
import com.galtavik.hdzb.tabmain.hotactivities.HotActivitiesDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The hot activities from the stand-in, and one of them. */
public class HotActivitiesTest extends TabMainTestBase {

    @Test
    public void hotActivitiesListTheStandInsActivitiesAndOpenOne() {
        signIn(SEED_MOBILE, SEED_PASSWORD);
        HotActivitiesActivity hot = openFromHome("热门活动", HotActivitiesActivity.class);
        assertEquals("活动专区", text(hot, R.id.ab_title));
        RecyclerView list = hot.findViewById(R.id.recyclerView);
        waitUntil("activities", () -> list.getChildCount() == 2);

        // Row 1 is the second activity; its detail gets the server's title and a path to that
        // activity's large seed picture.
        click(row(list, 1));
        HotActivitiesDetailActivity detail = next(hot, HotActivitiesDetailActivity.class);
        assertEquals("代理商进货季度奖励", text(detail, R.id.ab_title));
        assertTrue(detail.getIntent().getStringExtra("path").endsWith("/agentApp/file/seed/act2_big.png"));

        // An activity without a title is shown under "详情".
        Intent untitled = new Intent(app(), HotActivitiesDetailActivity.class).putExtra("title", "").putExtra("path", "");
        assertEquals("详情", text(Robolectric.buildActivity(HotActivitiesDetailActivity.class, untitled).setup().get(), R.id.ab_title));
    }
}
