/*
 * Binds the activity_message_list layout: a LinearLayout root whose single tracked child is found
 * under the id contentView and wrapped as a ListContentBinding. inflate passes the inflated root
 * to bind. bind does the one lookup, hands that child to ListContentBinding.bind, and returns both
 * together, or throws naming contentView if the child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout activity_message_list
 */
public final class MessageListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListContentBinding contentBinding;

    private MessageListBinding(@NonNull LinearLayout rootView,
            @NonNull ListContentBinding contentBinding) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the layout root that bind casts.
        // A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_message_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentView;
            View contentBinding = rootView.findViewById(id);
            if (contentBinding == null) {
                break missingId;
            }

            // Any exception from the nested bind propagates unchanged, so a failure inside the
            // included content surfaces before this binding is created.
            ListContentBinding binding_contentBinding = ListContentBinding.bind(contentBinding);

            return new MessageListBinding((LinearLayout) rootView, binding_contentBinding);
        }
        // Only one id is searched here, so contentView is the only name this message can report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
