package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

public final class CommonActionBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abTitle;

  @NonNull
  public final RelativeLayout layoutAb;

  private CommonActionBarBinding(@NonNull LinearLayout rootView, @NonNull TextView abTitle,
      @NonNull RelativeLayout layoutAb) {
    this.rootView = rootView;
    this.abTitle = abTitle;
    this.layoutAb = layoutAb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActionBarBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // If ab_title is missing, layout_ab is never searched and the message names ab_title.
    missingId: {
      id = R.id.ab_title;
      TextView abTitle = rootView.findViewById(id);
      if (abTitle == null) {
        break missingId;
      }

      id = R.id.layout_ab;
      RelativeLayout layoutAb = rootView.findViewById(id);
      if (layoutAb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CommonActionBarBinding((LinearLayout) rootView, abTitle, layoutAb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, and the view is attached before bind can
    // fail.
    View root = inflater.inflate(R.layout.app_common_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
