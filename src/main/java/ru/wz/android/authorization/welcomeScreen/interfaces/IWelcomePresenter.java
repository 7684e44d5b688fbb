/*
 * Presenter contract for the welcome screen. It groups an update flag with its getter and setter,
 * and login entry points by login, mail code or social token. It also has callbacks for the
 * account-confirmation link and the captcha result, loading start and stop hooks, and registration
 * navigation.
 */
package ru.wz.android.authorization.welcomeScreen.interfaces;

import android.net.Uri;
import android.os.Bundle;

import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.mvp.interfaces.IPresenter;

public interface IWelcomePresenter extends IPresenter {
    void update();
    boolean isNeedUpdate();
    boolean getAuthInfo(boolean b);
    void setNeedUpdate(boolean needUpdate);

    void login(String login);
    void loginViaMailCode (String email, String code);
    void onAccountConfirmLinkReceived(Uri uri);
    void onCaptchaFailed(Exception e);
    void onCaptchaSuccess(String gToken);
    void onLoadingStart();
    void onLoadingStop();

    void gotoRegistration();
    void gotoRegistrationWithBundle(Bundle bundle);
    void socialTokenReceived(final String socialType, final AccessToken token);
}
