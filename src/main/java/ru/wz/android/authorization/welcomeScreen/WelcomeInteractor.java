/*
 * Turns welcome-screen requests into calls on the session, preferences, landing and authorization
 * providers, which the constructor gets from the main component. Most methods return nothing. Only
 * hasUserSession and isAgentSaveProcessed answer directly. Each login path calls allowUserUpdate
 * on the session provider before the matching authorization call, so a new login route should keep
 * that order.
 */
package ru.wz.android.authorization.welcomeScreen;

import javax.inject.Inject;

import ru.wz.android.authorization.social.SocialConstants;
import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.authorization.welcomeScreen.interfaces.IWelcomeInteractor;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.CustomerLandingProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;

public class WelcomeInteractor implements IWelcomeInteractor {

    @Inject
    SessionProvider sessionProvider;
    @Inject
    PreferencesProvider preferencesProvider;
    @Inject
    CustomerLandingProvider customerLandingProvider;

    @Inject
    AuthorizationProvider authorizationProvider;

    /**
     * The fields are filled only when the injector returns a component; otherwise they stay null.
     */
    public WelcomeInteractor() {
        MainComponent component = Injector.getMainComponent();
        if (component != null) component.inject(this);
    }

    @Override
    public void getCompletedTasks() {
        customerLandingProvider.getCompletedTasks();
    }

    @Override
    public void setEmail(String email) {
        sessionProvider.setEmail(email);
    }

    @Override
    public void makeAuth(String login, String captchaToken) {
        sessionProvider.allowUserUpdate();
        authorizationProvider.auth(login, 0,captchaToken);
    }

    @Override
    public void loginViaMailCode(String login, String codeForEnter) {
        sessionProvider.allowUserUpdate();
        authorizationProvider.login(login, codeForEnter);
    }

    @Override
    public boolean hasUserSession() {
        // A session counts as present whenever the session provider does not report a logout.
        return !sessionProvider.isLoggedOut();
    }

    @Override
    public void loginSocial(String authMethod, AccessToken socialToken) {
        sessionProvider.allowUserUpdate();
        // The network id string is mapped to an auth type through SocialConstants, and the token
        // object supplies both the user id and the token string.
        authorizationProvider.loginSocial(SocialConstants.getAuthTypeByNetworkId(authMethod), socialToken.getUserId(), socialToken.getToken());
    }

    @Override
    public void getAuthInfo() {
        authorizationProvider.getAuthSettings();
    }

    @Override
    public void accountConfirm(String userId, String activationHash, String activationReturnUrl) {
        authorizationProvider.confirmAccount(userId, activationHash, activationReturnUrl);
    }

    @Override
    public boolean isAgentSaveProcessed() {
        // Returns true once a nonzero PREFERENCE_LAST_SENT_TIME is stored. A missing key reads as
        // the default 0, so a fresh install returns false and the presenter postpones account
        // confirmation.
        return preferencesProvider.getSharedPreferences().getLong("PREFERENCE_LAST_SENT_TIME", 0) != 0;
    }
}
