/*
 * Binds the activity_stock_record_list layout, holding its LinearLayout root plus a text input, a
 * list inside a SmartRefreshLayout, and a count label. Both inflate overloads finish in bind. bind
 * checks the four children in order, builds the object only when all are found, and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class StockRecordListBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's root must be of that type or
   * bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCondition;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The refresh container from the SmartRefreshLayout library, found by id like the other views.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * The parameter order must match the call in bind, where the views are passed by position.
   */
  private StockRecordListBinding(@NonNull LinearLayout rootView, @NonNull EditText etCondition,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etCondition = etCondition;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StockRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The branch below adds the view to parent only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_stock_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockRecordListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.etCondition;
      EditText etCondition = rootView.findViewById(id);
      if (etCondition == null) {
        break missingId;
      }

      // Each field here has the same name as its id, so renaming an id in the layout means
      // renaming the field too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only after all four lookups have returned views.
      return new StockRecordListBinding((LinearLayout) rootView, etCondition, recyclerView,
          refreshLayout, tvCount);
    }
    // id still holds the failing lookup's value, so the exception names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
