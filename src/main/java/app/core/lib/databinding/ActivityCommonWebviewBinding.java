/*
 * Binds the activity_common_webview layout, a LinearLayout root that holds a progress bar and a
 * MyWebView. The inflate methods create the view tree and pass it to bind. bind looks up each
 * child by id and fails with the resource name of the first one it cannot find. The binding then
 * exposes the two children as final fields.
 */
package app.core.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;
import com.galtavik.hdzb.common.view.MyWebView;

/**
 * A view binding class for the layout activity_common_webview
 */
public final class ActivityCommonWebviewBinding implements ViewBinding {
    /**
     * The root is kept private and read through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final MyWebView webView;

    private ActivityCommonWebviewBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressbar, @NonNull MyWebView webView) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; added to parent below only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_common_webview, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonWebviewBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so the exception names the first view missing.
        missingId: {
            // The views are checked in order, so if both are missing the error names progressbar.
            id = R.id.progressbar;
            ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.webView;
            MyWebView webView = (MyWebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or the cast throws a ClassCastException.
            return new ActivityCommonWebviewBinding((LinearLayout) rootView, progressbar, webView);
        }
        // getResourceName gives the full package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
