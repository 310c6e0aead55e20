/*
 * Binds the activity_atomizer_stock_list layout: a LinearLayout root holding a content area, an
 * empty-state area, a filter icon, a RecyclerView, a count text and a ShapeTextView. inflate
 * creates the view tree and passes its root to bind. bind fetches the six children by id in a
 * fixed order and stores them in final public fields, or throws with the name of the first id it
 * cannot find. The class sets no visibility, text or adapter itself; it only holds the references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout activity_atomizer_stock_list
 */
public final class AtomizerStockListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up under the id contentView and cast to LinearLayout, so a view of another type under
     * that id fails the cast inside bind.
     */
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Looked up under the id emptyView. It sits in the same root as contentLayout, and both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView countText;

    /**
     * A ShapeTextView rather than a plain TextView, so the view under tvLook must be of that type
     * for the cast in bind to succeed.
     */
    @NonNull
    public final ShapeTextView lookText;

    private AtomizerStockListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout emptyLayout,
            @NonNull ImageView filterIcon, @NonNull RecyclerView recyclerView,
            @NonNull TextView countText, @NonNull ShapeTextView lookText) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.filterIcon = filterIcon;
        this.recyclerView = recyclerView;
        this.countText = countText;
        this.lookText = lookText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtomizerStockListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so that inflate returns the layout root itself, which bind casts to
        // LinearLayout. A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_atomizer_stock_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtomizerStockListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtomizerStockListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id into id before searching, so the exception thrown after the
        // block reports exactly the view that failed. For example, if contentView is missing, the
        // five later ids are never searched.
        missingId: {
            id = R.id.contentView;
            LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.emptyView;
            LinearLayout emptyLayout = (LinearLayout) rootView.findViewById(id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.ivFilter;
            ImageView filterIcon = (ImageView) rootView.findViewById(id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView countText = (TextView) rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.tvLook;
            ShapeTextView lookText = (ShapeTextView) rootView.findViewById(id);
            if (lookText == null) {
                break missingId;
            }

            // Reached only when all six lookups return non-null views. If bind was handed a root
            // that is not a LinearLayout, the cast here throws ClassCastException.
            return new AtomizerStockListBinding((LinearLayout) rootView, contentLayout, emptyLayout,
                    filterIcon, recyclerView, countText, lookText);
        }
        // Resolves the failing id to its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
