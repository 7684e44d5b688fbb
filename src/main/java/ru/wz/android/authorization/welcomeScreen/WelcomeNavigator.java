/*
 * Turns the presenter's navigation requests into Android activity launches, using the context of
 * the view given to the constructor. Most targets are started through their own static start
 * helpers. goHome and the bundle variant of registration build intents directly.
 */
package ru.wz.android.authorization.welcomeScreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import ru.wz.android.authorization.blockedEmail.BlockedEmailActivity;
import ru.wz.android.authorization.login.authCode.AuthCodeActivity;
import ru.wz.android.authorization.registration.RegistrationActivity;
import ru.wz.android.authorization.updateGoogleServices.UpdateGoogleServicesActivity;
import ru.wz.android.authorization.welcomeScreen.interfaces.IWelcomeNavigator;
import ru.wz.android.home.HomeActivity;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.ViewUtil;

public class WelcomeNavigator extends BaseNavigator implements IWelcomeNavigator {
    
    static final String TAG = "WelcomeNavigator";

    public WelcomeNavigator(IView view) {
        super(view);
    }

    @Override
    public void goHome() {
        // The view's context must be an Activity here, or the cast throws ClassCastException.
        Activity welcomeActivity = (Activity)getContext();
        welcomeActivity.finish();
        Intent openHomeActivity = new Intent(welcomeActivity, HomeActivity.class);
        // Finishing the welcome activity and starting Home with these flags in a fresh, cleared
        // task leaves HomeActivity alone in the task, so Back does not return to the welcome
        // screen.
        openHomeActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        welcomeActivity.startActivity(openHomeActivity);
        ViewUtil.activityChangeAnimation(welcomeActivity);
    }

    @Override
    public void showAuthCodeInput(int requestCode, String login, int method, int seconds_to_resend, int resend_method, String captchaToken) {
        // requestCode is not used. captchaToken is passed before resend_method, the reverse of
        // this method's parameter order.
        AuthCodeActivity.start(getContext(), login, method, seconds_to_resend, captchaToken, resend_method);
    }

    @Override
    public void gotoUpdateGoogleServices() {
        UpdateGoogleServicesActivity.start(getContext());
    }

    @Override
    public void gotoRegistration() {
        RegistrationActivity.start(getContext());
    }

    @Override
    public void gotoRegistrationWithBundle(Bundle bundle) {
        Intent registerIntent = new Intent(getContext(), RegistrationActivity.class);
        // The bundle is passed as activity launch options, not as intent extras.
        ActivityCompat.startActivity(getContext(), registerIntent, bundle);
    }

    @Override
    public void gotoBlockedEmail(String email) {
        BlockedEmailActivity.start(getContext(), email);
    }
}
