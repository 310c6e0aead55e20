/*
 * Bottom-sheet style popup that inflates pop_photo and wires its buttons. The two photo choices
 * are passed to the caller's listener, which tells them apart by the view it receives, while
 * cancel dismisses the popup itself.
 */
package app.photo.picker.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galtavik.hdzb.R;

/**
 * 拍照/相册选择弹窗: the two choices (R.id.btn_take_photo, R.id.btn_pick_photo) go to the given
 * listener; cancel, a tap outside or back only close it.
 */
public class PhotoPopup extends PopupWindow {

    public PhotoPopup(Activity activity, View.OnClickListener listener) {
        // The inflated view fills the width and wraps its height. The last argument makes the
        // popup focusable, so it takes key events, including back.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_photo, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View contentView = getContentView();
        contentView.findViewById(R.id.btn_take_photo).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_pick_photo).setOnClickListener(listener);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dismiss());
        setOutsideTouchable(true);
        // A transparent background is set so that outside touches reach the popup and close it,
        // with no visible frame.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
