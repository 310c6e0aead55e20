package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class StoreCommitRecordBinding implements ViewBinding {
  /**
   * Because the root type is ConstraintLayout, bind needs a root of that type; a LinearLayout root
   * would fail the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStep1Status;

  @NonNull
  public final ImageView ivStep2Status;

  /**
   * This is typed as a plain View, so any view class can fill this slot in the layout.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llStep1Info;

  @NonNull
  public final LinearLayout llStep2Info;

  @NonNull
  public final TextView tvStep1Address;

  /**
   * tvStep1LookInfo, tvStep2LookInfo and tvStep2SupplyInfo are the only ShapeTextView fields. The
   * layout must declare them with that class or a subclass, or their assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvStep1LookInfo;

  @NonNull
  public final TextView tvStep1Name;

  @NonNull
  public final TextView tvStep1Status;

  @NonNull
  public final TextView tvStep1StoreTime;

  @NonNull
  public final TextView tvStep1Time;

  @NonNull
  public final TextView tvStep1Tips;

  @NonNull
  public final TextView tvStep2Area;

  @NonNull
  public final ShapeTextView tvStep2LookInfo;

  @NonNull
  public final TextView tvStep2Status;

  @NonNull
  public final TextView tvStep2StoreService;

  @NonNull
  public final TextView tvStep2StoreType;

  @NonNull
  public final ShapeTextView tvStep2SupplyInfo;

  @NonNull
  public final TextView tvStep2Time;

  @NonNull
  public final TextView tvStep2Tips;

  /**
   * Only bind calls this, with all twenty views already found. The fields are final, so a binding
   * keeps the same views for its whole life.
   */
  private StoreCommitRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStep1Status, @NonNull ImageView ivStep2Status, @NonNull View divider,
      @NonNull LinearLayout llStep1Info, @NonNull LinearLayout llStep2Info,
      @NonNull TextView tvStep1Address, @NonNull ShapeTextView tvStep1LookInfo,
      @NonNull TextView tvStep1Name, @NonNull TextView tvStep1Status,
      @NonNull TextView tvStep1StoreTime, @NonNull TextView tvStep1Time,
      @NonNull TextView tvStep1Tips, @NonNull TextView tvStep2Area,
      @NonNull ShapeTextView tvStep2LookInfo, @NonNull TextView tvStep2Status,
      @NonNull TextView tvStep2StoreService, @NonNull TextView tvStep2StoreType,
      @NonNull ShapeTextView tvStep2SupplyInfo, @NonNull TextView tvStep2Time,
      @NonNull TextView tvStep2Tips) {
    this.rootView = rootView;
    this.ivStep1Status = ivStep1Status;
    this.ivStep2Status = ivStep2Status;
    this.divider = divider;
    this.llStep1Info = llStep1Info;
    this.llStep2Info = llStep2Info;
    this.tvStep1Address = tvStep1Address;
    this.tvStep1LookInfo = tvStep1LookInfo;
    this.tvStep1Name = tvStep1Name;
    this.tvStep1Status = tvStep1Status;
    this.tvStep1StoreTime = tvStep1StoreTime;
    this.tvStep1Time = tvStep1Time;
    this.tvStep1Tips = tvStep1Tips;
    this.tvStep2Area = tvStep2Area;
    this.tvStep2LookInfo = tvStep2LookInfo;
    this.tvStep2Status = tvStep2Status;
    this.tvStep2StoreService = tvStep2StoreService;
    this.tvStep2StoreType = tvStep2StoreType;
    this.tvStep2SupplyInfo = tvStep2SupplyInfo;
    this.tvStep2Time = tvStep2Time;
    this.tvStep2Tips = tvStep2Tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreCommitRecordBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // With twenty checks, the reported ID tells which one failed. If tvStep2Area is missing, the
    // first twelve lookups succeed and id is set to R.id.tvStep2Area. The break then skips the
    // remaining seven lookups and the return, and the message ends with id/tvStep2Area.
    missingId: {
      id = R.id.ivStep1Status;
      ImageView ivStep1Status = rootView.findViewById(id);
      if (ivStep1Status == null) {
        break missingId;
      }

      id = R.id.ivStep2Status;
      ImageView ivStep2Status = rootView.findViewById(id);
      if (ivStep2Status == null) {
        break missingId;
      }

      // This ID comes from com.hjq.shape.R rather than the app's R, so the divider in the layout
      // must carry the id named line.
      id = com.hjq.shape.R.id.line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.llStep1Info;
      LinearLayout llStep1Info = rootView.findViewById(id);
      if (llStep1Info == null) {
        break missingId;
      }

      id = R.id.llStep2Info;
      LinearLayout llStep2Info = rootView.findViewById(id);
      if (llStep2Info == null) {
        break missingId;
      }

      id = R.id.tvStep1Address;
      TextView tvStep1Address = rootView.findViewById(id);
      if (tvStep1Address == null) {
        break missingId;
      }

      id = R.id.tvStep1LookInfo;
      ShapeTextView tvStep1LookInfo = rootView.findViewById(id);
      if (tvStep1LookInfo == null) {
        break missingId;
      }

      id = R.id.tvStep1Name;
      TextView tvStep1Name = rootView.findViewById(id);
      if (tvStep1Name == null) {
        break missingId;
      }

      id = R.id.tvStep1Status;
      TextView tvStep1Status = rootView.findViewById(id);
      if (tvStep1Status == null) {
        break missingId;
      }

      id = R.id.tvStep1StoreTime;
      TextView tvStep1StoreTime = rootView.findViewById(id);
      if (tvStep1StoreTime == null) {
        break missingId;
      }

      id = R.id.tvStep1Time;
      TextView tvStep1Time = rootView.findViewById(id);
      if (tvStep1Time == null) {
        break missingId;
      }

      id = R.id.tvStep1Tips;
      TextView tvStep1Tips = rootView.findViewById(id);
      if (tvStep1Tips == null) {
        break missingId;
      }

      id = R.id.tvStep2Area;
      TextView tvStep2Area = rootView.findViewById(id);
      if (tvStep2Area == null) {
        break missingId;
      }

      id = R.id.tvStep2LookInfo;
      ShapeTextView tvStep2LookInfo = rootView.findViewById(id);
      if (tvStep2LookInfo == null) {
        break missingId;
      }

      id = R.id.tvStep2Status;
      TextView tvStep2Status = rootView.findViewById(id);
      if (tvStep2Status == null) {
        break missingId;
      }

      id = R.id.tvStep2StoreService;
      TextView tvStep2StoreService = rootView.findViewById(id);
      if (tvStep2StoreService == null) {
        break missingId;
      }

      id = R.id.tvStep2StoreType;
      TextView tvStep2StoreType = rootView.findViewById(id);
      if (tvStep2StoreType == null) {
        break missingId;
      }

      id = R.id.tvStep2SupplyInfo;
      ShapeTextView tvStep2SupplyInfo = rootView.findViewById(id);
      if (tvStep2SupplyInfo == null) {
        break missingId;
      }

      id = R.id.tvStep2Time;
      TextView tvStep2Time = rootView.findViewById(id);
      if (tvStep2Time == null) {
        break missingId;
      }

      id = R.id.tvStep2Tips;
      TextView tvStep2Tips = rootView.findViewById(id);
      if (tvStep2Tips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StoreCommitRecordBinding((ConstraintLayout) rootView, ivStep1Status, ivStep2Status,
          divider, llStep1Info, llStep2Info, tvStep1Address, tvStep1LookInfo, tvStep1Name,
          tvStep1Status, tvStep1StoreTime, tvStep1Time, tvStep1Tips, tvStep2Area, tvStep2LookInfo,
          tvStep2Status, tvStep2StoreService, tvStep2StoreType, tvStep2SupplyInfo, tvStep2Time,
          tvStep2Tips);
    }
    // The name is looked up only on failure, so a successful bind does no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StoreCommitRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreCommitRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a list row, pass the list as parent with attachToParent false. The row then gets layout
    // params from the parent while the list stays in charge of adding it. attachToParent true
    // calls addView before bind and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_commit_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
