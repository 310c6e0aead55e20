// Stand-in for WheelPicker 1.x (com.github.zyyoona7:pickerview, not served): com.zyyoona7.picker.OptionsPickerView,
// side-by-side wheels of options. Each wheel is the platform's NumberPicker, which always draws
// three rows: the visible-item count and line spacing set the wheel's height, as item height
// (text size + line spacing) times the visible items.
package com.zyyoona7.picker;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> extends LinearLayout {

    private final NumberPicker mOptionsWv1;
    private final NumberPicker mOptionsWv2;

    private int mVisibleItems = 5;
    /** Text size in px; 0 until set or read from the wheel. */
    private float mTextSize;
    /** Space between rows in px. */
    private float mLineSpacing;
    private boolean mAutoFitTextSize;

    public OptionsPickerView(Context context) {
        this(context, null);
    }

    public OptionsPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        mLineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics());
        mOptionsWv1 = createWheel(context);
        mOptionsWv2 = createWheel(context);
    }

    private NumberPicker createWheel(Context context) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) {
                applyTextSize(wheel);
            }
        });
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Two independent wheels; a null list hides its wheel.
     */
    public void setData(List<T> data1, List<T> data2) {
        setDataOrGone(data1, mOptionsWv1);
        setDataOrGone(data2, mOptionsWv2);
    }

    private void setDataOrGone(List<T> data, NumberPicker wheel) {
        if (data == null) {
            wheel.setVisibility(GONE);
            return;
        }
        wheel.setVisibility(VISIBLE);
        String[] texts = new String[data.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(data.get(i));
        }
        // The old labels go first, or a shorter range would index past them.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, texts.length - 1));
        wheel.setDisplayedValues(texts.length == 0 ? null : texts);
        wheel.setValue(0);
        applyTextSize(wheel);
    }

    public void setVisibleItems(int visibleItems) {
        mVisibleItems = visibleItems;
        applyHeight();
    }

    /**
     * Shrinks the text of a wheel until its longest option fits the wheel's width.
     */
    public void setAutoFitTextSize(boolean autoFitTextSize) {
        mAutoFitTextSize = autoFitTextSize;
        applyTextSize(mOptionsWv1);
        applyTextSize(mOptionsWv2);
    }

    public void setTextSize(float textSize, boolean isSp) {
        mTextSize = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()) : textSize;
        applyTextSize(mOptionsWv1);
        applyTextSize(mOptionsWv2);
        applyHeight();
    }

    public void setLineSpacing(float lineSpacing, boolean isDp) {
        mLineSpacing = isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing,
                getResources().getDisplayMetrics()) : lineSpacing;
        applyHeight();
    }

    private void applyTextSize(NumberPicker wheel) {
        // NumberPicker takes a text size from API 29 on; older systems keep the theme's.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return;
        }
        if (mTextSize <= 0) {
            mTextSize = wheel.getTextSize();
        }
        float size = mTextSize;
        String[] texts = wheel.getDisplayedValues();
        int width = wheel.getWidth() - wheel.getPaddingLeft() - wheel.getPaddingRight();
        if (mAutoFitTextSize && texts != null && width > 0) {
            Paint paint = new Paint();
            paint.setTextSize(size);
            float widest = 0;
            for (String text : texts) {
                widest = Math.max(widest, paint.measureText(text));
            }
            if (widest > width) {
                size = size * width / widest;
            }
        }
        wheel.setTextSize(size);
    }

    private void applyHeight() {
        if (mTextSize <= 0) {
            return;
        }
        int height = Math.round(mVisibleItems * (mTextSize + mLineSpacing));
        for (NumberPicker wheel : new NumberPicker[]{mOptionsWv1, mOptionsWv2}) {
            ViewGroup.LayoutParams params = wheel.getLayoutParams();
            params.height = height;
            wheel.setLayoutParams(params);
        }
    }
}
