/*
 * Gives typed access to the back icon, title and bar container of the app_common_actionbar_back
 * layout, so callers avoid repeated view lookups. Both inflate overloads create the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and then either builds
 * the immutable binding or throws, naming the first id it could not find. MessageDetailBinding
 * also calls bind directly, on the view it finds under its own actionbar id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout app_common_actionbar_back
 */
public final class ActionBarBackBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts whatever view it is given to LinearLayout, so a root of any
     * other type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final RelativeLayout actionBarLayout;

    private ActionBarBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull TextView title, @NonNull RelativeLayout actionBarLayout) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.title = title;
        this.actionBarLayout = actionBarLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params, and the call
        // returns the layout's own root rather than the parent, which is what bind needs.
        // Attaching happens separately afterwards. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.app_common_actionbar_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarBackBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the inflated root gets no layout params from any
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBackBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it holds the first id not found. The
        // checks run ab_back, then ab_title, then layout_ab, and they stop at the first miss.
        missingId: {
            id = R.id.ab_back;
            ImageView backIcon = (ImageView) rootView.findViewById(id);
            if (backIcon == null) {
                break missingId;
            }

            id = R.id.ab_title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.layout_ab;
            RelativeLayout actionBarLayout = (RelativeLayout) rootView.findViewById(id);
            if (actionBarLayout == null) {
                break missingId;
            }

            return new ActionBarBackBinding((LinearLayout) rootView, backIcon, title,
                    actionBarLayout);
        }
        // Turns the numeric id into its resource name for the message. A missing view is reported
        // as an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
