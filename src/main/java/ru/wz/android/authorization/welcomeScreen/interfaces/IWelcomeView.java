/*
 * View contract for the welcome screen. It shows the completed-task list, captcha prompts,
 * auth-info loading and account-confirmation results, and opens login or registration. It has one
 * callback for each kind of error, covering blocked or inactive accounts, social login failures,
 * recently sent codes and server errors.
 */
package ru.wz.android.authorization.welcomeScreen.interfaces;

import java.util.List;

import ru.wz.android.models.CompletedTask;
import ru.wz.android.mvp.interfaces.IView;

public interface IWelcomeView extends IView {
    void onUpdateNeeded();
    void goRegistration();
    void onErrorAccountBlocked();
    void onErrorAccountInactive();
    void openLogin();
    void openRegistration();
    void onErrorServer();
    void socialLogin(String social_id);
    void onErrorEmptySocialEmail ();
    void onErrorAuthorizationSocial ();
    boolean isNeedUpdate();
    void onErrorAuthorization ();
    void onErrorEmailBlocked ();
    void onErrorRecentlySent ();
    void showCaptchaNeeded();
    void showCompletedTasks(List<CompletedTask> completedTasks);
    void showCaptcha(String key);
    void onErrorUnknown();
    void hideAuthInfoLoading ();
    void showAuthInfoLoading ();
    void showAccountConfirmError(int error);
    void showAccountAlreadyConfirmed();
}
