/*
 * Drives the welcome screen: it handles user actions from the view, asks the interactor for
 * network work, and reacts to results that arrive as EventBus events on the main thread. An email
 * login stores the login, shows the captcha if captcha info enables it, and then requests auth.
 * Auth then ends in success, failure or code-entry events. Captcha state comes from
 * CaptchaInfoEvent, which also opens login or registration after getAuthInfo. An
 * account-confirmation link is held until an agent save has been recorded. Then it confirms the
 * account and logs in with the link's code.
 */
package ru.wz.android.authorization.welcomeScreen;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.autofill.AutofillManager;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.wz.android.analytics.AnalyticBus;
import ru.wz.android.analytics.AnalyticsEventWithMethod;
import ru.wz.android.analytics.SimpleAnalyticsEvent;
import ru.wz.android.app.WZApplication;
import ru.wz.android.authorization.EmailValidator;
import ru.wz.android.authorization.login.events.AuthCodeCancelledEvent;
import ru.wz.android.authorization.login.events.AuthCodeNeededEvent;
import ru.wz.android.authorization.login.events.AuthCodeSendEvent;
import ru.wz.android.authorization.login.events.AuthFailDataEvent;
import ru.wz.android.authorization.login.events.AuthSuccessDataEvent;
import ru.wz.android.authorization.login.events.CaptchaInfoEvent;
import ru.wz.android.authorization.login.events.LoadingStartEvent;
import ru.wz.android.authorization.login.events.LoadingStopEvent;
import ru.wz.android.authorization.login.events.LoginEvent;
import ru.wz.android.authorization.login.events.LoginSocialEvent;
import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.authorization.welcomeScreen.events.UnsupportedAppVersionEvent;
import ru.wz.android.authorization.welcomeScreen.interfaces.IWelcomeInteractor;
import ru.wz.android.authorization.welcomeScreen.interfaces.IWelcomeNavigator;
import ru.wz.android.authorization.welcomeScreen.interfaces.IWelcomePresenter;
import ru.wz.android.authorization.welcomeScreen.interfaces.IWelcomeView;
import ru.wz.android.data.onboarding.net.CompletedTasksResponse;
import ru.wz.android.data.authorization.net.AccountActivateResponse;
import ru.wz.android.models.CompletedTask;
import ru.wz.android.mvp.BaseNavigator;
import ru.wz.android.mvp.BasePresenter;
import ru.wz.android.mvp.annotations.Interactor;
import ru.wz.android.mvp.interfaces.INavigator;
import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.network.events.AuthInfoErrorEvent;
import ru.wz.android.shared.network.AgentSaveResponse;
import ru.wz.android.utils.EBusUtil;

@Interactor(WelcomeInteractor.class)
public class WelcomePresenter extends BasePresenter<IWelcomeNavigator, IWelcomeInteractor, IWelcomeView> implements IWelcomePresenter, AuthSocialErrorBottomSheet.AuthSocialErrorListener {

    private static final String TAG = "WelcomePresenter";
    public static final String AUTH_EMAIL = "email";
    public static final String AUTH_EMAIL_CODE = "email_code";

    /**
     * Null until a successful CompletedTasksResponse arrives. receivedDeviceInfo keeps requesting
     * tasks while it is null.
     */
    private List<CompletedTask> completedTasks;
    /**
     * While true, login and socialTokenReceived return at once.
     */
    private boolean needUpdate;
    private AccessToken socialToken;
    private String login;
    private String password;
    /**
     * One of AUTH_EMAIL, AUTH_EMAIL_CODE or the social network name given to socialTokenReceived.
     * It is reported as the method in success and failure analytics.
     */
    private String authMethod = AUTH_EMAIL;
    private String codeForEnter;
    private String activationHash;
    private String activationReturnUrl;
    /**
     * Set when a confirmation link arrives before any agent save is recorded. receivedDeviceInfo
     * clears it and sends the confirmation.
     */
    private boolean activationWaitingForAgentSave;
    private boolean isAuthInfoForAuthorization;
    /**
     * Starts true so the first getAuthInfo call requests auth info. It is cleared when captcha
     * info is applied or the captcha is shown again. It is set again after captcha_wrong when no
     * site key is known.
     */
    private boolean waitingForAuthInfo = true;
    private String captchaSiteKey;
    /**
     * Null means no captcha info has arrived yet. login treats null as disabled.
     */
    private Boolean captchaEnabled;
    /**
     * Comes from the confirmation link. After a successful activation it is reused as the login
     * for the mail-code login.
     */
    private String userId;

