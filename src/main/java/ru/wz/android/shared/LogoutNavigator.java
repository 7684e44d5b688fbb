/*
 * Both methods restart the task at the welcome screen, using the application context.
 * logoutWithUpdate additionally puts the boolean extra arg_need_update set to true.
 */
package ru.wz.android.shared;

import android.content.Context;
import android.content.Intent;

import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.welcomeScreenNew.WelcomeActivity;

public class LogoutNavigator implements ILogoutNavigator {
    @Override
    public void logout() {
        Context appContext = WZApplication.getAppContext();
        Intent intent = WelcomeActivity.Companion.startIntent(appContext);
        // makeRestartActivityTask adds NEW_TASK and CLEAR_TASK. This clears the back stack and
        // allows starting from the application context, which is not an activity.
        appContext.startActivity(Intent.makeRestartActivityTask(intent.getComponent()));
    }

    @Override
    public void logoutWithUpdate() {
        Context appContext = WZApplication.getAppContext();
        Intent intent = WelcomeActivity.Companion.startIntent(appContext);
        Intent restart = Intent.makeRestartActivityTask(intent.getComponent());
        restart.putExtra("arg_need_update", true);
        appContext.startActivity(restart);
    }
}
