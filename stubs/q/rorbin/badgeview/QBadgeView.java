// Stand-in for BadgeView (q.rorbin:badgeview 1.1.x, not served): q.rorbin.badgeview.QBadgeView, a
// number badge drawn over its target view. The badge is drawn in the target's overlay (inside the
// target's bounds, as the library draws it inside the container that wraps the target), so the
// target keeps its place in the layout.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public class QBadgeView extends View implements Badge {

    /** The badge each target shows, so binding a new one replaces the old one. */
    private static final Map<View, QBadgeView> BOUND = new WeakHashMap<>();

    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final View.OnLayoutChangeListener mLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> mDrawable.setBounds(0, 0, right - left, bottom - top);
    private View mTargetView;

    private int mBadgeNumber;
    private float mTextSize;
    private float mPadding;
    private int mGravity = Gravity.END | Gravity.TOP;
    private boolean mShowShadow = true;
    private int mBackgroundColor = 0xFFE84E40;
    private final float mGravityOffset;

    public QBadgeView(Context context) {
        super(context);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
        mPadding = dp(5);
        mGravityOffset = dp(1);
    }

    @Override
    public Badge bindTarget(View targetView) {
        if (mTargetView != null) {
            unbind();
        }
        QBadgeView previous = BOUND.get(targetView);
        if (previous != null) {
            previous.unbind();
        }
        mTargetView = targetView;
        BOUND.put(targetView, this);
        mDrawable.setBounds(0, 0, targetView.getWidth(), targetView.getHeight());
        targetView.getOverlay().add(mDrawable);
        targetView.addOnLayoutChangeListener(mLayoutListener);
        return this;
    }

    private void unbind() {
        mTargetView.getOverlay().remove(mDrawable);
        mTargetView.removeOnLayoutChangeListener(mLayoutListener);
        BOUND.remove(mTargetView);
        mTargetView = null;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextSize = isSpValue
                ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics())
                : size;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        refresh();
        return this;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mBackgroundColor = color;
        refresh();
        return this;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored and the number is simply set to 0, so the badge vanishes at
        // once, whereas the library's hide(true) plays a burst animation before the badge goes
        // away.
        setBadgeNumber(0);
    }

    private void refresh() {
        mDrawable.invalidateSelf();
        if (mTargetView != null) {
            mTargetView.invalidate();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Text the badge shows: "" for a dot, null when hidden.
     */
    private String badgeText() {
        if (mBadgeNumber == 0) {
            return null;
        }
        if (mBadgeNumber < 0) {
            return "";
        }
        return mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
    }

    private final class BadgeDrawable extends Drawable {

        private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            String text = badgeText();
            if (text == null) {
                return;
            }
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextSize(mTextSize);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            float textHeight = metrics.descent - metrics.ascent;
            // A dot is a small circle; one character a circle; more a pill.
            float height = text.isEmpty() ? mPadding * 2 : textHeight + mPadding * 2;
            float width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);

            Rect box = new Rect();
            Rect container = getBounds();
            int offset = Math.round(mGravityOffset);
            Gravity.apply(mGravity, Math.round(width), Math.round(height), container, offset, offset, box,
                    mTargetView != null ? mTargetView.getLayoutDirection() : View.LAYOUT_DIRECTION_LTR);

            mBackgroundPaint.setColor(mBackgroundColor);
            if (mShowShadow) {
                mBackgroundPaint.setShadowLayer(dp(1), dp(1), dp(1), 0x33000000);
            } else {
                mBackgroundPaint.clearShadowLayer();
            }
            RectF rect = new RectF(box);
            canvas.drawRoundRect(rect, height / 2, height / 2, mBackgroundPaint);
            if (!text.isEmpty()) {
                canvas.drawText(text, rect.centerX(), rect.centerY() - (metrics.ascent + metrics.descent) / 2, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mBackgroundPaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBackgroundPaint.setColorFilter(colorFilter);
            mTextPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
