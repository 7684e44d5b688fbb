/*
 * Presenter contract for the code screen. Its setters load the login destination, the auth and
 * resend methods, the remaining attempts, the resend lock timeout and the captcha token. Its other
 * methods react to user actions such as typing, sending, pasting and requesting a new code.
 */
package ru.wz.android.authorization.login.authCode.interfaces;

import ru.wz.android.mvp.interfaces.IPresenter;

public interface IAuthCodePresenter extends IPresenter {
    void codeChanged(String code);

    void setLogin(String destination);

    void setAuthMethod(int method);

    void setResendMethod(int method);

    void setRemainRequestAttempts(int remainRequestAttempts);

    void setResendLockTimeout(int time);

    void sendCode();

    void requestNewCode();

    void updateAuthMethod();

    void onPasteCodeSelected();

    void setCaptchaToken(String captchaToken);

    void checkEmailClicked();

    void showSupport();
}
