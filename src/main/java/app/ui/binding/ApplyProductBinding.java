/*
 * Builds a typed holder for the activity_apply_product layout, whose root must be a
 * RelativeLayout. One of its members is itself a binding: the view with id action is handed to
 * ActionBarBackBinding.bind, and the holder keeps the result. The remaining eight members are
 * looked up one by one, and the first missing view stops the process with an exception. Both
 * inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class ApplyProductBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested binding object, not a View; it is built from the child whose id is
     * R.id.action, not from an id named actionLayout.
     */
    @NonNull
    public final ActionBarBackBinding actionLayout;

    @NonNull
    public final ConstraintLayout clLookChoice;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final RecyclerView rvLeft;

    @NonNull
    public final RecyclerView rvRight;

    @NonNull
    public final TextView tv;

    @NonNull
    public final ShapeTextView tvConfirm;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvMoney;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ApplyProductBinding(@NonNull RelativeLayout rootView, @NonNull ActionBarBackBinding actionLayout,
            @NonNull ConstraintLayout clLookChoice, @NonNull ImageView iv, @NonNull RecyclerView rvLeft, @NonNull RecyclerView rvRight,
            @NonNull TextView tv, @NonNull ShapeTextView tvConfirm, @NonNull TextView tvLook, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.clLookChoice = clLookChoice;
        this.iv = iv;
        this.rvLeft = rvLeft;
        this.rvRight = rvRight;
        this.tv = tv;
        this.tvConfirm = tvConfirm;
        this.tvLook = tvLook;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ApplyProductBinding bind(@NonNull View rootView) {
        // The field is named actionLayout, but the lookup uses R.id.action; renaming either side
        // in the layout must keep this id.
        int id = R.id.action;
        View action = rootView.findViewById(id);
        if(action != null) {
            // The nested bind runs before the other lookups, so an exception thrown inside it
            // surfaces from this call, and the message below is never reached for it.
            ActionBarBackBinding actionLayout = ActionBarBackBinding.bind(action);
            id = R.id.clLookChoice;
            ConstraintLayout clLookChoice = rootView.findViewById(id);
            if(clLookChoice != null) {
                id = R.id.iv;
                ImageView iv = rootView.findViewById(id);
                if(iv != null) {
                    id = R.id.rvLeft;
                    RecyclerView rvLeft = rootView.findViewById(id);
                    if(rvLeft != null) {
                        id = R.id.rvRight;
                        RecyclerView rvRight = rootView.findViewById(id);
                        if(rvRight != null) {
                            id = R.id.tv;
                            TextView tv = rootView.findViewById(id);
                            if(tv != null) {
                                id = R.id.tvConfirm;
                                ShapeTextView tvConfirm = rootView.findViewById(id);
                                if(tvConfirm != null) {
                                    id = R.id.tvLook;
                                    TextView tvLook = rootView.findViewById(id);
                                    if(tvLook != null) {
                                        id = R.id.tvMoney;
                                        TextView tvMoney = rootView.findViewById(id);
                                        if(tvMoney != null) {
                                            // Requires the inflated root to be a RelativeLayout;
                                            // any other root type throws ClassCastException here.
                                            return new ApplyProductBinding(((RelativeLayout)rootView), actionLayout, clLookChoice, iv, rvLeft, rvRight, tv, tvConfirm, tvLook, tvMoney);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // id holds the last id tried, so the message names the first child that was not found, for
        // example clLookChoice if that lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ApplyProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attach.
        return ApplyProductBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false here so that the call returns the layout root itself;
        // attaching, when requested, is done by hand just after.
        View root = inflater.inflate(R.layout.activity_apply_product, parent, false);
        // With attachToParent true, the nullable parent must in fact be non-null.
        if(attachToParent) {
            parent.addView(root);
        }

        return ApplyProductBinding.bind(root);
    }
}
