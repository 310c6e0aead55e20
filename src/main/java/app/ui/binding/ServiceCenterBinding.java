package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class ServiceCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is typed as TextView despite the et prefix. The layout may declare an EditText under
   * etCondition, since EditText extends TextView, but only TextView methods are reachable through
   * this field.
   */
  @NonNull
  public final TextView etCondition;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final ShapeTextView customerServiceButton;

  private ServiceCenterBinding(@NonNull LinearLayout rootView, @NonNull TextView etCondition,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewType,
      @NonNull ShapeTextView customerServiceButton) {
    this.rootView = rootView;
    this.etCondition = etCondition;
    this.recyclerView = recyclerView;
    this.recyclerViewType = recyclerViewType;
    this.customerServiceButton = customerServiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceCenterBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etCondition;
      TextView etCondition = rootView.findViewById(id);
      if (etCondition == null) {
        break missingId;
      }

      // The IDs recyclerview and recyclerviewType differ in case from the field names, and
      // stvCustomerService below maps to customerServiceButton. Layout edits must keep the ID
      // spellings.
      id = R.id.recyclerview;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerviewType;
      RecyclerView recyclerViewType = rootView.findViewById(id);
      if (recyclerViewType == null) {
        break missingId;
      }

      id = R.id.stvCustomerService;
      ShapeTextView customerServiceButton = rootView.findViewById(id);
      if (customerServiceButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ServiceCenterBinding((LinearLayout) rootView, etCondition, recyclerView,
          recyclerViewType, customerServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached before bind runs, so if bind throws, the view stays in parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
