package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * Holds the empty-data view included under the ids emptyDataView / emptyDataViewForUser
 * (app_common_empty_data_view); only its root is bound.
 */
public final class EmptyDataViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyDataViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the root's layout_* attributes are not applied until it is
    // attached.
    return bind(inflater.inflate(R.layout.app_common_empty_data_view, null, false));
  }

  @NonNull
  public static EmptyDataViewBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and give a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout has no views of its own to look up; the root must be a LinearLayout.
    return new EmptyDataViewBinding((LinearLayout) rootView);
  }
}
