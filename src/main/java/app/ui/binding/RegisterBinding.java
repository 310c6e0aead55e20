/*
 * Builds a typed holder for the activity_register layout, whose root must be a LinearLayout and
 * which has nine required children. bind looks up each child by id in a fixed order and throws
 * with the first missing view's resource name. The two inflate overloads differ only in whether a
 * parent is supplied and attached, and both end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class RegisterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cb;

    @NonNull
    public final EditText etCaptcha;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etRecommendCode;

    @NonNull
    public final TextView tvGetCaptchaCode;

    @NonNull
    public final TextView tvNoCaptchaCode;

    @NonNull
    public final ShapeTextView tvRegister;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so no instance can exist with a null field; bind passes only views it has already
     * checked.
     */
    private RegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb, @NonNull EditText etCaptcha, @NonNull EditText etPassword,
            @NonNull EditText etPhone, @NonNull EditText etRecommendCode, @NonNull TextView tvGetCaptchaCode, @NonNull TextView tvNoCaptchaCode, @NonNull ShapeTextView tvRegister,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.cb = cb;
        this.etCaptcha = etCaptcha;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.etRecommendCode = etRecommendCode;
        this.tvGetCaptchaCode = tvGetCaptchaCode;
        this.tvNoCaptchaCode = tvNoCaptchaCode;
        this.tvRegister = tvRegister;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The order of lookups below decides which id is reported when several views are missing; only
     * the first one hit is named.
     */
    @NonNull
    public static RegisterBinding bind(@NonNull View rootView) {
        // Seeds id with the first lookup so the message below is correct even if this very first
        // lookup fails.
        int id = R.id.cb;
        CheckBox cb = rootView.findViewById(id);
        if(cb != null) {
            id = R.id.etCaptcha;
            EditText etCaptcha = rootView.findViewById(id);
            if(etCaptcha != null) {
                id = R.id.etPassword;
                EditText etPassword = rootView.findViewById(id);
                if(etPassword != null) {
                    id = R.id.etPhone;
                    EditText etPhone = rootView.findViewById(id);
                    if(etPhone != null) {
                        id = R.id.etRecommendCode;
                        EditText etRecommendCode = rootView.findViewById(id);
                        if(etRecommendCode != null) {
                            id = R.id.tvGetCaptchaCode;
                            TextView tvGetCaptchaCode = rootView.findViewById(id);
                            if(tvGetCaptchaCode != null) {
                                id = R.id.tvNoCaptchaCode;
                                TextView tvNoCaptchaCode = rootView.findViewById(id);
                                if(tvNoCaptchaCode != null) {
                                    id = R.id.tvRegister;
                                    ShapeTextView tvRegister = rootView.findViewById(id);
                                    if(tvRegister != null) {
                                        id = R.id.tvTips;
                                        TextView tvTips = rootView.findViewById(id);
                                        if(tvTips != null) {
                                            // The root is cast to LinearLayout; a different root
                                            // type throws ClassCastException rather than the
                                            // missing-view exception.
                                            return new RegisterBinding(((LinearLayout)rootView), cb, etCaptcha, etPassword, etPhone, etRecommendCode, tvGetCaptchaCode, tvNoCaptchaCode, tvRegister, tvTips);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if etRecommendCode is absent, the chain stops after etPhone, id equals
        // R.id.etRecommendCode, and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate with a null parent and attachToParent false.
        return RegisterBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static RegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root rather than the parent; that
        // root is what bind needs.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // The parent is nullable in the signature, but when attachToParent is true it must be
        // non-null for addView.
        if(attachToParent) {
            parent.addView(root);
        }

        return RegisterBinding.bind(root);
    }
}