    public WelcomePresenter(IView view, INavigator navigator) {
        super(view, navigator);
    }

    @Override
    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
        if (needUpdate) {
            view.onUpdateNeeded();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // An existing session skips the welcome screen entirely.
        if (interactor.hasUserSession()) {
            navigator.goHome();
        }
    }

    @Override
    public void update() {
        ((BaseNavigator) navigator).goToMarket();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedDeviceInfo(AgentSaveResponse response) {
        if (completedTasks == null) {
            interactor.getCompletedTasks();
        }
        // With an unsupported version, any pending activation stays pending, because the flag is
        // not cleared.
        if (response.getResult() == WZResultCode.ApplicationVersionIsNotSupported) {
            setNeedUpdate(true);
        } else {
            if (activationWaitingForAgentSave) {
                activationWaitingForAgentSave = false;
                interactor.accountConfirm(userId, activationHash, activationReturnUrl);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void captchaInfoChanged(CaptchaInfoEvent captchaInfoEvent) {
        // Acts only on the first info or when the enabled flag differs from the stored one. A
        // repeated event with the same flag changes nothing and opens no screen.
        if (captchaEnabled == null || captchaEnabled != captchaInfoEvent.getInfo().getCaptchaEnabled()) {
            captchaEnabled = captchaInfoEvent.getInfo().getCaptchaEnabled();
            captchaSiteKey = captchaInfoEvent.getInfo().getCaptchaSiteKey();

            // Если доступна Google капча
            if (captchaEnabled) {
                // With captcha enabled, a device without working Google Play services is sent to
                // update them, but the steps below still run.
                int googlePlayStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(WZApplication.getAppContext());
                if (googlePlayStatus != ConnectionResult.SUCCESS) {
                    navigator.gotoUpdateGoogleServices();
                }
            }
            waitingForAuthInfo = false;

            view.hideAuthInfoLoading();

            // The screen opened depends on the mode passed to the most recent getAuthInfo call.
            if (isAuthInfoForAuthorization) {
                view.openLogin();
            } else {
                view.openRegistration();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CompletedTasksResponse event) {
        // Responses that arrive while the presenter is inactive are dropped, so the list stays
        // null and is requested again on the next device info.
        if (!event.hasErrors() && isActive) {
            this.completedTasks = event.getCompletedTasks();
            view.showCompletedTasks(completedTasks);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSocialEvent event) {
        view.socialLogin(event.getNetworkId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        login(event.getLogin());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receivedAuthInfoError(AuthInfoErrorEvent event) {
        Toast.makeText(WZApplication.getAppContext(), event.getText(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void login(String login) {
        if (needUpdate) {
            return;
        }
        this.login = login;
        // The login is kept either way, but only a valid email is written to the session.
        if (EmailValidator.isEmailValid(login)) {
            interactor.setEmail(login);
        }
        authMethod = AUTH_EMAIL;

        // With captcha on, auth waits for onCaptchaSuccess, which continues with the captcha
        // token. Otherwise auth is sent at once with a null token.
        if (captchaEnabled != null && captchaEnabled) {
            view.showCaptcha(captchaSiteKey);
        } else {
            processLogin(null);
        }
    }

    @Override
    public void onCaptchaSuccess(String captchaToken) {
        Log.v(TAG, "Captcha checked successfully");
        processLogin(captchaToken);
    }

    @Override
    public void onCaptchaFailed(Exception e) {
        // On failure nothing is retried and no loading state changes.
        Log.v(TAG, "Captcha check failed");
    }

    /**
     * Sends the auth request for the stored login and starts loading. AuthCodeSendEvent,
     * AuthSuccessDataEvent or AuthFailDataEvent then continue the flow.
     */
    private void processLogin(String captchaToken) {
        AnalyticBus.post(new SimpleAnalyticsEvent("login_link", "send", "new"));
        interactor.makeAuth(login, captchaToken);
        view.onLoadingStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthCodeCancelledEvent event) {
        view.onLoadingStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthFailDataEvent event) {
        Log.v(TAG, "AuthFailDataEvent received");
        view.onLoadingStop();
        String error = event.getError();
        // Maps known server error codes to specific view errors. Anything unrecognised, including
        // a null error, falls through to onErrorUnknown.
        if (TextUtils.equals(error, "not_activated")) {
            view.onErrorAccountInactive();
        } else if (TextUtils.equals(error, "invalid_username_or_password")) {
            view.onErrorAuthorizationSocial();
        } else if (TextUtils.equals(error, "banned")) {
            view.onErrorAccountBlocked();
        } else if (TextUtils.equals(error, "email_blocked")) {
            // For an email login, a blocked address opens its own screen showing the login. For a
            // social login, an inline error is shown instead.
            if (!event.isSocial()) {
                navigator.gotoBlockedEmail(login);
            } else {
                view.onErrorEmailBlocked();
            }
        } else if (TextUtils.equals(error, "captcha_wrong")) {
            view.showCaptchaNeeded();
            // If the site key is known the captcha is shown again right away. Otherwise auth info
            // is requested again and the wait flag is set.
            if (captchaSiteKey != null) {
                showCaptcha();
            } else {
                waitingForAuthInfo = true;
                interactor.getAuthInfo();
            }
        } else {
            view.onErrorUnknown();
        }

        // A wrong captcha keeps the login and token so the retry uses them. Every other failure
        // reports analytics and clears both.
        if (!TextUtils.equals(error, "captcha_wrong")) {
            Map<String,Object> props = new HashMap<>();
            props.put("method", authMethod);
            AnalyticBus.post(new SimpleAnalyticsEvent("login", "failure", null, props));
            this.login = null;
            this.socialToken = null;
        }
    }

    private void showCaptcha() {
        Log.v(TAG, "Show captcha");
        waitingForAuthInfo = false;
        view.showCaptcha(captchaSiteKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthSuccessDataEvent event) {
        view.onLoadingStop();
        if (authMethod.equals(AUTH_EMAIL_CODE)) {
            AnalyticBus.post(new SimpleAnalyticsEvent("login_link", "check"));
        }

        AnalyticBus.post(new AnalyticsEventWithMethod("login", "success", authMethod));
        // AutofillManager exists only from API 26. Committing ends the current autofill session so
        // the autofill service can act on the entered data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillManager autofillManager = WZApplication.getAppContext().getSystemService(AutofillManager.class);
            if (autofillManager != null) {
                autofillManager.commit();
            }
        }
        navigator.goHome();
    }

    @Override
    public void onLoadingStop() {
        EBusUtil.post(new LoadingStopEvent());
    }

    @Override
    public void onLoadingStart() {
        EBusUtil.post(new LoadingStartEvent());
    }

    @Override
    public boolean isNeedUpdate() {
        return needUpdate;
    }

    @Override
    public void socialTokenReceived(String socialNetwork, AccessToken token) {
        if (needUpdate) {
            return;
        }
        // The token is accepted only with a non-empty email. Otherwise it is not stored and the
        // view shows an error.
        if (token.getEmail() != null && !token.getEmail().isEmpty()) {
            this.socialToken = token;
            authMethod = socialNetwork;

            interactor.loginSocial(socialNetwork, token);
            view.onLoadingStart();
        } else {
            view.onErrorEmptySocialEmail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthCodeSendEvent event) {
        // Uses the login from the last login call. That value is null after a failed non-captcha
        // attempt.
        navigator.showAuthCodeInput(
                0,
                login,
                event.getMethod(),
                event.getSeconds_to_resend(),
                event.getResend_method(),
                event.getCaptchaToken());
    }

    @Override
    public void loginViaMailCode(String login, String codeForEnter) {
        // Set before the request so the success handler logs the extra check event and reports the
        // code method.
        authMethod = AUTH_EMAIL_CODE;
        interactor.loginViaMailCode(login, codeForEnter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AuthCodeNeededEvent event) {
        view.openLogin();
    }

    @Override
    public boolean getAuthInfo(boolean isAuthInfoForAuthorization) {
        // The mode is stored even when no request is sent. True means auth info is already applied
        // and the caller can open the screen now. False means captchaInfoChanged will later open
        // the screen.
        this.isAuthInfoForAuthorization = isAuthInfoForAuthorization;
        if (waitingForAuthInfo) {
            interactor.getAuthInfo();
            view.showAuthInfoLoading();
        }

        // Если не ждем - можно переходить на окно регистрации или логина
        return !waitingForAuthInfo;
    }

    @Override
    public void onRegistrationClick() {
        Log.d(TAG, "onRegistrationClick");
        view.goRegistration();
    }

    @Override
    public void gotoRegistration() {
        navigator.gotoRegistration();
    }

    @Override
    public void gotoRegistrationWithBundle(Bundle bundle) {
        navigator.gotoRegistrationWithBundle(bundle);
    }

    /**
     * No thread mode is given, so EventBus delivers this on the posting thread, unlike the
     * main-thread handlers here.
     */
    @Subscribe()
    public void onUnsupportedAppVersionEvent(UnsupportedAppVersionEvent event) {
        // Only the first event sets the flag, so onUpdateNeeded is not shown again.
        if (!needUpdate) {
            setNeedUpdate(true);
        }
    }

    @Override
    public void onAccountConfirmLinkReceived(Uri uri) {
        // All four query parameters are required. A missing one makes requireNonNull throw, which
        // is logged. Earlier values may already be assigned: if number is present and c is
        // missing, userId is updated but nothing is confirmed.
        try {
            userId = Objects.requireNonNull(uri.getQueryParameter("number"));
            String activationHash = Objects.requireNonNull(uri.getQueryParameter("hash"));
            this.codeForEnter = Objects.requireNonNull(uri.getQueryParameter("c"));
            String returnUrl = Objects.requireNonNull(uri.getQueryParameter("returnUrl"));
            Log.v(TAG, "Data to auth, " +
                    "userId = " + userId +
                    ", returnUrl = " + returnUrl);

            // If an agent save was recorded, the account is confirmed now. Otherwise the hash and
            // return URL are kept until receivedDeviceInfo.
            if (interactor.isAgentSaveProcessed()) {
                interactor.accountConfirm(userId, activationHash, returnUrl);
            } else {
                Log.v(TAG, "Wait for agent save before confirm");
                this.activationHash = activationHash;
                this.activationReturnUrl = returnUrl;
                activationWaitingForAgentSave = true;
            }
        } catch (NullPointerException e) {
            Log.e(TAG, "NullPointerException when try to get data from uri: " + e.getLocalizedMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AccountActivateResponse event) {
        if (!event.hasErrors()) {
            // Result 0 logs in with the link's number as login and its c value as code. Responses
            // with errors are ignored without any view change.
            if (event.getResult() == 0) {
                loginViaMailCode(userId, codeForEnter);
            } else if (event.getResult() == WZResultCode.AccountAlreadyConfirmed) {
                view.showAccountAlreadyConfirmed();
                view.openLogin();
            } else {
                Log.e(TAG, "Other error: " + event.getResult());
                view.showAccountConfirmError(event.getResult());
            }
        }
    }
}
