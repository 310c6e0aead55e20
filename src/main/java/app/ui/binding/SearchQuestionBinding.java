/*
 * Binds the activity_search_question layout: a LinearLayout root with an EditText, a RecyclerView
 * and a ShapeLinearLayout. inflate creates the tree and passes its root to bind. bind checks the
 * three ids in order and returns a binding of final references, or throws a NullPointerException
 * naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout activity_search_question
 */
public final class SearchQuestionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText conditionEdit;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Cast to ShapeLinearLayout, so the view under sllSearch must be of that type, not a plain
     * LinearLayout.
     */
    @NonNull
    public final ShapeLinearLayout searchLayout;

    private SearchQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText conditionEdit,
            @NonNull RecyclerView recyclerView, @NonNull ShapeLinearLayout searchLayout) {
        this.rootView = rootView;
        this.conditionEdit = conditionEdit;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the layout root rather than the parent. A true
        // attachToParent requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_search_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks the lookup in progress, so a break leaves it naming the view that was
            // missing.
            id = R.id.etCondition;
            EditText conditionEdit = (EditText) rootView.findViewById(id);
            if (conditionEdit == null) {
                break missingId;
            }

            // The id here is recyclerview, all lower case. Resource ids are matched by exact name,
            // so a layout using a differently cased id would trigger the missing-view exception
            // here.
            id = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sllSearch;
            ShapeLinearLayout searchLayout = (ShapeLinearLayout) rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The root must be a LinearLayout for
            // this cast.
            return new SearchQuestionBinding((LinearLayout) rootView, conditionEdit, recyclerView,
                    searchLayout);
        }
        // Maps the id left in id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
