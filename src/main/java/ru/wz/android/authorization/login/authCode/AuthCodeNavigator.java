/*
 * Carries out the code screen's navigation: it opens the support request screen tagged "login",
 * closes the current window and opens an email app, each one using the view's context.
 */
package ru.wz.android.authorization.login.authCode;

import android.app.Activity;

import ru.wz.android.authorization.login.authCode.interfaces.IAuthCodeNavigator;
import ru.wz.android.home.ZenRequestActivity;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.CommonUtils;

public class AuthCodeNavigator extends BaseNavigator implements IAuthCodeNavigator {

    public AuthCodeNavigator(IView view) {
        super(view);
    }

    @Override
    public void showSupport() {
        ZenRequestActivity.start(getContext(), "login");
    }

    /**
     * The context is cast to Activity, so this works only when the navigator's view context is an
     * Activity.
     */
    @Override
    public void closeWindow() {
        ((Activity) getContext()).finish();
    }

    @Override
    public void openEmailApp() {
        CommonUtils.openEmailApp(getContext());
    }
}
