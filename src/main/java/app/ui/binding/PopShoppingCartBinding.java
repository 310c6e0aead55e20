/*
 * Binds the product list and clear button of the cart popup to typed fields. inflate builds the
 * layout without a parent, and bind looks up recyclerView, then tvClear, casts the root to
 * LinearLayout and constructs the holder, throwing NullPointerException for the first view absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * Holds the views of the pop_shopping_cart layout: the chosen products and the clear button.
 */
public final class PopShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  private PopShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvClear) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; placing it is up to the caller.
    return bind(inflater.inflate(R.layout.pop_shopping_cart, null, false));
  }

  @NonNull
  public static PopShoppingCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A break here skips the return; with both views absent, only recyclerView is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopShoppingCartBinding((LinearLayout) rootView, recyclerView, tvClear);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
