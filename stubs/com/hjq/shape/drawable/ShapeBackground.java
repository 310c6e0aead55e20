// Stand-in for ShapeView (com.github.getActivity:ShapeView 2.x-5.2, not served): the background the
// stand-in views build in intoBackground(), a rectangle in the solid colour with a 1dp border when a
// stroke colour is set.
package com.hjq.shape.drawable;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeBackground {

    private ShapeBackground() {
    }

    public static void apply(View view, int solidColor, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(solidColor);
        if (strokeColor != 0) {
            int width = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
            drawable.setStroke(width, strokeColor);
        }
        view.setBackground(drawable);
    }
}
