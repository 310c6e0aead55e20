/*
 * Binds the item_shopping_cart layout, a ConstraintLayout root with ten typed children. They are a
 * nested ConstraintLayout, three ImageViews, three ShapeTextViews and three TextViews. Both
 * inflate overloads create the layout and pass its root to bind. bind looks up the ten ids in
 * field order and returns a binding holding final references, or throws naming the first id it
 * could not find. The class never changes the views it holds.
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
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout item_shopping_cart
 */
public final class ShoppingCartItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout inside the root ConstraintLayout, found under actionView. It is separate
     * from rootView, which only getRoot exposes.
     */
    @NonNull
    public final ConstraintLayout actionView;

    @NonNull
    public final ImageView picImage;

    /**
     * The plus and reduce views are both ImageViews, found under ivPlus and ivReduce. bind
     * requires both to be present.
     */
    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final ImageView reduceIcon;

    /**
     * Looked up under tvCancel and cast to ShapeTextView.
     */
    @NonNull
    public final ShapeTextView cancelText;

    /**
     * Looked up under the id tvDel and cast to ShapeTextView.
     */
    @NonNull
    public final ShapeTextView deleteText;

    @NonNull
    public final TextView nameText;

    /**
     * Looked up under tvNicotine as a plain TextView.
     */
    @NonNull
    public final TextView nicotineText;

    /**
     * A ShapeTextView under tvNum, unlike the plain TextView fields nameText, nicotineText and
     * tipsText.
     */
    @NonNull
    public final ShapeTextView numberText;

    @NonNull
    public final TextView tipsText;

    /**
     * Private, so the only way to get an instance is through bind or inflate, and both ensure that
     * every view was found.
     */
    private ShoppingCartItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionView, @NonNull ImageView picImage,
            @NonNull ImageView plusIcon, @NonNull ImageView reduceIcon,
            @NonNull ShapeTextView cancelText, @NonNull ShapeTextView deleteText,
            @NonNull TextView nameText, @NonNull TextView nicotineText,
            @NonNull ShapeTextView numberText, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.picImage = picImage;
        this.plusIcon = plusIcon;
        this.reduceIcon = reduceIcon;
        this.cancelText = cancelText;
        this.deleteText = deleteText;
        this.nameText = nameText;
        this.nicotineText = nicotineText;
        this.numberText = numberText;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the inflated root layout params from that parent
        // while returning the item root itself for bind. Attaching then happens only when
        // attachToParent is true, and it throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShoppingCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the item root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShoppingCartItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each of the ten lookups, so after a break it names the first view not
        // found. For example, if tvName and tvTips are both missing, the message names tvName,
        // because it is checked first.
        missingId: {
            id = R.id.actionView;
            ConstraintLayout actionView = (ConstraintLayout) rootView.findViewById(id);
            if (actionView == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView picImage = (ImageView) rootView.findViewById(id);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.ivPlus;
            ImageView plusIcon = (ImageView) rootView.findViewById(id);
            if (plusIcon == null) {
                break missingId;
            }

            id = R.id.ivReduce;
            ImageView reduceIcon = (ImageView) rootView.findViewById(id);
            if (reduceIcon == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            ShapeTextView cancelText = (ShapeTextView) rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            // The id is tvDel; the view found under it fills deleteText.
            id = R.id.tvDel;
            ShapeTextView deleteText = (ShapeTextView) rootView.findViewById(id);
            if (deleteText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvNicotine;
            TextView nicotineText = (TextView) rootView.findViewById(id);
            if (nicotineText == null) {
                break missingId;
            }

            id = R.id.tvNum;
            ShapeTextView numberText = (ShapeTextView) rootView.findViewById(id);
            if (numberText == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tipsText = (TextView) rootView.findViewById(id);
            if (tipsText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned views. Three parameter pairs share a type
            // (ImageView, ShapeTextView, TextView), so the argument order must follow the
            // constructor exactly or views would be bound to the wrong fields without a compile
            // error.
            return new ShoppingCartItemBinding((ConstraintLayout) rootView, actionView, picImage,
                    plusIcon, reduceIcon, cancelText, deleteText, nameText, nicotineText,
                    numberText, tipsText);
        }
        // Resolves the failing id to its resource name, so the exception text identifies which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
