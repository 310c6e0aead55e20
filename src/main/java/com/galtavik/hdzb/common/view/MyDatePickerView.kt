/*
 * A DatePickerView subclass that changes only the layout resource id it reports; each of its three
 * constructors passes its arguments straight to the superclass.
 */
package com.galtavik.hdzb.common.view

import android.content.Context
import android.util.AttributeSet

import com.galtavik.hdzb.R
import com.zyyoona7.picker.DatePickerView

class MyDatePickerView : DatePickerView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    public override fun getDatePickerViewLayoutId(): Int = R.layout.my_date_picker_view
}
