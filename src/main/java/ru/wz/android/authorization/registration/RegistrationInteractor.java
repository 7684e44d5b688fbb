/*
 * Sends registration and social login requests through injected providers and turns the responses
 * into UI-level events. makeRegistration and makeSocialRegistration hand the user's data to
 * RegistrationProvider. The @Subscribe methods receive the matching response objects from the
 * event bus, read the request back from each response, and post a success or fail event built from
 * it. loginSocial goes to AuthorizationProvider instead. Dagger fills the fields in the
 * constructor, so every call depends on Injector having a main component when the object is built.
 */
package ru.wz.android.authorization.registration;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import ru.wz.android.authorization.registration.events.RegistrationFailDataEvent;
import ru.wz.android.authorization.registration.events.RegistrationSocialFailDataEvent;
import ru.wz.android.authorization.registration.events.RegistrationSocialSuccessDataEvent;
import ru.wz.android.authorization.registration.events.RegistrationSuccessDataEvent;
import ru.wz.android.authorization.registration.interfaces.IRegistrationInteractor;
import ru.wz.android.authorization.social.SocialConstants;
import ru.wz.android.authorization.social.utils.AccessToken;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.authorization.net.RegistrationEmailRequest;
import ru.wz.android.data.authorization.net.RegistrationEmailResponse;
import ru.wz.android.data.authorization.net.RegistrationSocialRequest;
import ru.wz.android.data.authorization.net.RegistrationSocialResponse;
import ru.wz.android.utils.EBusUtil;

public class RegistrationInteractor implements IRegistrationInteractor {

    @SuppressWarnings("unused")
    static final String TAG = RegistrationInteractor.class.getSimpleName();

    @Inject
    RegistrationProvider registrationProvider;

    @Inject
    AuthorizationProvider authorizationProvider;

    @Inject
    PreferencesProvider preferencesProvider;

    /**
     * When Injector has no main component yet, injection is skipped and all three providers stay
     * null.
     */
    public RegistrationInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null)
            mainComponent.inject(this);
    }

    @Override
    public void makeRegistration(String name, String email, boolean receiveNews) {
        // The provider takes email before name, the reverse of this method's parameter order.
        registrationProvider.register(email, name, receiveNews);
    }

    @Override
    public void makeSocialRegistration(String socialNetworkId, AccessToken accessToken, boolean receiveNews) {
        // Only the email, user id and token are taken from the AccessToken; the network id is
        // passed as given.
        registrationProvider.registerFromSocial(socialNetworkId,
                accessToken.getEmail(),
                accessToken.getUserId(),
                accessToken.getToken(),
                receiveNews);
    }

    /**
     * EventBus calls this for each posted RegistrationSocialResponse while this object is
     * registered; the cast assumes the response carries the RegistrationSocialRequest that
     * produced it.
     */
    @Subscribe
    public void socialRegistration(RegistrationSocialResponse response) {
        RegistrationSocialRequest request = (RegistrationSocialRequest) response.getRequest();

        // a result of 0 means success
        if (response.getResult() != 0) {
            // The non-zero code goes into the fail event with the request's type, email, user id
            // and auth code, so listeners get the full request data.
            RegistrationSocialFailDataEvent event = new RegistrationSocialFailDataEvent(response.getResult());
            event.setSocialNetworkType(request.getType());
            event.setEmail(request.getEmail());
            event.setUserId(request.getUserId());
            event.setAccessToken(request.getAuthCode());
            EBusUtil.post(event);
        } else {
            EBusUtil.post(new RegistrationSocialSuccessDataEvent(request.getType(),
                    request.getUserId(),
                    request.getEmail(),
                    request.getAuthCode()));
        }
    }

    @Subscribe
    public void emailRegistration(RegistrationEmailResponse response) {
        // Same rule as the social path: 0 is success and any other value is passed on as the error
        // code. The request is read only on success, to put its email into the event.
        if (response.getResult() != 0) {
            EBusUtil.post(new RegistrationFailDataEvent(response.getResult()));
        } else {
            RegistrationSuccessDataEvent event = new RegistrationSuccessDataEvent();
            RegistrationEmailRequest request = (RegistrationEmailRequest) response.getRequest();
            event.setEmail(request.getEmail());
            EBusUtil.post(event);
        }
    }

    @Override
    public void loginSocial(String socialNetworkId, AccessToken token) {
        // The network id is mapped to the auth type that AuthorizationProvider takes; only the
        // user id and token go along, not the email.
        String authType = SocialConstants.getAuthTypeByNetworkId(socialNetworkId);
        String userId = token.getUserId();
        String authCode = token.getToken();

        authorizationProvider.loginSocial(authType, userId, authCode);
    }
}
