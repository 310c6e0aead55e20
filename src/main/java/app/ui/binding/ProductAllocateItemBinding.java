/*
 * Gives typed access to the views of one product-allocation item: a picture, name and nicotine
 * texts, a device count, plus and minus icons, cancel, delete and number buttons, and two
 * ConstraintLayout Group helpers. A Group applies one visibility change to every view it
 * references. bind resolves fourteen views in a fixed order and returns an instance only when
 * every one is present; otherwise it throws with the first missing ID. The inflate overloads feed
 * a freshly inflated root into bind.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

public final class ProductAllocateItemBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout here, so getRoot and the cast in bind use that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.actionView; the field name and the ID differ.
     */
    @NonNull
    public final ConstraintLayout actionLayout;

    /**
     * A Group draws nothing itself. Changing its visibility changes that of each view it
     * references in the ConstraintLayout.
     */
    @NonNull
    public final Group groupAction;

    @NonNull
    public final Group groupDeviceNum;

    @NonNull
    public final ImageView picIcon;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final ImageView reduceIcon;

    /**
     * Bound from the view with ID tv.
     */
    @NonNull
    public final TextView label;

    /**
     * Bound from the view with ID tv2.
     */
    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final ShapeTextView cancelButton;

    @NonNull
    public final ShapeTextView deleteButton;

    @NonNull
    public final TextView deviceNumText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nicotineText;

    /**
     * A ShapeTextView found by tvNum, typed differently from the plain TextView deviceNumText.
     */
    @NonNull
    public final ShapeTextView numButton;

    private ProductAllocateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout actionLayout, @NonNull Group groupAction, @NonNull Group groupDeviceNum, @NonNull ImageView picIcon, @NonNull ImageView plusIcon, @NonNull ImageView reduceIcon, @NonNull TextView label, @NonNull TextView secondLabel, @NonNull ShapeTextView cancelButton, @NonNull ShapeTextView deleteButton, @NonNull TextView deviceNumText, @NonNull TextView nameText, @NonNull TextView nicotineText, @NonNull ShapeTextView numButton) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.groupAction = groupAction;
        this.groupDeviceNum = groupDeviceNum;
        this.picIcon = picIcon;
        this.plusIcon = plusIcon;
        this.reduceIcon = reduceIcon;
        this.label = label;
        this.secondLabel = secondLabel;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.deviceNumText = deviceNumText;
        this.nameText = nameText;
        this.nicotineText = nicotineText;
        this.numButton = numButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductAllocateItemBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup so the exception names the exact view that was absent.
        int id;
        missingId:
        {
            id = R.id.actionView;
            ConstraintLayout actionLayout = rootView.findViewById(id);
            if (actionLayout != null) {
                id = R.id.groupAction;
                // Group is a View subclass, so findViewById finds it like any other child and
                // returns null only when no view carries the ID.
                Group groupAction = rootView.findViewById(id);
                if (groupAction != null) {
                    id = R.id.groupDeviceNum;
                    Group groupDeviceNum = rootView.findViewById(id);
                    if (groupDeviceNum != null) {
                        id = R.id.ivPic;
                        ImageView picIcon = rootView.findViewById(id);
                        if (picIcon != null) {
                            id = R.id.ivPlus;
                            ImageView plusIcon = rootView.findViewById(id);
                            if (plusIcon != null) {
                                id = R.id.ivReduce;
                                ImageView reduceIcon = rootView.findViewById(id);
                                if (reduceIcon != null) {
                                    // The short IDs tv and tv2 map to label and secondLabel;
                                    // swapping them would still compile but bind the wrong texts.
                                    id = R.id.tv;
                                    TextView label = rootView.findViewById(id);
                                    if (label != null) {
                                        id = R.id.tv2;
                                        TextView secondLabel = rootView.findViewById(id);
                                        if (secondLabel != null) {
                                            id = R.id.tvCancel;
                                            ShapeTextView cancelButton = rootView.findViewById(id);
                                            if (cancelButton != null) {
                                                id = R.id.tvDel;
                                                ShapeTextView deleteButton = rootView.findViewById(id);
                                                if (deleteButton != null) {
                                                    id = R.id.tvDeviceNum;
                                                    TextView deviceNumText = rootView.findViewById(id);
                                                    if (deviceNumText != null) {
                                                        id = R.id.tvName;
                                                        TextView nameText = rootView.findViewById(id);
                                                        if (nameText != null) {
                                                            id = R.id.tvNicotine;
                                                            TextView nicotineText = rootView.findViewById(id);
                                                            if (nicotineText != null) {
                                                                id = R.id.tvNum;
                                                                ShapeTextView numButton = rootView.findViewById(id);
                                                                if (numButton != null) {
                                                                    // Built only after all fourteen lookups succeed,
                                                                    // with arguments in constructor order. Reordering
                                                                    // the same-typed ShapeTextView arguments would
                                                                    // compile but bind the wrong buttons.
                                                                    return new ProductAllocateItemBinding((ConstraintLayout) rootView, actionLayout, groupAction, groupDeviceNum, picIcon, plusIcon, reduceIcon, label, secondLabel, cancelButton, deleteButton, deviceNumText, nameText, nicotineText, numButton);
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
                    }
                }
            }
        }
        // Example: if the views through tvDel exist but tvDeviceNum is missing, id equals
        // R.id.tvDeviceNum. tvName and the later IDs are never looked up, and the message ends
        // with the tvDeviceNum resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ProductAllocateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProductAllocateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the item root; attaching, when asked for,
        // happens afterwards through addView.
        View root = inflater.inflate(R.layout.item_product_allocate_info, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
