/*
 * Contract for the welcome screen's data work. The two checks return their answers directly. Task
 * loading, the login variants, account confirmation and the auth-info call return nothing, so
 * their results must be reported by other means.
 */
package ru.wz.android.authorization.welcomeScreen.interfaces;

import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.mvp.interfaces.Interactor;

public interface IWelcomeInteractor extends Interactor {

    boolean hasUserSession();
    boolean isAgentSaveProcessed();
    void getCompletedTasks();
    void makeAuth(String login, String password);
    void setEmail(String email);
    void loginViaMailCode(String email, String code);
    void accountConfirm(String code, String email, String captchaToken);
    void loginSocial(String token, AccessToken access);
    public void getAuthInfo ();
}
