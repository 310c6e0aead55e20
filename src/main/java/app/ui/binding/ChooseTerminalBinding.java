/*
 * Binds the activity_choose_terminal layout to typed fields. The fields are a nested title-bar
 * binding, a check row, start and end device-number rows, query, reset and confirm ShapeTextViews,
 * a RecyclerView and several labels. inflate creates the tree and hands it to bind. bind resolves
 * every id, builds titleBar from the action_bar subtree and passes all the views to the private
 * constructor. As a result, a binding only exists once every required view has been found. The ids
 * come from two R classes: the application's, written fully qualified, and com.hjq.shape.R, which
 * is the R imported unqualified.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ChooseTerminalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding wrapped around the action_bar subtree, not a view. The title bar's own views
   * are reached through this object rather than through this class.
   */
  @NonNull
  public final ActionBarBackBinding titleBar;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final LinearLayout checkLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView endDeviceNumText;

  @NonNull
  public final ShapeLinearLayout endDeviceNumLayout;

  @NonNull
  public final ShapeTextView queryButton;

  @NonNull
  public final ShapeTextView resetButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView lineLabel;

  @NonNull
  public final TextView startDeviceNumText;

  @NonNull
  public final ShapeLinearLayout startDeviceNumLayout;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final ShapeTextView confirmButton;

  /**
   * The parameter order here differs from the lookup order in bind, and arguments are matched only
   * by position. Many parameters share the TextView or ShapeTextView type, so swapping two
   * arguments still compiles but assigns views to the wrong fields.
   */
  private ChooseTerminalBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarBackBinding titleBar, @NonNull TextView checkText,
      @NonNull LinearLayout checkLayout, @NonNull ImageView checkIcon,
      @NonNull TextView endDeviceNumText, @NonNull ShapeLinearLayout endDeviceNumLayout,
      @NonNull ShapeTextView queryButton, @NonNull ShapeTextView resetButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView lineLabel,
      @NonNull TextView startDeviceNumText, @NonNull ShapeLinearLayout startDeviceNumLayout,
      @NonNull TextView totalText, @NonNull ShapeTextView confirmButton) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.checkText = checkText;
    this.checkLayout = checkLayout;
    this.checkIcon = checkIcon;
    this.endDeviceNumText = endDeviceNumText;
    this.endDeviceNumLayout = endDeviceNumLayout;
    this.queryButton = queryButton;
    this.resetButton = resetButton;
    this.recyclerView = recyclerView;
    this.lineLabel = lineLabel;
    this.startDeviceNumText = startDeviceNumText;
    this.startDeviceNumLayout = startDeviceNumLayout;
    this.totalText = totalText;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.galtavik.hdzb.R, while several ids below come from
    // com.hjq.shape.R; each id must be present in the inflated layout whichever R class declares
    // it.
    View root = inflater.inflate(com.galtavik.hdzb.R.layout.activity_choose_terminal, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException. The
    // one-argument overload passes false and so avoids this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTerminalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View action_bar;
      // The unqualified R here is com.hjq.shape.R from the imports. So action_bar, and line
      // further down, resolve through the shape library's ids, unlike the qualified ids.
      action_bar = rootView.findViewById(R.id.action_bar);
      if (action_bar == null) {
        id = R.id.action_bar;
        break missingId;
      }

      // The nested binding is created as soon as action_bar is found, before any later view is
      // checked. If a later lookup fails, this object is simply dropped along with the exception.
      final ActionBarBackBinding titleBar = ActionBarBackBinding.bind(action_bar);
      ImageView checkIcon = rootView.findViewById(com.galtavik.hdzb.R.id.ivCheck);
      if (checkIcon == null) {
        id = com.galtavik.hdzb.R.id.ivCheck;
        break missingId;
      }

      // R.id.line is again the shape library's id. A TextView carrying that id must exist in this
      // layout.
      TextView lineLabel = rootView.findViewById(R.id.line);
      if (lineLabel == null) {
        id = R.id.line;
        break missingId;
      }

      LinearLayout checkLayout = rootView.findViewById(com.galtavik.hdzb.R.id.ll_3);
      if (checkLayout == null) {
        id = com.galtavik.hdzb.R.id.ll_3;
        break missingId;
      }

      ShapeLinearLayout endDeviceNumLayout = rootView.findViewById(com.galtavik.hdzb.R.id.llEndDeviceNum);
      if (endDeviceNumLayout == null) {
        id = com.galtavik.hdzb.R.id.llEndDeviceNum;
        break missingId;
      }

      ShapeLinearLayout startDeviceNumLayout = rootView.findViewById(com.galtavik.hdzb.R.id.llStartDeviceNum);
      if (startDeviceNumLayout == null) {
        id = com.galtavik.hdzb.R.id.llStartDeviceNum;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(com.galtavik.hdzb.R.id.recyclerView);
      if (recyclerView == null) {
        id = com.galtavik.hdzb.R.id.recyclerView;
        break missingId;
      }

      TextView checkText = rootView.findViewById(com.galtavik.hdzb.R.id.tvCheck);
      if (checkText == null) {
        id = com.galtavik.hdzb.R.id.tvCheck;
        break missingId;
      }

      ShapeTextView confirmButton = rootView.findViewById(com.galtavik.hdzb.R.id.tvConfirm);
      if (confirmButton == null) {
        id = com.galtavik.hdzb.R.id.tvConfirm;
        break missingId;
      }

      TextView endDeviceNumText = rootView.findViewById(com.galtavik.hdzb.R.id.tvEndDeviceNum);
      if (endDeviceNumText == null) {
        id = com.galtavik.hdzb.R.id.tvEndDeviceNum;
        break missingId;
      }

      ShapeTextView queryButton = rootView.findViewById(com.galtavik.hdzb.R.id.tvQuery);
      if (queryButton == null) {
        id = com.galtavik.hdzb.R.id.tvQuery;
        break missingId;
      }

      ShapeTextView resetButton = rootView.findViewById(com.galtavik.hdzb.R.id.tvReset);
      if (resetButton == null) {
        id = com.galtavik.hdzb.R.id.tvReset;
        break missingId;
      }

      TextView startDeviceNumText = rootView.findViewById(com.galtavik.hdzb.R.id.tvStartDeviceNum);
      if (startDeviceNumText == null) {
        id = com.galtavik.hdzb.R.id.tvStartDeviceNum;
        break missingId;
      }

      TextView totalText = rootView.findViewById(com.galtavik.hdzb.R.id.tvTotal);
      if (totalText == null) {
        id = com.galtavik.hdzb.R.id.tvTotal;
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after every
      // lookup has already passed. The arguments follow the constructor's parameter order, not the
      // lookup order above.
      return new ChooseTerminalBinding((RelativeLayout) rootView, titleBar, checkText, checkLayout,
          checkIcon, endDeviceNumText, endDeviceNumLayout, queryButton, resetButton, recyclerView,
          lineLabel, startDeviceNumText, startDeviceNumLayout, totalText, confirmButton);
    }
    // The labeled block guarantees id is assigned on every path that reaches here. For example, if
    // action_bar through llEndDeviceNum are found but llStartDeviceNum is absent, id holds that
    // id. The message is then "Missing required view with ID: " plus the name in package:id/entry
    // form, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
