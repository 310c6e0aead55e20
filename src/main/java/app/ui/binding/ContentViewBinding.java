package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * Holds the block included under the id contentView (app_common_content_view: refreshable list and
 * empty view); only its root is bound.
 */
public final class ContentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ContentViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root's layout_* attributes are not applied until a caller
    // adds it to a container.
    return bind(inflater.inflate(R.layout.app_common_content_view, null, false));
  }

  @NonNull
  public static ContentViewBinding bind(@NonNull View rootView) {
    // This check keeps a null root from producing a binding, since casting null to LinearLayout
    // would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout has no views of its own to look up; the root must be a LinearLayout.
    return new ContentViewBinding((LinearLayout) rootView);
  }
}
