// Stand-in for ShapeView (com.github.getActivity:ShapeView 2.x-5.2, not served):
// com.hjq.shape.layout.ShapeConstraintLayout, a ConstraintLayout that the app's layouts use by type only.
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
