/*
 * A TextInputLayout that adds no behaviour of its own. Each constructor passes its arguments
 * unchanged to the matching TextInputLayout constructor, so the view inflates from XML with or
 * without a default style attribute.
 */
package ru.wz.android.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The app's TextInputLayout; layouts and bindings name this class.
 */
public class CTextInputLayout extends TextInputLayout {

    public CTextInputLayout(Context context) {
        super(context);
    }

    public CTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
