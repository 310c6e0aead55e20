/*
 * Gives typed access to the income screen's RecyclerView and SmartRefreshLayout, checking both in
 * bind before building an instance and throwing with the missing ID otherwise.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class IncomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    private IncomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncomeBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so a failure below names whichever of the two lookups came
        // back null.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.refreshLayout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout != null) {
                    // Both views exist at this point; the root itself must be a LinearLayout for
                    // the cast.
                    return new IncomeBinding((LinearLayout) rootView, recyclerView, refreshLayout);
                }
            }
        }
        // Example: if recyclerView is found but refreshLayout is not, id is R.id.refreshLayout and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static IncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_income, parent, false);
        if (attachToParent) {
            // Adds the root by hand after inflating; parent must be non-null when attachToParent
            // is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
