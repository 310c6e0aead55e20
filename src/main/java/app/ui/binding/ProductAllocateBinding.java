/*
 * Binds the quantity dialog for moving a product, rooted in a ConstraintLayout, to eight typed
 * views. inflate creates the layout with no parent and passes it to bind, which finds each view by
 * id in field order, casts the root and builds the holder through the private constructor. The
 * first absent view ends it with a NullPointerException carrying that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * Holds the views of the dialog_allocate_product layout (quantity of a product to move out); every
 * field is required.
 */
public final class ProductAllocateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNum;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so those
   * views can be shown or hidden as one.
   */
  @NonNull
  public final Group groupNico;

  @NonNull
  public final RecyclerView rvNico;

  @NonNull
  public final TextView tvChooseNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHasNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTransferAll;

  /**
   * Called only from bind, once every lookup has succeeded.
   */
  private ProductAllocateBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etNum,
      @NonNull Group groupNico, @NonNull RecyclerView rvNico, @NonNull TextView tvChooseNum,
      @NonNull TextView tvConfirm, @NonNull TextView tvHasNum, @NonNull TextView tvName,
      @NonNull TextView tvTransferAll) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.groupNico = groupNico;
    this.rvNico = rvNico;
    this.tvChooseNum = tvChooseNum;
    this.tvConfirm = tvConfirm;
    this.tvHasNum = tvHasNum;
    this.tvName = tvName;
    this.tvTransferAll = tvTransferAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAllocateBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout name differs from the class name; inflating with a null parent leaves the root
    // detached.
    return bind(inflater.inflate(R.layout.dialog_allocate_product, null, false));
  }

  @NonNull
  public static ProductAllocateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Each miss breaks out with id at that view; if tvConfirm and tvName are both absent,
    // tvConfirm is reported because it comes first.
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

      id = R.id.rvNico;
      RecyclerView rvNico = rootView.findViewById(id);
      if (rvNico == null) {
        break missingId;
      }

      id = R.id.tvChooseNum;
      TextView tvChooseNum = rootView.findViewById(id);
      if (tvChooseNum == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHasNum;
      TextView tvHasNum = rootView.findViewById(id);
      if (tvHasNum == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTransferAll;
      TextView tvTransferAll = rootView.findViewById(id);
      if (tvTransferAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ProductAllocateBinding((ConstraintLayout) rootView, etNum, groupNico, rvNico,
          tvChooseNum, tvConfirm, tvHasNum, tvName, tvTransferAll);
    }
    // getResourceName expands the numeric id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is constructed on this path, so no partly bound holder exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
