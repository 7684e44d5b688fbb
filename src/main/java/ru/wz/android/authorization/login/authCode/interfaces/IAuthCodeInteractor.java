/*
 * Interactor contract for code login: it logs in with a code, destination, captcha token and
 * method, requests a fresh code, and reports the time when code requests unlock.
 */
package ru.wz.android.authorization.login.authCode.interfaces;

import ru.wz.android.mvp.interfaces.Interactor;

public interface IAuthCodeInteractor extends Interactor {
    void makeLogin(String code, String destination, String captchaToken, int method);

    long getCodeRequestUnlockTime();

    void requestNewCode(String destination, String captchaToken, int method);

    void updateZenDeskIdentity(String phone);
}
