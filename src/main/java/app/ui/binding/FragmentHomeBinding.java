/*
 * Binds the home screen layout, whose root is a NestedScrollView, to four typed child views. Both
 * inflate overloads funnel into bind, which finds tvNotice, glEntries, llAdverts and rvProduct by
 * id in that order, casts the root and builds the holder. An absent view ends in a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout fragment_home
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final GridLayout glEntries;

    @NonNull
    public final LinearLayout llAdverts;

    @NonNull
    public final RecyclerView rvProduct;

    private FragmentHomeBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvNotice,
            @NonNull GridLayout glEntries,
            @NonNull LinearLayout llAdverts, @NonNull RecyclerView rvProduct) {
        this.rootView = rootView;
        this.tvNotice = tvNotice;
        this.glEntries = glEntries;
        this.llAdverts = llAdverts;
        this.rvProduct = rvProduct;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets parent supply the root's layout
        // params while leaving it detached, so bind sees the same view either way.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // A break jumps past the return to the throw with id keeping the failed lookup; a layout
        // lacking both glEntries and rvProduct reports glEntries.
        missingId: {
            id = R.id.tvNotice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }
            id = R.id.glEntries;
            GridLayout glEntries = rootView.findViewById(id);
            if (glEntries == null) {
                break missingId;
            }
            id = R.id.llAdverts;
            LinearLayout llAdverts = rootView.findViewById(id);
            if (llAdverts == null) {
                break missingId;
            }
            id = R.id.rvProduct;
            RecyclerView rvProduct = rootView.findViewById(id);
            if (rvProduct == null) {
                break missingId;
            }
            // A ClassCastException results if the root is not a NestedScrollView.
            return new FragmentHomeBinding((NestedScrollView) rootView, tvNotice, glEntries,
                    llAdverts, rvProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
