// Stand-in for ShapeView (com.github.getActivity:ShapeView 2.x-5.2, not served):
// com.hjq.shape.view.ShapeEditText, a EditText that the app's layouts use by type only.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ShapeEditText extends EditText {

    public ShapeEditText(Context context) {
        super(context);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
