/*
 * Passes the code screen's login, new-code and support-identity requests to injected data
 * providers, and reads the stored unlock time for new code requests. The fields are filled by the
 * main dependency component in the constructor, and only when that component exists.
 */
package ru.wz.android.authorization.login.authCode;

import javax.inject.Inject;

import ru.wz.android.authorization.login.authCode.interfaces.IAuthCodeInteractor;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.utils.ZenDeskUtils;

public class AuthCodeInteractor implements IAuthCodeInteractor {

    @Inject
    AuthorizationProvider authorizationProvider;
    @Inject
    PreferencesProvider preferencesProvider;
    @Inject
    SessionProvider sessionProvider;

    public AuthCodeInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void makeLogin(String phone, String code, String captchaToken, int authMethod) {
        authorizationProvider.login(phone, code, captchaToken, authMethod);
    }

    @Override
    public void updateZenDeskIdentity(String login) {
        ZenDeskUtils.updateIdentity(login);
    }

    @Override
    public void requestNewCode(String phone, String captchaToken, int authMethod) {
        // The provider takes its arguments in a different order from this method: phone, then auth
        // method, then captcha token.
        authorizationProvider.auth(phone, authMethod, captchaToken);
    }

    @Override
    public long getCodeRequestUnlockTime() {
        return preferencesProvider.getCodeRequestUnlockTime();
    }
}
