/*
 * Wraps the dialog_add_product layout in an object that exposes its root and fourteen child views
 * as typed final fields. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an existing view tree straight to bind. bind looks up every
 * child by id once, so callers never need another lookup. It stops with a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.galtavik.hdzb.R;

/**
 * Instances are built only by bind, because the constructor is private. Every field is therefore
 * set from a lookup that succeeded, and none of them is null.
 */
public final class AddProductDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etNum;

  @NonNull
  public final Group groupNico;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final RecyclerView rvNico;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNico;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeView viewNico;

  @NonNull
  public final ShapeView viewNum;

  /**
   * Takes the views in the same order as the fields. bind passes them by position, so adding a
   * view means changing the field list, this parameter list and the call in bind together.
   */
  private AddProductDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeEditText etNum, @NonNull Group groupNico, @NonNull ImageView ivClose,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlus, @NonNull ImageView ivReduce,
      @NonNull RecyclerView rvNico, @NonNull TextView tv, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvNico, @NonNull TextView tvPrice,
      @NonNull ShapeView viewNico, @NonNull ShapeView viewNum) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.groupNico = groupNico;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.rvNico = rvNico;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvNico = tvNico;
    this.tvPrice = tvPrice;
    this.viewNico = viewNico;
    this.viewNum = viewNum;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout parameters from a parent and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. Passing
    // false keeps the inflater from attaching it, and the view is attached by hand below only when
    // asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a view fails at inflation time rather than
    // later.
    return bind(root);
  }

  @NonNull
  public static AddProductDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.etNum;
      ShapeEditText etNum = rootView.findViewById(id);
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

      id = R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNico;
      TextView tvNico = rootView.findViewById(id);
      if (tvNico == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewNico;
      ShapeView viewNico = rootView.findViewById(id);
      if (viewNico == null) {
        break missingId;
      }

      id = R.id.viewNum;
      ShapeView viewNum = rootView.findViewById(id);
      if (viewNum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have succeeded.
      return new AddProductDialogBinding((ShapeConstraintLayout) rootView, etNum, groupNico, ivClose,
          ivPic, ivPlus, ivReduce, rvNico, tv, tvConfirm, tvName, tvNico, tvPrice, viewNico,
          viewNum);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // missing view. For example, if ivPlus were absent, the text would end with the full resource
    // name of R.id.ivPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
