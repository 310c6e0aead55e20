// Stand-in for ShapeView (com.github.getActivity:ShapeView 2.x-5.2, not served):
// com.hjq.shape.view.ShapeView, a View with a shape drawable as background. The stand-in reads no XML
// attributes: the shape comes from the setters below (a stroke is drawn 1dp wide).
package com.hjq.shape.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    private int mSolidColor;
    private int mStrokeColor;

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fill colour, applied by {@link #intoBackground()}.
     */
    public ShapeView setSolidColor(int color) {
        mSolidColor = color;
        return this;
    }

    /**
     * Border colour, applied by {@link #intoBackground()}.
     */
    public ShapeView setStrokeColor(int color) {
        mStrokeColor = color;
        return this;
    }

    /**
     * Builds the shape from the values set so far and makes it this view's background.
     */
    public void intoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(mSolidColor);
        if (mStrokeColor != 0) {
            int width = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
            drawable.setStroke(width, mStrokeColor);
        }
        setBackground(drawable);
    }
}
