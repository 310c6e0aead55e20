// Stand-in for Android-PickerView 4.x (com.contrarywind:Android-PickerView, not served):
// com.bigkoo.pickerview.listener.OnTimeSelectListener, told the chosen time on confirm.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /**
     * @param date the chosen time
     * @param v    the view passed to {@code show(View)}
     */
    void onTimeSelect(Date date, View v);
}
