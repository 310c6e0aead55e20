/*
 * Builds a typed holder for the activity_message_center layout, whose root must be a
 * RelativeLayout and which has ten required children. bind finds the children in a fixed order and
 * stops at the first missing one, reporting its resource name. One id is taken from the shape
 * library's R class instead of the app's. Both inflate overloads finish by calling bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

public final class MessageCenterBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView abBack;

    @NonNull
    public final TextView abTitle;

    @NonNull
    public final ImageView ivClearMsg;

    @NonNull
    public final RelativeLayout layoutAb;

    /**
     * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewTop;

    @NonNull
    public final RelativeLayout rlNotification;

    @NonNull
    public final TextView tvClearMsg;

    /**
     * Also typed as plain View; only its presence is checked in bind, not its class.
     */
    @NonNull
    public final View view;

    /**
     * Private; bind is the only caller, so every field is non-null once an instance exists.
     */
    private MessageCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView abBack, @NonNull TextView abTitle, @NonNull ImageView ivClearMsg,
            @NonNull RelativeLayout layoutAb, @NonNull View line, @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewTop,
            @NonNull RelativeLayout rlNotification, @NonNull TextView tvClearMsg, @NonNull View view) {
        this.rootView = rootView;
        this.abBack = abBack;
        this.abTitle = abTitle;
        this.ivClearMsg = ivClearMsg;
        this.layoutAb = layoutAb;
        this.line = line;
        this.recyclerView = recyclerView;
        this.recyclerViewTop = recyclerViewTop;
        this.rlNotification = rlNotification;
        this.tvClearMsg = tvClearMsg;
        this.view = view;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageCenterBinding bind(@NonNull View rootView) {
        // Lookups start with the ab_ ids; the message below reports the first id in this sequence
        // that has no matching view.
        int id = R.id.ab_back;
        ImageView abBack = rootView.findViewById(id);
        if(abBack != null) {
            id = R.id.ab_title;
            TextView abTitle = rootView.findViewById(id);
            if(abTitle != null) {
                id = R.id.ivClearMsg;
                ImageView ivClearMsg = rootView.findViewById(id);
                if(ivClearMsg != null) {
                    id = R.id.layout_ab;
                    RelativeLayout layoutAb = rootView.findViewById(id);
                    if(layoutAb != null) {
                        // This id comes from com.hjq.shape.R rather than the app's R, so the
                        // layout must use that library's line id for this lookup to succeed.
                        id = com.hjq.shape.R.id.line;
                        View line = rootView.findViewById(id);
                        if(line != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = rootView.findViewById(id);
                            if(recyclerView != null) {
                                id = R.id.recyclerViewTop;
                                RecyclerView recyclerViewTop = rootView.findViewById(id);
                                if(recyclerViewTop != null) {
                                    id = R.id.rlNotification;
                                    RelativeLayout rlNotification = rootView.findViewById(id);
                                    if(rlNotification != null) {
                                        id = R.id.tvClearMsg;
                                        TextView tvClearMsg = rootView.findViewById(id);
                                        if(tvClearMsg != null) {
                                            id = R.id.view;
                                            View view = rootView.findViewById(id);
                                            if(view != null) {
                                                // The cast requires a RelativeLayout root; if the
                                                // layout root changes type, this line throws
                                                // ClassCastException.
                                                return new MessageCenterBinding(((RelativeLayout)rootView), abBack, abTitle, ivClearMsg, layoutAb, line, recyclerView, recyclerViewTop, rlNotification, tvClearMsg, view);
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

        // Only reached after a null lookup; for example, if recyclerViewTop is absent, id still
        // equals R.id.recyclerViewTop here, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attach.
        return MessageCenterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static MessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater use the parent for layout
        // params while returning the root itself.
        View root = inflater.inflate(R.layout.activity_message_center, parent, false);
        // A true attachToParent with a null parent throws at addView before bind runs.
        if(attachToParent) {
            parent.addView(root);
        }

        return MessageCenterBinding.bind(root);
    }
}
