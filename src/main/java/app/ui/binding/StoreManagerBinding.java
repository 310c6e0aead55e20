/*
 * Binds the activity_store_manager layout, a LinearLayout screen, to typed fields. The fields are
 * a content area and an empty area, two add-store rows, a SwipeRefreshLayout around a
 * RecyclerView, and passed, rejected and review label/count pairs. inflate builds the tree and
 * calls bind. bind resolves all 14 ids, stops at the first missing one, and only then constructs
 * the binding. Most ids come from the application R class; the divider id comes from
 * com.hjq.shape.R.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.galtavik.hdzb.R;

public final class StoreManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rejectedCountText;

  @NonNull
  public final TextView passedLabel;

  /**
   * contentLayout and emptyLayout are both required views. The binding keeps references to both,
   * but which one is shown is not decided here.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView rejectedLabel;

  @NonNull
  public final TextView passedCountText;

  @NonNull
  public final ShapeLinearLayout addStore2Layout;

  /**
   * The refresh container is typed SwipeRefreshLayout. A view under refreshLayout of another type
   * fails with ClassCastException at lookup instead of being reported as missing.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView reviewLabel;

  @NonNull
  public final ShapeLinearLayout addStoreLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView reviewCountText;

  @NonNull
  public final TextView tabText;

  @NonNull
  public final View divider;

  /**
   * The constructor takes 14 views by position, in an order unlike the lookup order in bind.
   * Several same-typed TextView parameters mean a swapped argument compiles but binds the wrong
   * label.
   */
  private StoreManagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rejectedCountText, @NonNull TextView passedLabel,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView rejectedLabel,
      @NonNull TextView passedCountText, @NonNull ShapeLinearLayout addStore2Layout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView reviewLabel,
      @NonNull ShapeLinearLayout addStoreLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView reviewCountText,
      @NonNull TextView tabText, @NonNull View divider) {
    this.rootView = rootView;
    this.rejectedCountText = rejectedCountText;
    this.passedLabel = passedLabel;
    this.contentLayout = contentLayout;
    this.rejectedLabel = rejectedLabel;
    this.passedCountText = passedCountText;
    this.addStore2Layout = addStore2Layout;
    this.refreshLayout = refreshLayout;
    this.reviewLabel = reviewLabel;
    this.addStoreLayout = addStoreLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.reviewCountText = reviewCountText;
    this.tabText = tabText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. A true attachToParent with a null parent throws
    // NullPointerException at addView, while the one-argument overload passes false and avoids it.
    View root = inflater.inflate(R.layout.activity_store_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      ConstraintLayout contentLayout = rootView.findViewById(R.id.contentView);
      if (contentLayout == null) {
        id = R.id.contentView;
        break missingId;
      }

      LinearLayout emptyLayout = rootView.findViewById(R.id.emptyView);
      if (emptyLayout == null) {
        id = R.id.emptyView;
        break missingId;
      }

      // This id is qualified with com.hjq.shape.R, unlike the neighbouring ids from the imported
      // application R. The layout's divider must use that resource for the lookup to succeed.
      View divider = rootView.findViewById(com.hjq.shape.R.id.line);
      if (divider == null) {
        id = com.hjq.shape.R.id.line;
        break missingId;
      }

      ShapeLinearLayout addStoreLayout = rootView.findViewById(R.id.llAddStore);
      if (addStoreLayout == null) {
        id = R.id.llAddStore;
        break missingId;
      }

      ShapeLinearLayout addStore2Layout = rootView.findViewById(R.id.llAddStore2);
      if (addStore2Layout == null) {
        id = R.id.llAddStore2;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }

      // tabText is found under tv2. Ids are resolved within this rootView only, so the same id
      // name in another layout does not interfere.
      TextView tabText = rootView.findViewById(R.id.tv2);
      if (tabText == null) {
        id = R.id.tv2;
        break missingId;
      }

      TextView passedLabel = rootView.findViewById(R.id.tvPassed);
      if (passedLabel == null) {
        id = R.id.tvPassed;
        break missingId;
      }

      TextView passedCountText = rootView.findViewById(R.id.tvPassedNum);
      if (passedCountText == null) {
        id = R.id.tvPassedNum;
        break missingId;
      }

      TextView rejectedLabel = rootView.findViewById(R.id.tvRejected);
      if (rejectedLabel == null) {
        id = R.id.tvRejected;
        break missingId;
      }

      TextView rejectedCountText = rootView.findViewById(R.id.tvRejectedNum);
      if (rejectedCountText == null) {
        id = R.id.tvRejectedNum;
        break missingId;
      }

      TextView reviewLabel = rootView.findViewById(R.id.tvReview);
      if (reviewLabel == null) {
        id = R.id.tvReview;
        break missingId;
      }

      TextView reviewCountText = rootView.findViewById(R.id.tvReviewNum);
      if (reviewCountText == null) {
        id = R.id.tvReviewNum;
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all 14
      // lookups have passed. The arguments follow the constructor's positional order.
      return new StoreManagerBinding((LinearLayout) rootView, rejectedCountText, passedLabel,
          contentLayout, rejectedLabel, passedCountText, addStore2Layout, refreshLayout, reviewLabel,
          addStoreLayout, recyclerView, emptyLayout, reviewCountText, tabText, divider);
    }
    // Each failing branch sets id before breaking out, so it is assigned here. For example, if
    // contentView, emptyView and line are found but llAddStore is missing, the message ends with
    // the llAddStore resource name. The ids from llAddStore2 onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
