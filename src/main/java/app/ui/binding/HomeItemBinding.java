/*
 * Binds the fragment_home_item layout, whose root must be a LinearLayout, to a holder with an
 * image view and a text view. bind looks each child up under the root and throws with the missing
 * view's resource name if either is absent. Both inflate overloads delegate to bind.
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
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

public final class HomeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView label;

    private HomeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView label) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static HomeItemBinding bind(@NonNull View rootView) {
        int id = R.id.ivIcon;
        ImageView ivIcon = rootView.findViewById(id);
        if(ivIcon != null) {
            // This lookup uses a numeric id literal instead of an R.id constant; id is still
            // reassigned first, so a failure names whatever resource this number resolves to.
            id = 2131231802;
            TextView label = rootView.findViewById(id);
            if(label != null) {
                // Reached only when both views were found; the root cast fails if the layout root
                // is not a LinearLayout.
                return new HomeItemBinding(((LinearLayout)rootView), ivIcon, label);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return HomeItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the item root, and bind can
        // cast it.
        View root = inflater.inflate(R.layout.fragment_home_item, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }

        return HomeItemBinding.bind(root);
    }
}
