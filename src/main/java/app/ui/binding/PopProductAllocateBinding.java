/*
 * Binds the close icon and product list of the allocation popup to typed fields. inflate creates
 * the layout detached, and bind finds ivClose, then recyclerView, by id, casts the root to
 * LinearLayout and builds the holder, throwing NullPointerException for the first view not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * Holds the views of the pop_product_allocate layout: the chosen products of an allocation.
 */
public final class PopProductAllocateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  private PopProductAllocateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProductAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached until the caller adds it.
    return bind(inflater.inflate(R.layout.pop_product_allocate, null, false));
  }

  @NonNull
  public static PopProductAllocateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // If ivClose is missing, the recyclerView lookup never runs and the message names ivClose.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopProductAllocateBinding((LinearLayout) rootView, ivClose, recyclerView);
    }
    // id still holds the failed lookup when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
