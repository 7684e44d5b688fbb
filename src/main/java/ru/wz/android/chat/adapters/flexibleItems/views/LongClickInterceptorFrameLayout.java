/*
 * Turns touches passing through this layout into short-click or long-click callbacks without
 * handling touches itself. ACTION_DOWN records the touch point and schedules mLongPressed on the
 * handler after the platform long-press timeout. If that runnable runs before ACTION_UP, the
 * listener gets onLongClick and intercepted becomes true, so the next intercept call takes the
 * rest of the gesture from the children. ACTION_UP reports a short click only when no long press
 * fired, and both UP and CANCEL remove the pending runnable.
 */
package ru.wz.android.chat.adapters.flexibleItems.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class LongClickInterceptorFrameLayout extends FrameLayout {
    private final static String TAG = "LongClickInterceptorFrameLayout";
    private float actionDownX;
    private float actionDownY;

    boolean intercepted;
    ILongClickListener longClickListener;
    final Handler handler = new Handler();
    /**
     * Runs only if no UP or CANCEL removed it in time, and does nothing without a listener, so
     * intercepted stays false.
     */
    Runnable mLongPressed = new Runnable() {
        @Override
        public void run() {
            if (longClickListener != null) {
                longClickListener.onLongClick(actionDownX, actionDownY);
                intercepted = true;
            }
        }
    };

    public LongClickInterceptorFrameLayout(Context context) {
        super(context);
    }

    public LongClickInterceptorFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongClickInterceptorFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLongClickListener(ILongClickListener listener) {
        this.longClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                actionDownX = ev.getX();
                actionDownY = ev.getY();
                handler.postDelayed(mLongPressed, ViewConfiguration.getLongPressTimeout());
                // Each gesture starts unclaimed, so a flag left from an earlier long press cannot
                // swallow this one.
                intercepted = false;
                break;
            case MotionEvent.ACTION_UP:
                // For example, a tap released before the timeout finds intercepted still false,
                // fires onShortClick, then drops the pending runnable.
                if (!intercepted && longClickListener != null)
                    longClickListener.onShortClick();
                handler.removeCallbacks(mLongPressed);
                break;
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(mLongPressed);
            default:
                break;
        }

        return intercepted;
    }

    public interface ILongClickListener {
        void onShortClick();

        void onLongClick(float actionDownX, float actionDownY);
    }
}
