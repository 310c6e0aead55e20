/*
 * Binds the adapter_performance_detail_by_month_item layout, whose root must be a LinearLayout, to
 * a holder with one MyListView. It has only one lookup, so bind checks it directly instead of
 * using a nested chain with a tracking id. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;
import com.libray.basetools.view.listview.MyListView;

public final class PerformanceDetailByMonthItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyListView listView;

    private PerformanceDetailByMonthItemBinding(@NonNull LinearLayout rootView, @NonNull MyListView listView) {
        super();
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PerformanceDetailByMonthItemBinding bind(@NonNull View rootView) {
        // findViewById searches the given view and its descendants for R.id.listView and returns
        // null if none matches.
        MyListView listView = rootView.findViewById(R.id.listView);
        if(listView == null) {
            // The id is passed directly because there is only one possible failure, so no variable
            // is needed to track which lookup failed.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.listView)));
        }

        // The cast to LinearLayout throws ClassCastException if the layout root is another type.
        return new PerformanceDetailByMonthItemBinding(((LinearLayout)rootView), listView);
    }

    @NonNull
    public static PerformanceDetailByMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
        return PerformanceDetailByMonthItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static PerformanceDetailByMonthItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns this item's root; this lets bind cast it and
        // find listView.
        View root = inflater.inflate(R.layout.adapter_performance_detail_by_month_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return PerformanceDetailByMonthItemBinding.bind(root);
    }
}
