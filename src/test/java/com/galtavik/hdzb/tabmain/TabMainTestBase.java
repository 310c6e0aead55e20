package com.galtavik.hdzb.tabmain;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.AppTestBase;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the Home tab's screens: the texts of a list's rows (on a phone-sized screen). */
@Config(qualifiers = "w360dp-h780dp")
public abstract class TabMainTestBase extends AppTestBase {

    /** The texts of one view in each shown row. */
    protected static List<String> texts(RecyclerView list, int viewId) {
        // Only rows laid out as children are read, so rows scrolled off screen are missing; the
        // fixed screen size in @Config keeps that count the same from run to run.
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(viewId);
            // Rows without this view are skipped, so the result can be shorter than the child
            // count.
            if (v != null) l.add(((TextView) v).getText().toString());
        }
        return l;
    }

    /** Whether a view under root shows this text. */
    protected static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText also finds hidden views; isShown needs the view and every ancestor to
        // be visible.
        return found.stream().anyMatch(View::isShown);
    }
}
