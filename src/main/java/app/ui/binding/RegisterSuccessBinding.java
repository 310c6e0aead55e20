/*
 * Binds the activity_register_success layout, a ConstraintLayout root with one ImageView found
 * under the id iv. Both inflate overloads create the layout and pass its root to bind. bind
 * performs the single lookup and either returns the binding or throws a NullPointerException
 * naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout activity_register_success
 */
public final class RegisterSuccessBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    private RegisterSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the layout root that bind casts to
        // ConstraintLayout. A true attachToParent with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_register_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterSuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv is the only id checked, so it is the only name the failure message can report.
            id = R.id.iv;
            ImageView image = (ImageView) rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // ConstraintLayout.
            return new RegisterSuccessBinding((ConstraintLayout) rootView, image);
        }
        // Resolves the numeric id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
