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

public final class ModifyMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etPhone;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View, so the bar's views
   * are reached through that object's fields.
   */
  @NonNull
  public final ActionBarBackBinding navBar;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final TextView tvGetCaptchaCode;

  private ModifyMobileBinding(@NonNull LinearLayout rootView, @NonNull EditText etBankCard,
      @NonNull EditText etCaptcha, @NonNull EditText etIdCard, @NonNull EditText etPhone,
      @NonNull ActionBarBackBinding navBar, @NonNull ShapeTextView tvConfirm,
      @NonNull TextView tvGetCaptchaCode) {
    this.rootView = rootView;
    this.etBankCard = etBankCard;
    this.etCaptcha = etCaptcha;
    this.etIdCard = etIdCard;
    this.etPhone = etPhone;
    this.navBar = navBar;
    this.tvConfirm = tvConfirm;
    this.tvGetCaptchaCode = tvGetCaptchaCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyMobileBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etBankCard;
      EditText etBankCard = rootView.findViewById(id);
      if (etBankCard == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = rootView.findViewById(id);
      if (etCaptcha == null) {
        break missingId;
      }

      // The resource ID is spelled etIDCard while the field is etIdCard. Renaming one does not
      // rename the other, and the layout must keep the etIDCard spelling.
      id = R.id.etIDCard;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      // This is looked up as a plain View because only the nested binding needs the concrete type.
      View navBar = rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }
      // The nested bind runs before tvConfirm and tvGetCaptchaCode are looked up. Any exception it
      // throws leaves this method before those two views are checked.
      ActionBarBackBinding binding_navBar = ActionBarBackBinding.bind(navBar);

      id = R.id.tvConfirm;
      ShapeTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGetCaptchaCode;
      TextView tvGetCaptchaCode = rootView.findViewById(id);
      if (tvGetCaptchaCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ModifyMobileBinding((LinearLayout) rootView, etBankCard, etCaptcha, etIdCard,
          etPhone, binding_navBar, tvConfirm, tvGetCaptchaCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent before bind runs, so a failing bind leaves it attached.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
