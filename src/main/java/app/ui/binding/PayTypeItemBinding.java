/*
 * Gives typed access to the views of one payment-type row: the row container, the selection and
 * logo icons, the tips area and the two name texts. inflate builds the row from its layout, and
 * bind checks eight child views in order. It returns an instance only when all of them exist and
 * otherwise throws with the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.galtavik.hdzb.R;

public final class PayTypeItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A container found by R.id.itemView, held apart from rootView. It is the root only if the
     * layout root itself carries that ID, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final LinearLayout itemView;

    @NonNull
    public final ImageView chooseIcon;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final ImageView payLogoIcon;

    /**
     * Bound from the view with ID ivYLSelectChoose.
     */
    @NonNull
    public final ImageView ylSelectIcon;

    /**
     * Typed RelativeLayout although its ID is llTips; the declared type, not the ID, governs the
     * cast in bind.
     */
    @NonNull
    public final RelativeLayout tipsLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView ylBankNameText;

    private PayTypeItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView, @NonNull ImageView chooseIcon, @NonNull ImageView logoIcon, @NonNull ImageView payLogoIcon, @NonNull ImageView ylSelectIcon, @NonNull RelativeLayout tipsLayout, @NonNull TextView nameText, @NonNull TextView ylBankNameText) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.chooseIcon = chooseIcon;
        this.logoIcon = logoIcon;
        this.payLogoIcon = payLogoIcon;
        this.ylSelectIcon = ylSelectIcon;
        this.tipsLayout = tipsLayout;
        this.nameText = nameText;
        this.ylBankNameText = ylBankNameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayTypeItemBinding bind(@NonNull View rootView) {
        // Records each ID before its lookup, for use in the error message.
        int id;
        missingId:
        {
            id = R.id.itemView;
            LinearLayout itemView = rootView.findViewById(id);
            if (itemView != null) {
                id = R.id.ivChoose;
                ImageView chooseIcon = rootView.findViewById(id);
                if (chooseIcon != null) {
                    id = R.id.ivLogo;
                    ImageView logoIcon = rootView.findViewById(id);
                    if (logoIcon != null) {
                        id = R.id.ivPayLogo;
                        ImageView payLogoIcon = rootView.findViewById(id);
                        if (payLogoIcon != null) {
                            id = R.id.ivYLSelectChoose;
                            ImageView ylSelectIcon = rootView.findViewById(id);
                            if (ylSelectIcon != null) {
                                id = R.id.llTips;
                                RelativeLayout tipsLayout = rootView.findViewById(id);
                                if (tipsLayout != null) {
                                    id = R.id.tvName;
                                    TextView nameText = rootView.findViewById(id);
                                    if (nameText != null) {
                                        id = R.id.tvYLBankName;
                                        TextView ylBankNameText = rootView.findViewById(id);
                                        if (ylBankNameText != null) {
                                            // Reached only when all eight lookups succeed; the row
                                            // root must be a LinearLayout.
                                            return new PayTypeItemBinding((LinearLayout) rootView, itemView, chooseIcon, logoIcon, payLogoIcon, ylSelectIcon, tipsLayout, nameText, ylBankNameText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if ivLogo is found but ivPayLogo is not, the chain stops there, id is
        // R.id.ivPayLogo, and later views such as llTips are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row root gets no layout params from a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets layout params be generated for the root without attaching it.
        View root = inflater.inflate(R.layout.adapter_pay_type_item_nor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
