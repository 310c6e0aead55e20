/*
 * Gives typed access to the stock-condition dialog layout: a list plus confirm and reset texts
 * under a ShapeLinearLayout root. bind checks the three views in order and throws naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galtavik.hdzb.R;

public final class StockConditionBinding implements ViewBinding {
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A plain TextView, unlike the ShapeTextView confirm buttons on other screens; the cast from
     * findViewById follows this declared type.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView resetButton;

    private StockConditionBinding(@NonNull ShapeLinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView confirmButton, @NonNull TextView resetButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
        this.resetButton = resetButton;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StockConditionBinding bind(@NonNull View rootView) {
        // Holds the current ID so the exception can name the missing view.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.tvConfirm;
                TextView confirmButton = rootView.findViewById(id);
                if (confirmButton != null) {
                    id = R.id.tvReset;
                    TextView resetButton = rootView.findViewById(id);
                    if (resetButton != null) {
                        // The root must be a ShapeLinearLayout for this cast, which runs only
                        // after all three lookups succeed.
                        return new StockConditionBinding((ShapeLinearLayout) rootView, recyclerView, confirmButton, resetButton);
                    }
                }
            }
        }
        // Example: if tvConfirm is missing, id is R.id.tvConfirm, tvReset is never looked up, and
        // the message names tvConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static StockConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StockConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching; the optional attach follows with addView, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_stock_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
