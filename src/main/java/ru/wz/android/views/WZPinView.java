/*
 * Adds per-box behaviour to a base PIN view: every EditText child of the ll_pin_edit_texts layout
 * gets a shared key handler, and the public methods apply cursor hiding, text watchers, a red
 * error tint, enable state and text to each box in turn. Each method looks the layout up again
 * with findViewById instead of keeping a reference. The noPadding flag is read from attributes in
 * the constructor but only applied in onAttachedToWindow, so the margins change when the view is
 * attached.
 */
package ru.wz.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import ru.wz.android.R;
import ru.wz.android.views.wzpinview.WZPinViewBase;

/**
 * This custom Android UI View contains a set of EditText. This view can be used
 * to create PIN-code or OTP request screens.
 */
public class WZPinView extends WZPinViewBase {
    // Debug tag
    public static final String TAG = "WZPinView";
    // No padding
    private boolean noPadding;

    public WZPinView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // NB: Show entered digits instead of masking them
        setMaskPassword(false);

        // Getting custom attributes
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WZPinView, 0, 0);
        try {
            // Padding stays unchanged when the attribute is absent.
            noPadding = ta.getBoolean(R.styleable.WZPinView_noPadding, false);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
        }

        // NB: Add OnKeyListener to all EditText into viewGroup
        LinearLayout linearLayout = findViewById(R.id.ll_pin_edit_texts);
        // One listener object is created per box, but each callback reads the layout and its
        // focused child again, so the logic acts on whichever box has focus, not on the box it was
        // attached to.
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof EditText) {
                child.setOnKeyListener(new OnKeyListener() {

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        Log.d(TAG, "Event: " + event);

                        if (event.getAction() == KeyEvent.ACTION_DOWN) {
                            // NB: Get all views from context & find focused
                            LinearLayout l = findViewById(R.id.ll_pin_edit_texts);
                            int childCount = l.getChildCount();
                            View focused = l.getFocusedChild();

                            // DEL moves or clears as below. Any other printing key first clears
                            // the focused box, so the typed character replaces its content instead
                            // of adding to it.
                            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                                // pos holds the child index of the last EditText before the
                                // focused one, or -1 if the focused box is the first. Example with
                                // boxes at 0, 1, 2 and focus on an empty box 2: pos is 1, so focus
                                // moves to box 1 and it is cleared. If box 2 still had text, only
                                // box 2 is cleared.
                                int pos = -1;
                                for (int i = 0; i < childCount; i++) {
                                    View childView = l.getChildAt(i);
                                    if (childView instanceof EditText) {
                                        if (childView.equals(focused)) {
                                            if (pos >= 0 && TextUtils.isEmpty(((EditText) childView).getText())) {
                                                l.getChildAt(pos).requestFocus();
                                                ((EditText) l.getChildAt(pos)).setText("");
                                            } else {
                                                ((EditText) childView).setText("");
                                            }
                                            // Returning false does not consume the key, so the
                                            // EditText still runs its own handling of the event.
                                            return false;
                                        }
                                        pos = i;
                                    }
                                }
                            } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                                // The listener is called only when getPinResults has one character
                                // for each child of the layout.
                                if (getPinResults().length() == childCount) {
                                    onCompleteListener.onEnterClicked();
                                }
                            } else if (event.isPrintingKey()) {
                                ((EditText) focused).setText("");
                            }
                        }

                        return false;
                    }
                });
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // NB: If no_padding is set
        if (noPadding) {
            LinearLayout ll = findViewById(R.id.ll_pin_edit_texts);
            int childCount = ll.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View child = ll.getChildAt(i);
                if (child instanceof EditText) {
                    // The first box gets a negative left margin and the last box a negative right
                    // margin, and every box loses its vertical margins. With a single box only the
                    // left margin is set, because the i == 0 branch is checked first.
                    ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                    if (i == 0) {
                        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.edittext_negative_padding);
                    } else if (i == childCount - 1) {
                        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.edittext_negative_padding);
                    }
                    params.topMargin = 0;
                    params.bottomMargin = 0;
                    // The margin changes take effect in the layout only after the params are set
                    // back on the child.
                    child.setLayoutParams(params);
                }
            }
        }
    }

    @Override
    public void setPin(int pin, int fillColor) {
        // After the base class has applied the PIN, the cursor is hidden in every box.
        super.setPin(pin, fillColor);

        // NB: Disable all cursors
        LinearLayout linearLayout = findViewById(R.id.ll_pin_edit_texts);
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setCursorVisible(false);
            }
        }
    }

    /**
     * mutate gives this view its own drawable state, so the color filter set in showError does not
     * spread to other views that share the same background.
     */
    private Drawable getViewBackground(View view, int pinNumber) {
        return view.getBackground().mutate();
    }

    /**
     * The same watcher is registered on every box, so it fires for an edit in any of them, and its
     * callbacks do not say which box changed.
     */
    public void addTextChangedListener(TextWatcher textWatcher) {
        LinearLayout linearLayout = findViewById(R.id.ll_pin_edit_texts);
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof EditText) {
                EditText editText = (EditText) child;
                editText.addTextChangedListener(textWatcher);
            }
        }
    }

    public void showError() {
        LinearLayout linearLayout = findViewById(R.id.ll_pin_edit_texts);
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof EditText) {
                Drawable background = getViewBackground(child, i);
                // SRC_ATOP paints red only over the pixels the background already draws, so the
                // box keeps its shape.
                background.setColorFilter(getResources().getColor(R.color.red), PorterDuff.Mode.SRC_ATOP);
                child.setBackground(background);
                child.invalidate();
            }
        }
    }


    /**
     * Errors are removed by delegating to the base class with setNativePinBox(true), not by
     * clearing the color filters set in showError.
     */
    public void clearError() {
        setNativePinBox(true);
    }

    /**
     * super is not called, so only the boxes change their enabled state, not this view itself.
     */
    @Override
    public void setEnabled(boolean enable) {
        LinearLayout linearLayout = findViewById(R.id.ll_pin_edit_texts);
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setEnabled(enable);
            }
        }
    }

    /**
     * Only focus is requested here, and nothing happens when the layout has no EditText.
     */
    public void showVirtualKeyboard() {
        // Request focus on first EditText view
        View view = getFirstPinView();
        if (view != null) {
            view.requestFocus();
        }
    }

    private View getFirstPinView() {
        LinearLayout linearLayout = findViewById(R.id.ll_pin_edit_texts);
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof EditText) {
                return child;
            }
        }
        return null;
    }

    public void setPinDataFromString(String s) {
        LinearLayout linearLayout = findViewById(R.id.ll_pin_edit_texts);
        // The lookahead splits between every pair of characters without adding an empty first
        // element, so "123" becomes ["1", "2", "3"], and an empty string gives one empty part.
        // Parts are indexed by child position. Extra characters are ignored, and boxes past the
        // end of the string keep their text.
        String[] parts = s.split("(?!^)");
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View child = linearLayout.getChildAt(i);
            if (child instanceof EditText && parts.length > i) {
                EditText editText = (EditText) child;
                editText.setText(parts[i]);
            }
        }
    }
}
