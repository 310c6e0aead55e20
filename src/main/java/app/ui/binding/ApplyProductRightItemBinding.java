/*
 * Binds the item_apply_product_right layout, holding its ConstraintLayout root plus an image, an
 * add button and two text views as final fields. The inflate overloads create the view tree and
 * pass it to bind. bind finds each child by id in order and throws a NullPointerException with the
 * resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class ApplyProductRightItemBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so this root type must match the layout's
   * root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShapeTextView addButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Arguments follow field order, and bind passes them positionally.
   */
  private ApplyProductRightItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull ShapeTextView addButton, @NonNull TextView nameText, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.addButton = addButton;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyProductRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout parameters come from the layout alone, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyProductRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with the manual addView below, keeps attaching optional. bind runs
    // before the caller sees the views either way.
    View root = inflater.inflate(R.layout.item_apply_product_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks four ids in turn. The first missing one ends the search and is reported.
   */
  @NonNull
  public static ApplyProductRightItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      // The fields addButton, nameText and priceText are read from the ids tvAdd, tvName and
      // tvPrice. The field names do not match the ids, so changing an id means changing these
      // lines.
      id = R.id.tvAdd;
      ShapeTextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      return new ApplyProductRightItemBinding((ConstraintLayout) rootView, ivPic, addButton,
          nameText, priceText);
    }
    // id was last set to the lookup that failed, so the exception names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
