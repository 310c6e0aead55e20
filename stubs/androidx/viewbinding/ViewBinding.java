// Stand-in for androidx.databinding:viewbinding (not served): the one interface
// androidx.viewbinding.ViewBinding that generated and hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {

    /**
     * The outermost view of the bound layout.
     */
    @NonNull
    View getRoot();
}
