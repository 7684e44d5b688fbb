/*
 * Makes a keyboard's one-character backward delete arrive as real DEL key down and up events. This
 * way a key listener on the field receives KEYCODE_DEL, such as the one WZPinView attaches, even
 * when the keyboard deletes text instead of sending keys.
 */
package ru.wz.android.views.wzpinview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class WZPinViewEditText extends AppCompatEditText {

    public WZPinViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every input connection the keyboard gets is wrapped, with mutable set to true.
        return new KeyDellInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    private class KeyDellInputConnection extends InputConnectionWrapper {
        public KeyDellInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return super.sendKeyEvent(event);
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            // Only exactly one character before the cursor and none after counts as a backspace.
            // Any other pair of lengths goes to the wrapped connection unchanged.
            if (beforeLength == 1 && afterLength == 0) {
                // backspace
                return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                        && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
            }

            return super.deleteSurroundingText(beforeLength, afterLength);
        }
    }
}
