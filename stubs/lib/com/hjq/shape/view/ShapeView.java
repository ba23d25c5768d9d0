/*
 * Stand-in for hjq ShapeView's ShapeView (com.hjq.shape.view): a plain View; its shape is what
 * the layout gives it through android:background (the library's own shape attributes are not
 * offered).
 */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {

    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
