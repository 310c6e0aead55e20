/*
 * Binds activity_choose_province, whose only bound child is a view with id contentView that
 * ContentViewBinding wraps in turn. bind finds that view, hands it to ContentViewBinding.bind, and
 * keeps the resulting binding as a field, so callers reach its children through contentView.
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

public final class ChooseProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, built from the child found under R.id.contentView.
   */
  @NonNull
  public final ContentViewBinding contentView;

  private ChooseProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull ContentViewBinding contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_province, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseProvinceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.contentView;
      // Looked up as a plain View because its concrete type is checked by ContentViewBinding.bind.
      // Only its presence is checked here.
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }
      // There is no try block, so anything thrown by the nested bind leaves this method directly
      // instead of reaching the missing-id message below.
      ContentViewBinding binding_contentView = ContentViewBinding.bind(contentView);

      return new ChooseProvinceBinding((LinearLayout) rootView, binding_contentView);
    }
    // Reached only when contentView itself is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
