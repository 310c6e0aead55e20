/*
 * Gives typed access to the add-bank-card screen's views: the card number input, the bank choice
 * row and its text, the name text and the confirm button. Inflating goes through bind, which
 * checks five views in a fixed order and throws naming the first one missing.
 */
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

public final class AddBankCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText cardNoInput;

    @NonNull
    public final LinearLayout chooseBankLayout;

    @NonNull
    public final TextView chooseBankText;

    @NonNull
    public final ShapeTextView confirmButton;

    @NonNull
    public final TextView nameText;

    private AddBankCardBinding(@NonNull LinearLayout rootView, @NonNull EditText cardNoInput, @NonNull LinearLayout chooseBankLayout, @NonNull TextView chooseBankText, @NonNull ShapeTextView confirmButton, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.cardNoInput = cardNoInput;
        this.chooseBankLayout = chooseBankLayout;
        this.chooseBankText = chooseBankText;
        this.confirmButton = confirmButton;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddBankCardBinding bind(@NonNull View rootView) {
        // Tracks the ID currently being looked up so the exception below can name it.
        int id;
        missingId:
        {
            id = R.id.etCardNo;
            EditText cardNoInput = rootView.findViewById(id);
            if (cardNoInput != null) {
                id = R.id.llChooseBank;
                LinearLayout chooseBankLayout = rootView.findViewById(id);
                if (chooseBankLayout != null) {
                    id = R.id.tvChooseBank;
                    TextView chooseBankText = rootView.findViewById(id);
                    if (chooseBankText != null) {
                        id = R.id.tvConfirm;
                        // findViewById is generic, so assigning its result to ShapeTextView
                        // inserts a cast. A view of another class at tvConfirm would fail here
                        // with ClassCastException rather than return null.
                        ShapeTextView confirmButton = rootView.findViewById(id);
                        if (confirmButton != null) {
                            id = R.id.tvName;
                            TextView nameText = rootView.findViewById(id);
                            if (nameText != null) {
                                // Reached only after all five lookups return non-null views;
                                // rootView must be a LinearLayout for the cast.
                                return new AddBankCardBinding((LinearLayout) rootView, cardNoInput, chooseBankLayout, chooseBankText, confirmButton, nameText);
                            }
                        }
                    }
                }
            }
        }
        // Example: with etCardNo and llChooseBank present but tvChooseBank absent, id is
        // R.id.tvChooseBank here, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root that bind expects.
        View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
