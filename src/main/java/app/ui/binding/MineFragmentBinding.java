/*
 * Binds the fragment_mine layout, whose root is a ScrollView, to eighteen typed child references.
 * These are a ConstraintLayout, three ImageViews, eight LinearLayouts, a RelativeLayout, two
 * TextViews, two ShapeTextViews and a plain View. inflate builds the view tree and hands its root
 * to bind. bind looks up all eighteen ids in the same order as the fields and builds the binding
 * only when every one is present. The first absent id ends the search with a NullPointerException
 * carrying its resource name. The binding only stores references; it reads or sets nothing on the
 * views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.galtavik.hdzb.R;

/**
 * A view binding class for the layout fragment_mine
 */
public final class MineFragmentBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the supplied view to ScrollView, so this binding fits only a
     * view tree whose root is a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Looked up under clAvatar and cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Looked up under the id named ivRQCode.
     */
    @NonNull
    public final ImageView qrCodeImage;

    /**
     * The first of eight LinearLayout rows. Each row is looked up under its own ll-prefixed id,
     * and each must really be a LinearLayout or the cast in bind throws.
     */
    @NonNull
    public final LinearLayout aboutUsLayout;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final LinearLayout addressBookLayout;

    @NonNull
    public final LinearLayout businessCardLayout;

    @NonNull
    public final LinearLayout feedBackLayout;

    @NonNull
    public final LinearLayout myBankCardLayout;

    @NonNull
    public final LinearLayout orderLayout;

    @NonNull
    public final LinearLayout settingLayout;

    /**
     * The only RelativeLayout child. The cast in bind fails if the view under rlTask has another
     * type.
     */
    @NonNull
    public final RelativeLayout taskLayout;

    /**
     * Looked up under the id named tv and cast to ShapeTextView.
     */
    @NonNull
    public final ShapeTextView actionText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView phoneText;

    /**
     * A ShapeTextView, so a plain TextView under tvRealNameStatus would fail the cast in bind.
     */
    @NonNull
    public final ShapeTextView realNameStatus;

    /**
     * Kept as a plain View with no cast, so a view of any type under viewLine is accepted.
     */
    @NonNull
    public final View dividerLine;

    /**
     * Private, so instances come only from bind, which passes a constructor argument only after
     * its lookup has returned non-null.
     */
    private MineFragmentBinding(@NonNull ScrollView rootView,
            @NonNull ConstraintLayout avatarLayout, @NonNull ImageView arrowIcon,
            @NonNull ImageView avatarImage, @NonNull ImageView qrCodeImage,
            @NonNull LinearLayout aboutUsLayout, @NonNull LinearLayout addressLayout,
            @NonNull LinearLayout addressBookLayout, @NonNull LinearLayout businessCardLayout,
            @NonNull LinearLayout feedBackLayout, @NonNull LinearLayout myBankCardLayout,
            @NonNull LinearLayout orderLayout, @NonNull LinearLayout settingLayout,
            @NonNull RelativeLayout taskLayout, @NonNull ShapeTextView actionText,
            @NonNull TextView nameText, @NonNull TextView phoneText,
            @NonNull ShapeTextView realNameStatus, @NonNull View dividerLine) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.arrowIcon = arrowIcon;
        this.avatarImage = avatarImage;
        this.qrCodeImage = qrCodeImage;
        this.aboutUsLayout = aboutUsLayout;
        this.addressLayout = addressLayout;
        this.addressBookLayout = addressBookLayout;
        this.businessCardLayout = businessCardLayout;
        this.feedBackLayout = feedBackLayout;
        this.myBankCardLayout = myBankCardLayout;
        this.orderLayout = orderLayout;
        this.settingLayout = settingLayout;
        this.taskLayout = taskLayout;
        this.actionText = actionText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.realNameStatus = realNameStatus;
        this.dividerLine = dividerLine;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns the fragment layout's own ScrollView root for
        // bind. A true attachToParent needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the resource id of the
        // first missing view, and later views are never searched. For example, if both llAddress
        // and llOrder are absent, the message names llAddress, because it is checked first.
        missingId: {
            id = R.id.clAvatar;
            ConstraintLayout avatarLayout = (ConstraintLayout) rootView.findViewById(id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView arrowIcon = (ImageView) rootView.findViewById(id);
            if (arrowIcon == null) {
                break missingId;
            }

            id = R.id.ivAvatar;
            ImageView avatarImage = (ImageView) rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.ivRQCode;
            ImageView qrCodeImage = (ImageView) rootView.findViewById(id);
            if (qrCodeImage == null) {
                break missingId;
            }

            id = R.id.llAboutUs;
            LinearLayout aboutUsLayout = (LinearLayout) rootView.findViewById(id);
            if (aboutUsLayout == null) {
                break missingId;
            }

            id = R.id.llAddress;
            LinearLayout addressLayout = (LinearLayout) rootView.findViewById(id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.llAddressBook;
            LinearLayout addressBookLayout = (LinearLayout) rootView.findViewById(id);
            if (addressBookLayout == null) {
                break missingId;
            }

            id = R.id.llBusinessCard;
            LinearLayout businessCardLayout = (LinearLayout) rootView.findViewById(id);
            if (businessCardLayout == null) {
                break missingId;
            }

            id = R.id.llFeedBack;
            LinearLayout feedBackLayout = (LinearLayout) rootView.findViewById(id);
            if (feedBackLayout == null) {
                break missingId;
            }

            id = R.id.llMyBankCard;
            LinearLayout myBankCardLayout = (LinearLayout) rootView.findViewById(id);
            if (myBankCardLayout == null) {
                break missingId;
            }

            id = R.id.llOrder;
            LinearLayout orderLayout = (LinearLayout) rootView.findViewById(id);
            if (orderLayout == null) {
                break missingId;
            }

            id = R.id.llSetting;
            LinearLayout settingLayout = (LinearLayout) rootView.findViewById(id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.rlTask;
            RelativeLayout taskLayout = (RelativeLayout) rootView.findViewById(id);
            if (taskLayout == null) {
                break missingId;
            }

            // The id here is named tv; the view found under it fills actionText.
            id = R.id.tv;
            ShapeTextView actionText = (ShapeTextView) rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView nameText = (TextView) rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView phoneText = (TextView) rootView.findViewById(id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tvRealNameStatus;
            ShapeTextView realNameStatus = (ShapeTextView) rootView.findViewById(id);
            if (realNameStatus == null) {
                break missingId;
            }

            // No cast: the View returned by findViewById is stored as it is.
            id = R.id.viewLine;
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned non-null views. Argument order must
            // match the constructor's parameters: several share a type, such as the eight
            // LinearLayouts, so a swap would compile and silently bind the wrong view.
            return new MineFragmentBinding((ScrollView) rootView, avatarLayout, arrowIcon,
                    avatarImage, qrCodeImage, aboutUsLayout, addressLayout, addressBookLayout,
                    businessCardLayout, feedBackLayout, myBankCardLayout, orderLayout,
                    settingLayout, taskLayout, actionText, nameText, phoneText, realNameStatus,
                    dividerLine);
        }
        // Maps the id left in id to its resource name, so the message names the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
