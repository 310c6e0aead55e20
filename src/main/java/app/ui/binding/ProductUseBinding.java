/*
 * Gives typed access to the product-use screen: an included action bar, a choice row with an icon,
 * a list, a count text and a confirm button. bind first binds the action bar through its own
 * binding, then resolves seven more views in order, building an instance only when all of them are
 * present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class ProductUseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding built by ActionBarBackBinding.bind for the included bar, not the bar's raw
     * view.
     */
    @NonNull
    public final ActionBarBackBinding titleBar;

    @NonNull
    public final ConstraintLayout lookChoiceLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView label;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView lookText;

    @NonNull
    public final TextView numText;

    private ProductUseBinding(@NonNull ConstraintLayout rootView, @NonNull ActionBarBackBinding titleBar, @NonNull ConstraintLayout lookChoiceLayout, @NonNull ImageView iconView, @NonNull RecyclerView recyclerView, @NonNull TextView label, @NonNull ShapeTextView confirmButton, @NonNull TextView lookText, @NonNull TextView numText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.lookChoiceLayout = lookChoiceLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
        this.label = label;
        this.confirmButton = confirmButton;
        this.lookText = lookText;
        this.numText = numText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductUseBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.actionbar;
            // The include is looked up as a plain View because only its binding is stored; the
            // view found is handed to ActionBarBackBinding.bind.
            View titleBar = rootView.findViewById(id);
            if (titleBar != null) {
                ActionBarBackBinding binding_titleBar = ActionBarBackBinding.bind(titleBar);
                id = R.id.clLookChoice;
                ConstraintLayout lookChoiceLayout = rootView.findViewById(id);
                if (lookChoiceLayout != null) {
                    // The view with ID iv becomes iconView.
                    id = R.id.iv;
                    ImageView iconView = rootView.findViewById(id);
                    if (iconView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = rootView.findViewById(id);
                        if (recyclerView != null) {
                            // The view with ID tv becomes label.
                            id = R.id.tv;
                            TextView label = rootView.findViewById(id);
                            if (label != null) {
                                id = R.id.tvConfirm;
                                ShapeTextView confirmButton = rootView.findViewById(id);
                                if (confirmButton != null) {
                                    id = R.id.tvLook;
                                    TextView lookText = rootView.findViewById(id);
                                    if (lookText != null) {
                                        id = R.id.tvNum;
                                        TextView numText = rootView.findViewById(id);
                                        if (numText != null) {
                                            // Reached only when the action bar and all seven other
                                            // views were found; the root must be a
                                            // ConstraintLayout for the cast.
                                            return new ProductUseBinding((ConstraintLayout) rootView, binding_titleBar, lookChoiceLayout, iconView, recyclerView, label, confirmButton, lookText, numText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the action bar and clLookChoice exist but iv does not, id is R.id.iv, the
        // later lookups never run, and the message ends with iv's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout root, which
        // bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_product_use, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
