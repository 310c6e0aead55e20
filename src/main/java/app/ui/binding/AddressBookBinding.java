/*
 * Builds a typed holder for the activity_address_book layout, whose root must be a LinearLayout
 * and must contain ten required child views. Both inflate overloads end in bind, which looks each
 * child up by id under the root. If any child is missing, bind throws instead of returning a
 * partly filled holder. After construction the fields are final, so the holder keeps the same view
 * references for its whole life.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AddressBookBinding implements ViewBinding {
    /**
     * Private; callers reach it through getRoot, which returns it typed as LinearLayout so no cast
     * is needed at the call site.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etCondition;

    @NonNull
    public final ImageView ivSortType;

    @NonNull
    public final LinearLayout llSortType;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvLabelLeft;

    @NonNull
    public final TextView tvLabelRight;

    @NonNull
    public final TextView tvSortType;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalTip;

    /**
     * Private, so bind is the only way to create an instance, and each argument it receives has
     * already passed a null check there.
     */
    private AddressBookBinding(@NonNull LinearLayout rootView, @NonNull EditText etCondition, @NonNull ImageView ivSortType, @NonNull LinearLayout llSortType,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvLabelLeft, @NonNull TextView tvLabelRight,
            @NonNull TextView tvSortType, @NonNull TextView tvTotal, @NonNull TextView tvTotalTip) {
        this.rootView = rootView;
        this.etCondition = etCondition;
        this.ivSortType = ivSortType;
        this.llSortType = llSortType;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvLabelLeft = tvLabelLeft;
        this.tvLabelRight = tvLabelRight;
        this.tvSortType = tvSortType;
        this.tvTotal = tvTotal;
        this.tvTotalTip = tvTotalTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AddressBookBinding bind(@NonNull View rootView) {
        // The id variable is reassigned before each lookup, so when the chain stops it holds the
        // id that failed, and the message below uses it.
        int id = R.id.etCondition;
        EditText etCondition = rootView.findViewById(id);
        // Each lookup runs only if the previous one found its view, so the first missing view in
        // this order is the one reported, even if later ones are also missing.
        if(etCondition != null) {
            id = R.id.ivSortType;
            ImageView ivSortType = rootView.findViewById(id);
            if(ivSortType != null) {
                id = R.id.llSortType;
                LinearLayout llSortType = rootView.findViewById(id);
                if(llSortType != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = rootView.findViewById(id);
                    if(recyclerView != null) {
                        id = R.id.refreshLayout;
                        SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                        if(refreshLayout != null) {
                            id = R.id.tvLabelLeft;
                            TextView tvLabelLeft = rootView.findViewById(id);
                            if(tvLabelLeft != null) {
                                id = R.id.tvLabelRight;
                                TextView tvLabelRight = rootView.findViewById(id);
                                if(tvLabelRight != null) {
                                    id = R.id.tvSortType;
                                    TextView tvSortType = rootView.findViewById(id);
                                    if(tvSortType != null) {
                                        id = R.id.tvTotal;
                                        TextView tvTotal = rootView.findViewById(id);
                                        if(tvTotal != null) {
                                            id = R.id.tvTotalTip;
                                            TextView tvTotalTip = rootView.findViewById(id);
                                            if(tvTotalTip != null) {
                                                // The root is cast to LinearLayout; a layout whose
                                                // root is another type fails here with
                                                // ClassCastException, not the NullPointerException
                                                // below.
                                                return new AddressBookBinding(((LinearLayout)rootView), etCondition, ivSortType, llSortType, recyclerView, refreshLayout, tvLabelLeft, tvLabelRight, tvSortType, tvTotal, tvTotalTip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the int id into its
        // package:type/name form, so a missing tvSortType yields a message ending in its resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static AddressBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the inflated root gets no layout params from a
        // container.
        return AddressBookBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AddressBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater can build layout params
        // from the parent yet still return the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_address_book, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if(attachToParent) {
            parent.addView(root);
        }

        // bind runs after addView, so a missing child throws only once the root has already been
        // added to the parent.
        return AddressBookBinding.bind(root);
    }
}
