/*
 * Binds the dialog_address layout, exposing its root, an empty-state layout, a list and an
 * add-address button as final fields. Both inflate methods finish in bind. bind checks the three
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class AddressDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView addAddressButton;

  /**
   * Private, so bind is the only way in, and every field it receives comes from a non-null lookup.
   */
  private AddressDialogBinding(@NonNull ShapeLinearLayout rootView, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView addAddressButton) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.addAddressButton = addAddressButton;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The inflater does not attach the view, and
    // the branch below attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // The id is spelled recyclerview in lower case, while the field is recyclerView. Renaming
      // the id in the layout means changing this line, not the field.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field name does not follow its id, tvAddAddress, so callers reach this button as
      // addAddressButton.
      id = R.id.tvAddAddress;
      ShapeTextView addAddressButton = rootView.findViewById(id);
      if (addAddressButton == null) {
        break missingId;
      }

      return new AddressDialogBinding((ShapeLinearLayout) rootView, emptyView, recyclerView,
          addAddressButton);
    }
    // id holds the last id tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
