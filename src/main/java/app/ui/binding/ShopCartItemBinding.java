/*
 * Builds a typed holder for the item_shop_cart layout. Unlike the other holders, its root and one
 * child are ShapeLinearLayout from the shape library. bind finds nine children in a fixed order
 * and throws at the first one missing, naming its resource. Both inflate overloads end in bind, so
 * attaching to a parent happens before any lookup can fail.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.galtavik.hdzb.R;

public final class ShopCartItemBinding implements ViewBinding {
    /**
     * The root type is ShapeLinearLayout, so getRoot returns that type and bind casts to it.
     */
    @NonNull
    private final ShapeLinearLayout rootView;

    @NonNull
    public final ShapeEditText etNum;

    @NonNull
    public final ImageView ivCartCheck;

    @NonNull
    public final ImageView ivCartPic;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivReduce;

    /**
     * Typed as ShapeLinearLayout, so the child with this id must be that class (or a subclass) for
     * the assignment from findViewById to hold at runtime.
     */
    @NonNull
    public final ShapeLinearLayout sllType;

    @NonNull
    public final TextView tvCartTitle;

    @NonNull
    public final TextView tvIcon;

    @NonNull
    public final TextView tvItemPrice;

    private ShopCartItemBinding(@NonNull ShapeLinearLayout rootView, @NonNull ShapeEditText etNum, @NonNull ImageView ivCartCheck,
            @NonNull ImageView ivCartPic, @NonNull ImageView ivPlus, @NonNull ImageView ivReduce, @NonNull ShapeLinearLayout sllType,
            @NonNull TextView tvCartTitle, @NonNull TextView tvIcon, @NonNull TextView tvItemPrice) {
        this.rootView = rootView;
        this.etNum = etNum;
        this.ivCartCheck = ivCartCheck;
        this.ivCartPic = ivCartPic;
        this.ivPlus = ivPlus;
        this.ivReduce = ivReduce;
        this.sllType = sllType;
        this.tvCartTitle = tvCartTitle;
        this.tvIcon = tvIcon;
        this.tvItemPrice = tvItemPrice;
    }

    @Override
    @NonNull
    public ShapeLinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ShopCartItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; the throw below reads it to report the missing child.
        int id = R.id.etNum;
        ShapeEditText etNum = rootView.findViewById(id);
        if(etNum != null) {
            id = R.id.ivCartCheck;
            ImageView ivCartCheck = rootView.findViewById(id);
            if(ivCartCheck != null) {
                id = R.id.ivCartPic;
                ImageView ivCartPic = rootView.findViewById(id);
                if(ivCartPic != null) {
                    id = R.id.ivPlus;
                    ImageView ivPlus = rootView.findViewById(id);
                    if(ivPlus != null) {
                        id = R.id.ivReduce;
                        ImageView ivReduce = rootView.findViewById(id);
                        if(ivReduce != null) {
                            id = R.id.sllType;
                            ShapeLinearLayout sllType = rootView.findViewById(id);
                            if(sllType != null) {
                                id = R.id.tvCartTitle;
                                TextView tvCartTitle = rootView.findViewById(id);
                                if(tvCartTitle != null) {
                                    id = R.id.tvIcon;
                                    TextView tvIcon = rootView.findViewById(id);
                                    if(tvIcon != null) {
                                        id = R.id.tvItemPrice;
                                        TextView tvItemPrice = rootView.findViewById(id);
                                        if(tvItemPrice != null) {
                                            // The root must be a ShapeLinearLayout; a plain
                                            // LinearLayout root would fail this cast with
                                            // ClassCastException.
                                            return new ShopCartItemBinding(((ShapeLinearLayout)rootView), etNum, ivCartCheck, ivCartPic, ivPlus, ivReduce, sllType, tvCartTitle, tvIcon, tvItemPrice);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Runs only when a lookup returned null; for example, a missing ivReduce leaves id equal
        // to R.id.ivReduce.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater) {
        return ShopCartItemBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ShopCartItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout params but returns the item root itself, which bind then
        // casts and searches.
        View root = inflater.inflate(R.layout.item_shop_cart, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws before bind
        // is reached.
        if(attachToParent) {
            parent.addView(root);
        }

        return ShopCartItemBinding.bind(root);
    }
}
