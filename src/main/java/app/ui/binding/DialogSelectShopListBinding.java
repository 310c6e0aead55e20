package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * Holds the views of the dialog_select_shop_list layout: the list of store types.
 */
public final class DialogSelectShopListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Private: only bind calls this, once rvType has been found.
   */
  private DialogSelectShopListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectShopListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent; the dialog supplies the container.
    return bind(inflater.inflate(R.layout.dialog_select_shop_list, null, false));
  }

  @NonNull
  public static DialogSelectShopListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvType;
      RecyclerView rvType = rootView.findViewById(id);
      if (rvType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogSelectShopListBinding((LinearLayout) rootView, rvType);
    }
    // Reached only through a break, with id holding the rvType id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
