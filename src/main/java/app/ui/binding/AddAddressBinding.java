/*
 * Gives typed access to the views of the add-address screen: the address, consignee and phone
 * inputs, the region row and its text, the switch and the commit button. Either inflate overload
 * inflates the layout and hands its root to bind, or a caller passes an already inflated root to
 * bind directly. bind looks up every required view in a fixed order and builds an instance only
 * when all of them are present. Otherwise it throws, naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class AddAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the binding of the included action bar, not its raw view, so the bar's children are
     * reached through that object.
     */
    @NonNull
    public final ActionBarBackRightBinding titleBar;

    @NonNull
    public final ConstraintLayout clDefaultAdd;

    @NonNull
    public final EditText addressInput;

    @NonNull
    public final EditText consigneeInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final LinearLayout regionLayout;

    @NonNull
    public final Switch mSwitch;

    @NonNull
    public final TextView label;

    @NonNull
    public final ShapeTextView commitButton;

    @NonNull
    public final TextView regionText;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private AddAddressBinding(@NonNull LinearLayout rootView, @NonNull ActionBarBackRightBinding titleBar, @NonNull ConstraintLayout clDefaultAdd, @NonNull EditText addressInput, @NonNull EditText consigneeInput, @NonNull EditText phoneInput, @NonNull LinearLayout regionLayout, @NonNull Switch mSwitch, @NonNull TextView label, @NonNull ShapeTextView commitButton, @NonNull TextView regionText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.clDefaultAdd = clDefaultAdd;
        this.addressInput = addressInput;
        this.consigneeInput = consigneeInput;
        this.phoneInput = phoneInput;
        this.regionLayout = regionLayout;
        this.mSwitch = mSwitch;
        this.label = label;
        this.commitButton = commitButton;
        this.regionText = regionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddAddressBinding bind(@NonNull View rootView) {
        // Reassigned just before each lookup, so when the chain stops it still holds the ID that
        // was not found.
        int id;
        // Nothing breaks out of this labeled block. Control leaves it either by returning a
        // finished binding or, once any lookup yields null, by falling through to the throw below.
        missingId:
        {
            id = R.id.actionbar;
            View titleBar = rootView.findViewById(id);
            if (titleBar != null) {
                ActionBarBackRightBinding binding_titleBar = ActionBarBackRightBinding.bind(titleBar);
                id = R.id.clDefaultAdd;
                ConstraintLayout clDefaultAdd = rootView.findViewById(id);
                if (clDefaultAdd != null) {
                    id = R.id.etAddress;
                    EditText addressInput = rootView.findViewById(id);
                    if (addressInput != null) {
                        id = R.id.etConsignee;
                        EditText consigneeInput = rootView.findViewById(id);
                        if (consigneeInput != null) {
                            id = R.id.etPhone;
                            EditText phoneInput = rootView.findViewById(id);
                            if (phoneInput != null) {
                                id = R.id.llRegion;
                                LinearLayout regionLayout = rootView.findViewById(id);
                                if (regionLayout != null) {
                                    id = R.id.mSwitch;
                                    Switch mSwitch = rootView.findViewById(id);
                                    if (mSwitch != null) {
                                        id = R.id.textView7;
                                        TextView label = rootView.findViewById(id);
                                        if (label != null) {
                                            id = R.id.tvCommit;
                                            ShapeTextView commitButton = rootView.findViewById(id);
                                            if (commitButton != null) {
                                                id = R.id.tvRegion;
                                                TextView regionText = rootView.findViewById(id);
                                                if (regionText != null) {
                                                    // The cast expects the layout root to be a
                                                    // LinearLayout, and it runs only after all ten
                                                    // lookups have succeeded.
                                                    return new AddAddressBinding((LinearLayout) rootView, binding_titleBar, clDefaultAdd, addressInput, consigneeInput, phoneInput, regionLayout, mSwitch, label, commitButton, regionText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the views up to etConsignee exist but etPhone does not, id still holds
        // R.id.etPhone, and the message ends with its full package:id/etPhone resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AddAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forced to false so the call returns the layout root itself, which bind
        // expects; a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_add_address, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }
}
