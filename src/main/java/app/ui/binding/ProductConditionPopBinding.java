/*
 * Binds the pop_product_condition layout, holding a ShapeLinearLayout root with a list, a confirm
 * button and a reset text view. The inflate methods create the tree and delegate to bind. bind
 * looks up the three children by id, builds the object only when all are present, and otherwise
 * throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class ProductConditionPopBinding implements ViewBinding {
  /**
   * bind casts its argument to ShapeLinearLayout, so this must match the layout's root element.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView confirmButton;

  @NonNull
  public final TextView resetText;

  /**
   * Reachable only from bind, which passes the views in this order.
   */
  private ProductConditionPopBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ShapeTextView confirmButton,
      @NonNull TextView resetText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.confirmButton = confirmButton;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductConditionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is detached and has no layout parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductConditionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching happens in the branch below, and
    // with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.pop_product_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductConditionPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // confirmButton and resetText come from the ids tvConfirm and tvReset. The field names
      // differ from the ids.
      id = R.id.tvConfirm;
      ShapeTextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      return new ProductConditionPopBinding((ShapeLinearLayout) rootView, recyclerView,
          confirmButton, resetText);
    }
    // The id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
