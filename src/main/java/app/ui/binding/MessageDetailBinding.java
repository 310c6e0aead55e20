/*
 * Binds the activity_message_detail layout. Its ConstraintLayout root contains an action bar,
 * wrapped in a nested ActionBarBackBinding, plus three text views and a ShapeView. bind first
 * finds the action-bar view and delegates to ActionBarBackBinding.bind, then looks up the
 * remaining views in order. The first missing id aborts with a NullPointerException naming it. The
 * result is a fixed set of references: the root, the nested binding and four views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeView;
import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout activity_message_detail
 */
public final class MessageDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view. Its backIcon, title and actionBarLayout are reached
     * through this field.
     */
    @NonNull
    public final ActionBarBackBinding actionBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvStatus;

    /**
     * Bound from the id named view and cast to ShapeView.
     */
    @NonNull
    public final ShapeView divider;

    private MessageDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionBarBackBinding actionBar, @NonNull TextView tvTitle,
            @NonNull TextView tvTime, @NonNull TextView tvStatus, @NonNull ShapeView divider) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
        this.tvStatus = tvStatus;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This step checks only that the action-bar view exists. Its inner views are checked
            // by ActionBarBackBinding.bind, which throws its own NullPointerException naming
            // ab_back, ab_title or layout_ab before tvTitle is ever searched.
            id = R.id.actionbar;
            View actionbar;
            actionbar = rootView.findViewById(id);
            if (actionbar == null) {
                break missingId;
            }
            // The found view must itself be a LinearLayout, because the nested bind casts its
            // argument to that type.
            ActionBarBackBinding binding_actionBar = ActionBarBackBinding.bind(actionbar);

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = (TextView) rootView.findViewById(id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.view;
            ShapeView divider = (ShapeView) rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            // Reached only after the nested binding and all four direct lookups have succeeded.
            // The root must be a ConstraintLayout for this cast.
            return new MessageDetailBinding((ConstraintLayout) rootView, binding_actionBar,
                    tvTitle, tvTime, tvStatus, divider);
        }
        // Converts the id left in id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
