/*
 * Exposes an online flag as the custom drawable state state_online, so a state-list drawable on
 * this view can change its look while the flag is set.
 */
package ru.wz.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import ru.wz.android.R;

public class OnlineStatusView extends View {
    private static final int[] STATES = {
            R.attr.state_online,
    };
    private boolean online = false;

    public OnlineStatusView(Context context) {
        super(context);
    }

    public OnlineStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineStatusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        if (online) {
            // Reserves room for the extra state before merging it into the base states.
            final int[] drawableState = super.onCreateDrawableState(extraSpace + STATES.length);
            mergeDrawableStates(drawableState, STATES);
            return drawableState;
        }
        return super.onCreateDrawableState(extraSpace);
    }

    public void setOnlineStatus(boolean online) {
        // Skips the drawable refresh when the flag is unchanged.
        if (this.online != online) {
            this.online = online;
            refreshDrawableState();
        }
    }

    public boolean getOnlineStatus() {
        return this.online;
    }
}
