package com.galtavik.hdzb.tabmain;

import android.app.Activity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.hdzb.AppTestBase;
import com.galtavik.hdzb.R;

import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the Home tab's screens: the way in through the Home grid, and the rows of a list (on a phone-sized screen). */
@Config(qualifiers = "w360dp-h780dp")
public abstract class TabMainTestBase extends AppTestBase {

    /** Starts the app, taps the Home grid entry with this label and follows it. */
    protected <T extends Activity> T openFromHome(String label, Class<T> screen) {
        Activity main = startApp();
        GridLayout grid = main.findViewById(R.id.glEntries);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View entry = grid.getChildAt(i);
            if (label.equals(((TextView) entry.findViewById(R.id.label)).getText().toString())) {
                click(entry);
                return next(main, screen);
            }
        }
        throw new AssertionError("no entry " + label);
    }

    /** The texts of one view in each shown row. */
    protected static List<String> texts(RecyclerView list, int viewId) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(viewId);
            if (v != null) l.add(((TextView) v).getText().toString());
        }
        return l;
    }

    protected static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Whether a view under root shows this text. */
    protected static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.stream().anyMatch(View::isShown);
    }

    protected static String text(Activity a, int viewId) {
        return ((TextView) a.findViewById(viewId)).getText().toString();
    }
}
