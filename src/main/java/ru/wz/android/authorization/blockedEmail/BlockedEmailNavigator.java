/*
 * Navigation for the blocked-email screen. It closes the hosting activity or opens the support
 * request screen tagged "blocked_email".
 */
package ru.wz.android.authorization.blockedEmail;

import android.app.Activity;

import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailNavigator;
import ru.wz.android.home.ZenRequestActivity;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;

public class BlockedEmailNavigator extends BaseNavigator implements IBlockedEmailNavigator {

    public BlockedEmailNavigator(IView view) {
        super (view);
    }

    /**
     * The cast assumes the base navigator's context is an Activity. Any other context throws
     * ClassCastException.
     */
    @Override
    public void finish() {
        ((Activity)getContext()).finish();
    }

    @Override
    public void showSupport() {
        ZenRequestActivity.start(getContext(), "blocked_email");
    }
}
