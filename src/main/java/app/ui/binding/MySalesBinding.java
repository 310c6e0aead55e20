/*
 * Binds the activity_my_sales layout and exposes twelve child views as final fields: two
 * ConstraintLayout sections, two plain divider-type views, four LinearLayout rows and four text
 * views. The inflate overloads build the tree from the layout and pass it to bind. bind checks
 * each id in a fixed order and assigns nothing until all are found. A missing child produces a
 * NullPointerException carrying that child's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

/**
 * The constructor is private, so bind is the only factory, and each field holds a view that was
 * found.
 */
public final class MySalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout atomizingBombLayout;

  @NonNull
  public final ConstraintLayout atomizingRodLayout;

  /**
   * recordOutLine and the next field are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View recordOutLine;

  @NonNull
  public final View transferOutLine;

  @NonNull
  public final LinearLayout productUseLayout;

  @NonNull
  public final LinearLayout recordInLayout;

  @NonNull
  public final LinearLayout recordOutLayout;

  @NonNull
  public final LinearLayout transferOutLayout;

  /**
   * Filled from the id tv, while the next field comes from tv2. Go by these ids, not by the field
   * names, when editing the layout.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView atomizingBombNumText;

  @NonNull
  public final TextView atomizingRodNumText;

  /**
   * Thirteen parameters in field order. bind must pass them in the same order, because several
   * share a type and a swap would compile without error.
   */
  private MySalesBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout atomizingBombLayout, @NonNull ConstraintLayout atomizingRodLayout,
      @NonNull View recordOutLine, @NonNull View transferOutLine,
      @NonNull LinearLayout productUseLayout, @NonNull LinearLayout recordInLayout,
      @NonNull LinearLayout recordOutLayout, @NonNull LinearLayout transferOutLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView atomizingBombNumText, @NonNull TextView atomizingRodNumText) {
    this.rootView = rootView;
    this.atomizingBombLayout = atomizingBombLayout;
    this.atomizingRodLayout = atomizingRodLayout;
    this.recordOutLine = recordOutLine;
    this.transferOutLine = transferOutLine;
    this.productUseLayout = productUseLayout;
    this.recordInLayout = recordInLayout;
    this.recordOutLayout = recordOutLayout;
    this.transferOutLayout = transferOutLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.atomizingBombNumText = atomizingBombNumText;
    this.atomizingRodNumText = atomizingRodNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the caller choose. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.activity_my_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySalesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // Field names drop the cl, line, ll and tv prefixes of their ids. For example,
      // clAtomizingBomb becomes atomizingBombLayout.
      id = R.id.clAtomizingBomb;
      ConstraintLayout atomizingBombLayout = rootView.findViewById(id);
      if (atomizingBombLayout == null) {
        break missingId;
      }

      id = R.id.clAtomizingRod;
      ConstraintLayout atomizingRodLayout = rootView.findViewById(id);
      if (atomizingRodLayout == null) {
        break missingId;
      }

      id = R.id.lineRecordOut;
      View recordOutLine = rootView.findViewById(id);
      if (recordOutLine == null) {
        break missingId;
      }

      id = R.id.lineTransferOut;
      View transferOutLine = rootView.findViewById(id);
      if (transferOutLine == null) {
        break missingId;
      }

      id = R.id.llProductUse;
      LinearLayout productUseLayout = rootView.findViewById(id);
      if (productUseLayout == null) {
        break missingId;
      }

      id = R.id.llRecordIn;
      LinearLayout recordInLayout = rootView.findViewById(id);
      if (recordInLayout == null) {
        break missingId;
      }

      id = R.id.llRecordOut;
      LinearLayout recordOutLayout = rootView.findViewById(id);
      if (recordOutLayout == null) {
        break missingId;
      }

      id = R.id.llTransferOut;
      LinearLayout transferOutLayout = rootView.findViewById(id);
      if (transferOutLayout == null) {
        break missingId;
      }

      // The ids tv and tv2 are bound to titleText and subtitleText.
      id = R.id.tv;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView subtitleText = rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tvAtomizingBombNum;
      TextView atomizingBombNumText = rootView.findViewById(id);
      if (atomizingBombNumText == null) {
        break missingId;
      }

      id = R.id.tvAtomizingRodNum;
      TextView atomizingRodNumText = rootView.findViewById(id);
      if (atomizingRodNumText == null) {
        break missingId;
      }

      // Runs only after every lookup above has returned a view.
      return new MySalesBinding((LinearLayout) rootView, atomizingBombLayout, atomizingRodLayout,
          recordOutLine, transferOutLine, productUseLayout, recordInLayout, recordOutLayout,
          transferOutLayout, titleText, subtitleText, atomizingBombNumText, atomizingRodNumText);
    }
    // Resolves the numeric id to its resource name, so the message shows, for example, the name of
    // R.id.llRecordIn rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
