package ru.wz.android.views.wzpinview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.wz.android.R;

/**
 * A row of one-digit boxes (WZPinViewEditText) for a PIN or a code from an SMS, in a LinearLayout
 * with the id ll_pin_edit_texts. Typing a digit moves on to the next box; when every box is filled
 * the listener gets the whole code.
 */
public class WZPinViewBase extends LinearLayout {

    private static final int DEFAULT_PIN_LENGTH = 4;

    public interface OnCompleteListener {
        /**
         * completed is true with the whole code when the last empty box is filled, false when a
         * box is cleared again.
         */
        void onComplete(boolean completed, String pinResults);

        void onEnterClicked();
    }

    protected OnCompleteListener onCompleteListener;

    private final LinearLayout pinBoxes;

    private boolean maskPassword = true;

    public WZPinViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        pinBoxes = new LinearLayout(context);
        pinBoxes.setId(R.id.ll_pin_edit_texts);
        pinBoxes.setOrientation(HORIZONTAL);
        addView(pinBoxes, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setPin(DEFAULT_PIN_LENGTH, 0);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * Makes pin boxes for the digits; fillColor, when not 0, is the colour of the digits.
     */
    public void setPin(int pin, int fillColor) {
        pinBoxes.removeAllViews();
        for (int i = 0; i < pin; i++) {
            final EditText box = new WZPinViewEditText(getContext(), null);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setEms(1);
            if (fillColor != 0) {
                box.setTextColor(fillColor);
            }
            if (maskPassword) {
                box.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() > 0) {
                        onDigitEntered(index);
                    } else if (onCompleteListener != null) {
                        onCompleteListener.onComplete(false, getPinResults());
                    }
                }
            });
            pinBoxes.addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private void onDigitEntered(int index) {
        if (index + 1 < pinBoxes.getChildCount()) {
            pinBoxes.getChildAt(index + 1).requestFocus();
        }
        String results = getPinResults();
        if (results.length() == pinBoxes.getChildCount() && onCompleteListener != null) {
            onCompleteListener.onComplete(true, results);
        }
    }

    /**
     * Shows dots instead of the digits when true.
     */
    public void setMaskPassword(boolean maskPassword) {
        this.maskPassword = maskPassword;
        for (int i = 0, count = pinBoxes.getChildCount(); i < count; i++) {
            View child = pinBoxes.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setTransformationMethod(maskPassword ? PasswordTransformationMethod.getInstance() : null);
            }
        }
    }

    /**
     * The digits entered so far, in box order.
     */
    public String getPinResults() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0, count = pinBoxes.getChildCount(); i < count; i++) {
            View child = pinBoxes.getChildAt(i);
            if (child instanceof EditText) {
                builder.append(((EditText) child).getText());
            }
        }
        return builder.toString();
    }

    /**
     * Empties every box and puts the focus on the first.
     */
    public void clear() {
        for (int i = 0, count = pinBoxes.getChildCount(); i < count; i++) {
            View child = pinBoxes.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setText("");
            }
        }
        if (pinBoxes.getChildCount() > 0) {
            pinBoxes.getChildAt(0).requestFocus();
        }
    }

    /**
     * True gives the boxes their plain look back, without a colour laid over their background.
     */
    public void setNativePinBox(boolean nativePinBox) {
        if (!nativePinBox) {
            return;
        }
        for (int i = 0, count = pinBoxes.getChildCount(); i < count; i++) {
            Drawable background = pinBoxes.getChildAt(i).getBackground();
            if (background != null) {
                background.clearColorFilter();
            }
        }
    }
}
