/*
 * A ViewPager that blocks swipes in directions not enabled in a NavigationDirections bit mask,
 * which starts at 0. A touch-down records the start x; each later move is compared with it, and a
 * blocked direction makes both interception and touch handling return false.
 */
package ru.wz.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeConfigurableViewPager extends ViewPager {
    NavigationDirections navigationDirections = new NavigationDirections(0);
    private float initialXValue;

    public SwipeConfigurableViewPager(Context context) {
        super(context);
    }

    public SwipeConfigurableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeAllowed(ev)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeAllowed(ev)) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isSwipeAllowed(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = ev.getX();
            return true;
        }

        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = ev.getX() - initialXValue;
                // Bit 2 permits dragging right (positive diffX) and bit 1 dragging left: with
                // value 2, moving from x 100 to 140 passes and moving to 60 is blocked. A diffX of
                // 0 always passes.
                if (diffX > 0 && (2 & navigationDirections.getValue()) == 0) {
                    return false;
                } else if (diffX < 0 && (navigationDirections.getValue() & 1) == 0) {
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return true;
    }

    public NavigationDirections getNavigationDirections() {
        return navigationDirections;
    }

    public void setNavigationDirections(NavigationDirections navigationDirections) {
        this.navigationDirections = navigationDirections;
    }
}
