/*
 * Base holder for a swipeable order row whose front layout sits inside a SwipeRevealLayout
 * supplied by the subclass. Touches on the front layout go through a detector that turns a short,
 * still tap into an item click and a held press into a long click. Opening the swipe reports the
 * row as swiped. Every event goes to the listener set by the adapter and carries the current
 * adapter position. On detach, an open row closes without animation.
 */
package ru.wz.android.mainUserScreens.abstractOrderLists.adapter;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import ru.wz.android.R;
import ru.wz.android.mainUserScreens.interfaces.IAttachDetachedListener;

public abstract class SwipeRevealOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, IAttachDetachedListener {
    final static String TAG = SwipeRevealOrderViewHolder.class.getSimpleName();

    // Detects clicks and long presses on the front layout by hand
    private class ClickDetector {
        float startX;
        float startY;
        /**
         * The largest movement in pixels, on either axis, for a touch to still count as a tap.
         */
        float threshold;
        long startTime;
        /**
         * The system long-press timeout in milliseconds; a tap has to be released before it.
         */
        private final long LONG_PRESS_THRESHOLD = ViewConfiguration.getLongPressTimeout();

        final Runnable longPressedRunnable = new Runnable() {
            @Override
            public void run() {
                onLongClick(frontLayout);
            }
        };

        ClickDetector(float threshold) {
            this.threshold = threshold;
        }

        boolean processEvent(MotionEvent event) {
            switch (MotionEventCompat.getActionMasked(event)) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    startTime = System.currentTimeMillis();
                    // The long press fires 100 ms after the system timeout unless the finger moves
                    // out or lifts first; with a 500 ms timeout that is at 600 ms. Returning true
                    // on DOWN keeps the rest of the gesture coming to this listener.
                    frontLayout.postDelayed(longPressedRunnable, LONG_PRESS_THRESHOLD + 100);
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Moving outside the threshold cancels the pending long press but keeps the
                    // start point, so moving back inside and lifting can still count as a click.
                    if (!isInThreshold(event)) {
                        frontLayout.removeCallbacks(longPressedRunnable);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // A click needs the finger still within the threshold and lifted before the
                    // long-press timeout. CANCEL never counts as a click.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_UP
                            && isInThreshold(event) && (System.currentTimeMillis() - startTime < LONG_PRESS_THRESHOLD)) {
                        onClick(frontLayout);
                    }
                    // Lifting between the timeout and the extra 100 ms gives neither a click nor a
                    // long press, e.g. UP at 550 ms with a 500 ms timeout.
                    frontLayout.removeCallbacks(longPressedRunnable);
                    return true;
            }
            // MOVE and other actions return false, so the front layout handles them itself.
            return false;
        }

        private boolean isInThreshold(MotionEvent event) {
            // The test is strict on both axes: a move of exactly the threshold counts as outside.
            return Math.abs(startX - event.getX()) < threshold && Math.abs(startY - event.getY()) < threshold;
        }

    }

    private final ClickDetector clickDetector;

    @BindView(R.id.it_order_front_layout) ViewGroup frontLayout;

    private IItemActionListener itemActionListener;

    @BindView(R.id.order_avatar) View avatar;


    /**
     * Called from the constructor through bindListeners, before subclass fields are initialised,
     * so implementations must not depend on subclass state; bindListeners accepts null.
     */
    abstract public SwipeRevealLayout getSwipeRevealLayout();

    private SwipeRevealLayout.SimpleSwipeListener listener;

    public SwipeRevealOrderViewHolder(View view) {
        super(view);
        // Views are bound first because the detector and the listeners below use frontLayout.
        ButterKnife.bind(this, view);
        frontLayout.setOnClickListener(this);
        // The threshold comes from a dimension resource, converted to whole pixels.
        clickDetector = new ClickDetector(view.getResources().getDimensionPixelOffset(R.dimen.orders_list_click_threshold));
        bindListeners();
    }

    public void setItemActionListener(IItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }

    @Override
    public void onDetached() {
        SwipeRevealLayout swipeLayout = getSwipeRevealLayout();
        if (swipeLayout.isOpened()) {
            // close(false) shuts the row at once, with no animation.
            swipeLayout.close(false);
        }
    }



    protected void bindListeners() {
        SwipeRevealLayout swipeRevealLayout = getSwipeRevealLayout();
        // A subclass that has no swipe layout at construction time gets no swipe or click
        // listeners.
        if (swipeRevealLayout == null) {
            return;
        }
        listener = new SwipeRevealLayout.SimpleSwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                super.onOpened(view);
                if (itemActionListener != null) {
                    // getAdapterPosition may return NO_POSITION if the row has no current position
                    // in the adapter.
                    itemActionListener.onSwiped(getAdapterPosition());
                }
            }
        };
        getSwipeRevealLayout().setSwipeListener(listener);
        // Every direct child of the swipe layout that has an id, and every child with an id inside
        // child groups other than the front layout, gets this click handler. onClick acts only on
        // the front layout id, so clicks on the other views end without a callback.
        for (int i = 0; i < getSwipeRevealLayout().getChildCount(); i++) {
            View v = getSwipeRevealLayout().getChildAt(i);
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                if (vg.getChildCount() > 0 && !v.equals(frontLayout)) {
                    for (int j = 0; j < vg.getChildCount(); j++) {
                        View vgv = vg.getChildAt(j);
                        if (vgv.getId() != View.NO_ID) {
                            vgv.setOnClickListener(this);
                        }
                    }
                }
            }
            if (v.getId() != View.NO_ID) {
                v.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (itemActionListener == null) {
            return;
        }
        if (v.getId() == R.id.it_order_front_layout) {
            Log.v(TAG, "Clicked: " + getAdapterPosition());
            itemActionListener.onItemClicked(getAdapterPosition());
        }
    }

    @OnTouch(R.id.it_order_front_layout)
    boolean onFrontLayoutTouch(MotionEvent event) {
        // The detector consumes DOWN, UP and CANCEL; every other action falls through to the front
        // layout's own touch handling.
        if (clickDetector.processEvent(event)) {
            return true;
        }
        return frontLayout.onTouchEvent(event);
    }

    private boolean onLongClick(View v) {
        if (itemActionListener == null) {
            return false;
        }
        // A long press does nothing unless the listener supports it; the detector's runnable
        // ignores the return value.
        if (itemActionListener.hasLongClickSupport() && v.getId() == R.id.it_order_front_layout) {
            itemActionListener.onLongItemClicked(getAdapterPosition());
            return true;
        }
        return false;
    }

    public ViewGroup getFrontLayout() {
        return frontLayout;
    }
}
