/*
 * Binds the activity_order_detail layout, a ConstraintLayout screen, to typed fields. Those fields
 * are two Group helpers, three plain divider Views, icons, buttons, a RecyclerView, a user-info
 * block and many TextViews. inflate creates the tree and delegates to bind. bind looks up every id
 * in a fixed order and, only when all are present, passes them to the private constructor. The ids
 * mostly come from the application R class imported here; one divider id comes from butterknife.R.
 * A caller therefore gets either a fully populated binding or an exception, never a partial one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actionGroup and moneyGroup are ConstraintLayout Group helpers. Visibility set on a Group
   * applies to the views it references, and those references are declared in the layout, not in
   * this class.
   */
  @NonNull
  public final Group actionGroup;

  /**
   * bottomDivider, separator and topDivider are typed as plain View, so no widget-specific methods
   * are available on them without a cast.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ShapeTextView deleteButton;

  @NonNull
  public final Group moneyGroup;

  @NonNull
  public final ImageView customerServiceIcon;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView logisticsText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final ShapeTextView payButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ShapeTextView lookLogisticsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View separator;

  /**
   * fourthText, like firstText, secondText, thirdText and fifthText, comes from the ids tv, tv2,
   * tv3, tv4 and tv5 in that order. The field order in the class does not follow that numbering.
   */
  @NonNull
  public final TextView fourthText;

  @NonNull
  public final ShapeConstraintLayout userLayout;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView userAddressText;

  @NonNull
  public final TextView payWayText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView fifthText;

  /**
   * The constructor takes 29 views and matches them by position. Many share the TextView type, so
   * a reordered argument compiles but binds the wrong view. The call in bind must list arguments
   * in exactly this order.
   */
  private OrderDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Group actionGroup,
      @NonNull View bottomDivider, @NonNull ShapeTextView deleteButton, @NonNull Group moneyGroup,
      @NonNull ImageView customerServiceIcon, @NonNull TextView copyText,
      @NonNull TextView logisticsText, @NonNull TextView userNameText,
      @NonNull TextView moneyText, @NonNull ImageView backIcon, @NonNull TextView orderNoText,
      @NonNull TextView orderTimeText, @NonNull ShapeTextView payButton,
      @NonNull TextView statusText, @NonNull TextView userPhoneText,
      @NonNull ImageView statusIcon, @NonNull ShapeTextView lookLogisticsButton,
      @NonNull RecyclerView recyclerView, @NonNull View separator, @NonNull TextView fourthText,
      @NonNull ShapeConstraintLayout userLayout, @NonNull TextView thirdText,
      @NonNull View topDivider, @NonNull TextView userAddressText, @NonNull TextView payWayText,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView fifthText) {
    this.rootView = rootView;
    this.actionGroup = actionGroup;
    this.bottomDivider = bottomDivider;
    this.deleteButton = deleteButton;
    this.moneyGroup = moneyGroup;
    this.customerServiceIcon = customerServiceIcon;
    this.copyText = copyText;
    this.logisticsText = logisticsText;
    this.userNameText = userNameText;
    this.moneyText = moneyText;
    this.backIcon = backIcon;
    this.orderNoText = orderNoText;
    this.orderTimeText = orderTimeText;
    this.payButton = payButton;
    this.statusText = statusText;
    this.userPhoneText = userPhoneText;
    this.statusIcon = statusIcon;
    this.lookLogisticsButton = lookLogisticsButton;
    this.recyclerView = recyclerView;
    this.separator = separator;
    this.fourthText = fourthText;
    this.userLayout = userLayout;
    this.thirdText = thirdText;
    this.topDivider = topDivider;
    this.userAddressText = userAddressText;
    this.payWayText = payWayText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used only to build layout params. attachToParent decides whether
   * the root is added, and a true flag with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The lookup order starts with ab_back and follows the id names rather than the constructor
      // order. This order decides which id is reported when several views are missing at once.
      ImageView backIcon = rootView.findViewById(R.id.ab_back);
      if (backIcon == null) {
        id = R.id.ab_back;
        break missingId;
      }

      ShapeConstraintLayout userLayout = rootView.findViewById(R.id.clUser);
      if (userLayout == null) {
        id = R.id.clUser;
        break missingId;
      }

      Group actionGroup = rootView.findViewById(R.id.groupAction);
      if (actionGroup == null) {
        id = R.id.groupAction;
        break missingId;
      }

      Group moneyGroup = rootView.findViewById(R.id.groupMoney);
      if (moneyGroup == null) {
        id = R.id.groupMoney;
        break missingId;
      }

      ImageView customerServiceIcon = rootView.findViewById(R.id.ivCustomerService);
      if (customerServiceIcon == null) {
        id = R.id.ivCustomerService;
        break missingId;
      }

      ImageView statusIcon = rootView.findViewById(R.id.ivStatus);
      if (statusIcon == null) {
        id = R.id.ivStatus;
        break missingId;
      }

      // Unlike the other ids, line1 is taken from butterknife.R, so the layout must carry a view
      // whose id resolves to that resource. An id from the application R with a similar name would
      // not match.
      View topDivider = rootView.findViewById(butterknife.R.id.line1);
      if (topDivider == null) {
        id = butterknife.R.id.line1;
        break missingId;
      }

      View bottomDivider = rootView.findViewById(R.id.line2);
      if (bottomDivider == null) {
        id = R.id.line2;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // tv, tv2 to tv5 map to firstText through fifthText. Renaming an id in the layout requires
      // changing both the lookup and the reported id in its branch.
      TextView firstText = rootView.findViewById(R.id.tv);
      if (firstText == null) {
        id = R.id.tv;
        break missingId;
      }

      TextView secondText = rootView.findViewById(R.id.tv2);
      if (secondText == null) {
        id = R.id.tv2;
        break missingId;
      }

      TextView thirdText = rootView.findViewById(R.id.tv3);
      if (thirdText == null) {
        id = R.id.tv3;
        break missingId;
      }

      TextView fourthText = rootView.findViewById(R.id.tv4);
      if (fourthText == null) {
        id = R.id.tv4;
        break missingId;
      }

      TextView fifthText = rootView.findViewById(R.id.tv5);
      if (fifthText == null) {
        id = R.id.tv5;
        break missingId;
      }

      TextView copyText = rootView.findViewById(R.id.tvCopy);
      if (copyText == null) {
        id = R.id.tvCopy;
        break missingId;
      }

      // deleteButton, lookLogisticsButton and payButton are typed ShapeTextView. A plain TextView
      // under these ids would fail the assignment with a ClassCastException rather than return
      // null.
      ShapeTextView deleteButton = rootView.findViewById(R.id.tvDel);
      if (deleteButton == null) {
        id = R.id.tvDel;
        break missingId;
      }

      TextView logisticsText = rootView.findViewById(R.id.tvLogistics);
      if (logisticsText == null) {
        id = R.id.tvLogistics;
        break missingId;
      }

      ShapeTextView lookLogisticsButton = rootView.findViewById(R.id.tvLookLogistics);
      if (lookLogisticsButton == null) {
        id = R.id.tvLookLogistics;
        break missingId;
      }

      TextView moneyText = rootView.findViewById(R.id.tvMoney);
      if (moneyText == null) {
        id = R.id.tvMoney;
        break missingId;
      }

      TextView orderNoText = rootView.findViewById(R.id.tvOrderNo);
      if (orderNoText == null) {
        id = R.id.tvOrderNo;
        break missingId;
      }

      TextView orderTimeText = rootView.findViewById(R.id.tvOrderTime);
      if (orderTimeText == null) {
        id = R.id.tvOrderTime;
        break missingId;
      }

      ShapeTextView payButton = rootView.findViewById(R.id.tvPay);
      if (payButton == null) {
        id = R.id.tvPay;
        break missingId;
      }

      TextView payWayText = rootView.findViewById(R.id.tvPayWay);
      if (payWayText == null) {
        id = R.id.tvPayWay;
        break missingId;
      }

      TextView statusText = rootView.findViewById(R.id.tvStatus);
      if (statusText == null) {
        id = R.id.tvStatus;
        break missingId;
      }

      TextView userAddressText = rootView.findViewById(R.id.tvUserAddress);
      if (userAddressText == null) {
        id = R.id.tvUserAddress;
        break missingId;
      }

      TextView userNameText = rootView.findViewById(R.id.tvUserName);
      if (userNameText == null) {
        id = R.id.tvUserName;
        break missingId;
      }

      TextView userPhoneText = rootView.findViewById(R.id.tvUserPhone);
      if (userPhoneText == null) {
        id = R.id.tvUserPhone;
        break missingId;
      }

      // The id view is bound to the field separator and is looked up last. So a layout missing
      // only this view fails after every other lookup has succeeded.
      View separator = rootView.findViewById(R.id.view);
      if (separator == null) {
        id = R.id.view;
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every view was found. The argument list mirrors the constructor's parameter order.
      return new OrderDetailBinding((ConstraintLayout) rootView, actionGroup, bottomDivider,
          deleteButton, moneyGroup, customerServiceIcon, copyText, logisticsText, userNameText,
          moneyText, backIcon, orderNoText, orderTimeText, payButton, statusText, userPhoneText,
          statusIcon, lookLogisticsButton, recyclerView, separator, fourthText, userLayout,
          thirdText, topDivider, userAddressText, payWayText, firstText, secondText, fifthText);
    }
    // id is assigned on every path that reaches here, because each break is preceded by an
    // assignment. For example, if ab_back, clUser and groupAction are found but groupMoney is not,
    // the message ends with the groupMoney resource name in package:id/entry form.
    // ivCustomerService and later ids are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
