// Stand-in for the SwipeRevealLayout view: a frame whose front (last child) open()/close() move; no drag.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeRevealLayout extends FrameLayout {
    private boolean opened;
    private boolean lockDrag;
    private SwipeListener swipeListener;

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return opened;
    }

    /**
     * The animation flag is ignored, so the front child jumps left by the first child's width at
     * once, where the library slides it when the flag is true.
     */
    public void open(boolean animation) {
        if (getChildCount() < 2) {
            return;
        }
        View front = getChildAt(getChildCount() - 1);
        front.setTranslationX(-getChildAt(0).getWidth());
        opened = true;
        if (swipeListener != null) {
            swipeListener.onOpened(this);
        }
    }

    public void close(boolean animation) {
        if (getChildCount() > 0) {
            getChildAt(getChildCount() - 1).setTranslationX(0f);
        }
        if (opened) {
            opened = false;
            if (swipeListener != null) {
                swipeListener.onClosed(this);
            }
        }
    }

    public void setSwipeListener(SwipeListener listener) {
        swipeListener = listener;
    }

    public interface SwipeListener {
        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        void onSlide(SwipeRevealLayout view, float slideOffset);
    }

    public static class SimpleSwipeListener implements SwipeListener {
        @Override
        public void onClosed(SwipeRevealLayout view) {
        }

        @Override
        public void onOpened(SwipeRevealLayout view) {
        }

        @Override
        public void onSlide(SwipeRevealLayout view, float slideOffset) {
        }
    }
}
