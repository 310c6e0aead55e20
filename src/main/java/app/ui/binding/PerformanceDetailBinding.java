package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class PerformanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both placeholders share the EmptyDataViewBinding type but come from two different IDs,
   * emptyDataView and emptyDataViewForUser.
   */
  @NonNull
  public final EmptyDataViewBinding emptyDataView;

  @NonNull
  public final EmptyDataViewBinding emptyDataViewForUser;

  @NonNull
  public final ListView listView;

  /**
   * This field is bound from the ID listView1, so searching the layout for listViewSecondary finds
   * nothing.
   */
  @NonNull
  public final ListView listViewSecondary;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final LinearLayout categoryDataLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This field is bound from the ID refreshLayout1.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayoutSecondary;

  private PerformanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataViewBinding emptyDataView,
      @NonNull EmptyDataViewBinding emptyDataViewForUser, @NonNull ListView listView,
      @NonNull ListView listViewSecondary, @NonNull LinearLayout categoryLayout,
      @NonNull LinearLayout categoryDataLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartRefreshLayout refreshLayoutSecondary) {
    this.rootView = rootView;
    this.emptyDataView = emptyDataView;
    this.emptyDataViewForUser = emptyDataViewForUser;
    this.listView = listView;
    this.listViewSecondary = listViewSecondary;
    this.categoryLayout = categoryLayout;
    this.categoryDataLayout = categoryDataLayout;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutSecondary = refreshLayoutSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceDetailBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.emptyDataView;
      View emptyDataView = rootView.findViewById(id);
      if (emptyDataView == null) {
        break missingId;
      }
      // The nested bind runs right after this view is found, so any exception it throws stops the
      // remaining lookups before listView is searched.
      EmptyDataViewBinding binding_emptyDataView = EmptyDataViewBinding.bind(emptyDataView);

      id = R.id.emptyDataViewForUser;
      View emptyDataViewForUser = rootView.findViewById(id);
      if (emptyDataViewForUser == null) {
        break missingId;
      }
      // This is a second, separate binding over a different view; the two placeholders share no
      // fields.
      EmptyDataViewBinding binding_emptyDataViewForUser = EmptyDataViewBinding.bind(emptyDataViewForUser);

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      // The ID listView1 maps to the field listViewSecondary.
      id = R.id.listView1;
      ListView listViewSecondary = rootView.findViewById(id);
      if (listViewSecondary == null) {
        break missingId;
      }

      // The IDs llCategory and llCategoryData are stored as categoryLayout and categoryDataLayout.
      id = R.id.llCategory;
      LinearLayout categoryLayout = rootView.findViewById(id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.llCategoryData;
      LinearLayout categoryDataLayout = rootView.findViewById(id);
      if (categoryDataLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout1;
      SmartRefreshLayout refreshLayoutSecondary = rootView.findViewById(id);
      if (refreshLayoutSecondary == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PerformanceDetailBinding((LinearLayout) rootView, binding_emptyDataView,
          binding_emptyDataViewForUser, listView, listViewSecondary, categoryLayout,
          categoryDataLayout, refreshLayout, refreshLayoutSecondary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A fragment building its view can pass its container here with attachToParent false. That
    // gives the root layout params from the container without adding it, and leaves adding the
    // view to the fragment.
    View root = inflater.inflate(R.layout.fragment_performance_detail_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
