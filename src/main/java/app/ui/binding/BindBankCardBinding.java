package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class BindBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final LinearLayout llChooseBank;

  @NonNull
  public final LinearLayout llChooseBankAddress;

  @NonNull
  public final LinearLayout llChooseBankNet;

  @NonNull
  public final TextView tvChooseBank;

  @NonNull
  public final TextView tvChooseBankAddress;

  @NonNull
  public final TextView tvChooseBankNet;

  /**
   * The layout must declare this ID with ShapeTextView or a subclass; otherwise the assignment in
   * bind fails with ClassCastException, because findViewById casts to the variable's type.
   */
  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded.
   */
  private BindBankCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardNo,
      @NonNull LinearLayout llChooseBank, @NonNull LinearLayout llChooseBankAddress,
      @NonNull LinearLayout llChooseBankNet, @NonNull TextView tvChooseBank,
      @NonNull TextView tvChooseBankAddress, @NonNull TextView tvChooseBankNet,
      @NonNull ShapeTextView tvConfirm, @NonNull TextView tvIdCard,
      @NonNull TextView tvPersonName) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.llChooseBank = llChooseBank;
    this.llChooseBankAddress = llChooseBankAddress;
    this.llChooseBankNet = llChooseBankNet;
    this.tvChooseBank = tvChooseBank;
    this.tvChooseBankAddress = tvChooseBankAddress;
    this.tvChooseBankNet = tvChooseBankNet;
    this.tvConfirm = tvConfirm;
    this.tvIdCard = tvIdCard;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindBankCardBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // The lookups stop at the first failure, so views after a missing one are never searched. Each
    // break leaves id set to the ID that failed.
    missingId: {
      id = R.id.etCardNo;
      EditText etCardNo = rootView.findViewById(id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.llChooseBank;
      LinearLayout llChooseBank = rootView.findViewById(id);
      if (llChooseBank == null) {
        break missingId;
      }

      id = R.id.llChooseBankAddress;
      LinearLayout llChooseBankAddress = rootView.findViewById(id);
      if (llChooseBankAddress == null) {
        break missingId;
      }

      id = R.id.llChooseBankNet;
      LinearLayout llChooseBankNet = rootView.findViewById(id);
      if (llChooseBankNet == null) {
        break missingId;
      }

      id = R.id.tvChooseBank;
      TextView tvChooseBank = rootView.findViewById(id);
      if (tvChooseBank == null) {
        break missingId;
      }

      id = R.id.tvChooseBankAddress;
      TextView tvChooseBankAddress = rootView.findViewById(id);
      if (tvChooseBankAddress == null) {
        break missingId;
      }

      id = R.id.tvChooseBankNet;
      TextView tvChooseBankNet = rootView.findViewById(id);
      if (tvChooseBankNet == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvIdCard;
      TextView tvIdCard = rootView.findViewById(id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      TextView tvPersonName = rootView.findViewById(id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and it throws ClassCastException for any
      // other root.
      return new BindBankCardBinding((LinearLayout) rootView, etCardNo, llChooseBank,
          llChooseBankAddress, llChooseBankNet, tvChooseBank, tvChooseBankAddress, tvChooseBankNet,
          tvConfirm, tvIdCard, tvPersonName);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if etCardNo
    // is missing, id is R.id.etCardNo and the message ends with something like
    // <package>:id/etCardNo, which names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent before bind runs, so if bind throws, the view stays attached.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
