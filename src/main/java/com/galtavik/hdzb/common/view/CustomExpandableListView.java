/*
 * Measures the expandable list as tall as all its rows need, instead of limiting it to the height
 * the parent offers.
 */
package com.galtavik.hdzb.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 可展开收缩分组的自定义ExpandableListView
 */
public class CustomExpandableListView extends ExpandableListView {

    public CustomExpandableListView(Context context) {
        super(context);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以极大高度测量，使全部条目展开显示
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // The height spec above uses MAX_VALUE >> 2 because a MeasureSpec keeps its mode in the
        // top two bits, so the size has to fit in the remaining 30.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
