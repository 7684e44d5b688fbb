/*
 * Moves the user off the registration screen: to the email confirmation dialog, back to the
 * welcome screen, or on to home. The casts require the IView given to BaseNavigator to be a
 * RegistrationActivity and getContext to return an AppCompatActivity; anything else fails with a
 * ClassCastException.
 */
package ru.wz.android.authorization.registration;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.registration.interfaces.IRegistrationNavigator;
import ru.wz.android.authorization.welcomeScreen.WelcomeActivity;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.ViewUtil;

public class RegistrationNavigator extends BaseNavigator implements IRegistrationNavigator {
    @SuppressWarnings("unused")
    static final String TAG = RegistrationNavigator.class.getSimpleName();

    /**
     * Extra key under which goLogin passes the email to WelcomeActivity.
     */
    public static final String ARG_EMAIL = "ARG_EMAIL";

    public RegistrationNavigator(IView view) {
        super(view);
    }

    @Override
    public void showLicense() {
    }

    @Override
    public void showSuccessEmailRegistration(String email) {
        RegistrationAcceptedDialog dialog = RegistrationAcceptedDialog.newInstance(email);
        // TAG doubles as the fragment tag in the support fragment manager.
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), TAG);
    }

    @Override
    public void goLogin() {
        goLogin(null);
    }

    @Override
    public void goLogin(String email) {
        RegistrationActivity activity = (RegistrationActivity) view;
        final Intent toWelcome = WelcomeActivity.startIntent(WZApplication.getAppContext());
        // With CLEAR_TOP, if WelcomeActivity is already in the task, the activities above it, this
        // one included, are finished instead of a new copy being stacked.
        toWelcome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        toWelcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // For null no extra is added, so WelcomeActivity receives no ARG_EMAIL at all.
        if (email != null) {
            toWelcome.putExtra(ARG_EMAIL, email);
        }
        activity.startActivity(toWelcome);
        ViewUtil.activityChangeAnimation(activity);
        view.hideVirtualKeyboard();
    }

    @Override
    public void goHome() {
        Activity activity = (Activity) getContext();
        // finish only marks the activity to close; it is still used below as the context to start
        // home from.
        activity.finish();
        Intent intent = new Intent(activity, HomeActivity.class);
        // CLEAR_TASK works only together with NEW_TASK; the pair empties the task so HomeActivity
        // becomes its root and back does not return to registration.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        ViewUtil.activityChangeAnimation(activity);
    }
}
