// Stand-in for ShapeView (com.github.getActivity:ShapeView 2.x-5.2, not served):
// com.hjq.shape.layout.ShapeLinearLayout, a LinearLayout with a shape drawable as background. The stand-in reads no XML
// attributes: the shape comes from the setters below (see ShapeBackground).
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.hjq.shape.drawable.ShapeBackground;

public class ShapeLinearLayout extends LinearLayout {

    private int mSolidColor;
    private int mStrokeColor;

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fill colour, applied by {@link #intoBackground()}.
     */
    public ShapeLinearLayout setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    /**
     * Border colour, applied by {@link #intoBackground()}.
     */
    public ShapeLinearLayout setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /**
     * Builds the shape from the values set so far and makes it this view's background.
     */
    public void intoBackground() {
        ShapeBackground.apply(this, mSolidColor, mStrokeColor);
    }
}
