/*
 * Wraps the views of the dialog_buy_product layout. inflate creates the layout with no parent and
 * passes its root to bind, which looks up the ten child views by id. When all ten are found, bind
 * builds the binding whose public fields expose them, and getRoot returns the root, cast to
 * ConstraintLayout. If any view is missing, binding stops at once with a NullPointerException
 * naming that view's resource, so a mismatch between layout and ids shows up at bind time instead
 * of at a later field access.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * Holds the views of the dialog_buy_product layout (spec and quantity of a product); every field is
 * required.
 */
public final class ProductDialogBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  /**
   * A ConstraintLayout Group, so setting its visibility changes all the views it references
   * together.
   */
  @NonNull
  public final Group groupNico;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView rvNico;

  @NonNull
  public final TextView tvDetailBuy;

  @NonNull
  public final TextView tvDetailStore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ProductDialogBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNum,
      @NonNull Group groupNico, @NonNull ImageView ivClose, @NonNull ImageView ivPlus,
      @NonNull ImageView ivReduce, @NonNull RecyclerView rvNico, @NonNull TextView tvDetailBuy,
      @NonNull TextView tvDetailStore, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.groupNico = groupNico;
    this.ivClose = ivClose;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.rvNico = rvNico;
    this.tvDetailBuy = tvDetailBuy;
    this.tvDetailStore = tvDetailStore;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and attachToRoot false give a root with no parent LayoutParams, and the
    // caller must add it to a container itself.
    return bind(inflater.inflate(R.layout.dialog_buy_product, null, false));
  }

  @NonNull
  public static ProductDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path, and id always holds
    // the id searched last, so after a break it is the missing one.
    missingId: {
      id = R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.groupNico;
      Group groupNico = rootView.findViewById(id);
      if (groupNico == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = rootView.findViewById(id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivReduce;
      ImageView ivReduce = rootView.findViewById(id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.rvNico;
      RecyclerView rvNico = rootView.findViewById(id);
      if (rvNico == null) {
        break missingId;
      }

      id = R.id.tvDetailBuy;
      TextView tvDetailBuy = rootView.findViewById(id);
      if (tvDetailBuy == null) {
        break missingId;
      }

      id = R.id.tvDetailStore;
      TextView tvDetailStore = rootView.findViewById(id);
      if (tvDetailStore == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ProductDialogBinding((ConstraintLayout) rootView, etNum, groupNico, ivClose,
          ivPlus, ivReduce, rvNico, tvDetailBuy, tvDetailStore, tvName, tvPrice);
    }
    // Reached only through a break. getResourceName turns the int id back into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
