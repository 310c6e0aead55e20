// Stand-in for WheelPicker 1.x (com.github.zyyoona7:pickerview, not served): com.zyyoona7.picker.DatePickerView,
// a year / month / day picker. The wheels are the platform's NumberPicker: a subclass layout
// (getDatePickerViewLayoutId) holds three NumberPickers, taken in layout order as year, month, day;
// without a layout the three are built in code. It starts on today's date.
package com.zyyoona7.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Walks the view tree depth-first and takes the first three NumberPickers found as year, month and
 * day; any of them may be missing. Years run from 1900 to 2100. A change on the year or month
 * wheel sets the day wheel's maximum to that month's length, so February 2024 gives 29.
 */
public class DatePickerView extends FrameLayout {

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private NumberPicker mYearWv;
    private NumberPicker mMonthWv;
    private NumberPicker mDayWv;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = getDatePickerViewLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        } else {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < 3; i++) {
                row.addView(new NumberPicker(context),
                        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(this, wheels);
        mYearWv = wheels.size() > 0 ? wheels.get(0) : null;
        mMonthWv = wheels.size() > 1 ? wheels.get(1) : null;
        mDayWv = wheels.size() > 2 ? wheels.get(2) : null;
        initWheels();
    }

    /**
     * Layout holding the wheels; 0 builds them in code.
     */
    @LayoutRes
    protected int getDatePickerViewLayoutId() {
        return 0;
    }

    private void initWheels() {
        Calendar today = Calendar.getInstance();
        if (mYearWv != null) {
            setRange(mYearWv, MIN_YEAR, MAX_YEAR, today.get(Calendar.YEAR));
            mYearWv.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        }
        if (mMonthWv != null) {
            setRange(mMonthWv, 1, 12, today.get(Calendar.MONTH) + 1);
            mMonthWv.setOnValueChangedListener((picker, oldVal, newVal) -> updateDays());
        }
        if (mDayWv != null) {
            setRange(mDayWv, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
            updateDays();
        }
    }

    /**
     * The day wheel offers the days of the chosen month (a day past its end moves to the last one).
     */
    private void updateDays() {
        if (mDayWv == null) {
            return;
        }
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYearWv != null ? mYearWv.getValue() : month.get(Calendar.YEAR),
                (mMonthWv != null ? mMonthWv.getValue() : 1) - 1, 1);
        mDayWv.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private static void setRange(NumberPicker wheel, int min, int max, int value) {
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        wheel.setValue(value);
    }

    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), wheels);
            }
        }
    }
}
