/*
 * Detects the soft keyboard by watching the activity content view's height on each global layout.
 * A drop larger than a dimension threshold is reported as shown, and a rise larger than it as
 * hidden. Only one listener is held, in a static field. Removal looks the content view up again
 * from the activity passed in.
 */
package ru.wz.android.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import ru.wz.android.R;

public class KeyboardUtils {

    private final static String TAG = KeyboardUtils.class.getSimpleName();

    private static ViewTreeObserver.OnGlobalLayoutListener listener;
    private static int thresholdDiff;

    @Deprecated
    public static void setKeyboardVisibilityListener(final Activity activity, final KeyboardVisibilityListener keyboardVisibilityListener) {
        // The threshold is read once and then reused for every later activity.
        if (thresholdDiff == 0) {
            thresholdDiff = activity.getResources().getDimensionPixelOffset(R.dimen.keyboard_height_difference_threshold);
        }
        final View contentView = activity.findViewById(android.R.id.content);
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private int previousHeight;

            @Override
            public void onGlobalLayout() {
                int height = contentView.getHeight();
                if (height == previousHeight) return;
                // A zero height on either side, as on the first layout, only sets the baseline for
                // the next comparison.
                if (previousHeight != 0 && height != 0) {
                    // With a threshold of 200, a change from 1800 to 1000 reports shown and 1000
                    // to 1800 reports hidden. A change of 100 reports nothing but still becomes
                    // the new baseline.
                    if (previousHeight - height > thresholdDiff) {
                        Log.v(TAG, "Keyboard shown: " + previousHeight + "/" + height);
                        keyboardVisibilityListener.onKeyboardVisibilityChanged(true);
                    } else if (height - previousHeight > thresholdDiff) {
                        Log.v(TAG, "Keyboard hidden: " + previousHeight + "/" + height);
                        keyboardVisibilityListener.onKeyboardVisibilityChanged(false);
                    }
                }
                previousHeight = height;
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    @Deprecated
    public static void removeKeyboardVisibilityListener(final Activity activity) {
        if (listener != null) {
            activity.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            listener = null;
        }
    }

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean isVisible);
    }
}
