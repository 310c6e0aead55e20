// Stand-in for BasePopup 3.x (io.github.razerdp:BasePopup, not served): razerdp.basepopup.BasePopupWindow,
// a popup shown next to an anchor view over a dimmed background, built on android.widget.PopupWindow.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupWindow {

    /** Colour of the dimmed background (BasePopup's default). */
    private static final int BACKGROUND_COLOR = 0x8f000000;

    private final Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private boolean mAlignBackground;
    private int mAlignBackgroundGravity = Gravity.TOP;
    private boolean mOutSideDismiss = true;
    private OnDismissListener mOnDismissListener;

    public BasePopupWindow(Context context) {
        mContext = context;
    }

    /**
     * The popup's content. A view without layout params is shown as wide as the window and as
     * high as it needs.
     */
    public void setContentView(View view) {
        mContentView = view;
    }

    public View getContentView() {
        return mContentView;
    }

    /**
     * Where the popup sits relative to the anchor: {@link Gravity#TOP} above it,
     * {@link Gravity#CENTER_VERTICAL} over its middle, otherwise below it (as a drop-down);
     * {@link Gravity#CENTER_HORIZONTAL} centres it on the anchor, otherwise it starts at the
     * anchor's left edge.
     */
    public BasePopupWindow setPopupGravity(int popupGravity) {
        mPopupGravity = popupGravity;
        return this;
    }

    /**
     * When true, the dimmed background stops at the popup's edge named by
     * {@link #setAlignBackgroundGravity(int)} instead of covering the whole window.
     */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    /**
     * {@link Gravity#TOP}: the background starts at the popup's top edge (default);
     * {@link Gravity#BOTTOM}: it ends at the popup's bottom edge.
     */
    public BasePopupWindow setAlignBackgroundGravity(int gravity) {
        mAlignBackgroundGravity = gravity;
        return this;
    }

    /**
     * Whether a touch outside the content closes the popup (default true).
     */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        mOutSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    /**
     * Shows the content next to the anchor, placed by the popup gravity.
     */
    public void showPopupWindow(View anchorView) {
        if (mContentView == null || isShowing()) {
            return;
        }
        View root = anchorView.getRootView();
        int rootWidth = root.getWidth();
        int rootHeight = root.getHeight();
        int[] rootLocation = new int[2];
        root.getLocationOnScreen(rootLocation);
        int[] anchorLocation = new int[2];
        anchorView.getLocationOnScreen(anchorLocation);
        int anchorLeft = anchorLocation[0] - rootLocation[0];
        int anchorTop = anchorLocation[1] - rootLocation[1];

        if (mContentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        }
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        int widthParam = params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int heightParam = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        mContentView.measure(measureSpec(widthParam, rootWidth), measureSpec(heightParam, rootHeight));
        int contentWidth = mContentView.getMeasuredWidth();
        int contentHeight = mContentView.getMeasuredHeight();

        int top;
        switch (mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                top = anchorTop - contentHeight;
                break;
            case Gravity.CENTER_VERTICAL:
                top = anchorTop + (anchorView.getHeight() - contentHeight) / 2;
                break;
            default:
                top = anchorTop + anchorView.getHeight();
                break;
        }
        top = Math.max(0, Math.min(top, rootHeight - contentHeight));
        int left = (mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL
                ? anchorLeft + (anchorView.getWidth() - contentWidth) / 2
                : anchorLeft;
        left = Math.max(0, Math.min(left, rootWidth - contentWidth));

        int backgroundTop = 0;
        int backgroundBottom = rootHeight;
        if (mAlignBackground) {
            int vertical = mAlignBackgroundGravity & Gravity.VERTICAL_GRAVITY_MASK;
            if (vertical == Gravity.TOP) {
                backgroundTop = top;
            } else if (vertical == Gravity.BOTTOM) {
                backgroundBottom = top + contentHeight;
            }
        }

        final FrameLayout background = new FrameLayout(mContext);
        background.setBackgroundColor(BACKGROUND_COLOR);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(contentWidth, contentHeight);
        contentParams.leftMargin = left;
        contentParams.topMargin = top - backgroundTop;
        background.addView(mContentView, contentParams);
        // Touches the content does not take reach the background; one that ends outside the
        // content closes the popup.
        background.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && mOutSideDismiss) {
                Rect contentRect = new Rect();
                mContentView.getHitRect(contentRect);
                if (!contentRect.contains((int) event.getX(), (int) event.getY())) {
                    dismiss();
                }
            }
            return true;
        });

        PopupWindow popupWindow = new PopupWindow(background, rootWidth, backgroundBottom - backgroundTop, true);
        // A touch outside the window (the part of the screen left undimmed) also closes it.
        popupWindow.setOutsideTouchable(mOutSideDismiss);
        popupWindow.setOnDismissListener(() -> {
            background.removeView(mContentView);
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        mPopupWindow = popupWindow;
        popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START,
                rootLocation[0], rootLocation[1] + backgroundTop);
    }

    public void dismiss() {
        if (isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private static int measureSpec(int param, int available) {
        if (param == ViewGroup.LayoutParams.MATCH_PARENT) {
            return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
        }
        if (param >= 0) {
            return View.MeasureSpec.makeMeasureSpec(param, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST);
    }

    /**
     * Called once the popup has closed.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
