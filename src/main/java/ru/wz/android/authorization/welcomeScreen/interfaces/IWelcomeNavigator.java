/*
 * Navigation contract for the welcome screen. It covers moves to registration (with or without a
 * Bundle), home, a blocked-email screen and a Google services update. It also opens code entry,
 * given the code id, length, repeat seconds, attempt count and token.
 */
package ru.wz.android.authorization.welcomeScreen.interfaces;

import android.os.Bundle;

import ru.wz.android.mvp.interfaces.INavigator;

public interface IWelcomeNavigator extends INavigator {
    void gotoRegistration();
    void gotoRegistrationWithBundle(Bundle bundle);
    void goHome();
    void gotoBlockedEmail(String email);
    void gotoUpdateGoogleServices();
    void showAuthCodeInput(int codeId,
                           String email,
                           int codeLength,
                           int codeRepeatSecond,
                           int attemptCount,
                           String token);
}
