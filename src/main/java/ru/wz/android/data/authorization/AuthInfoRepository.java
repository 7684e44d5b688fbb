package ru.wz.android.data.authorization;

import android.accounts.Account;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.wz.android.data.authorization.netEmailChange.EmailChangeRequest;
import ru.wz.android.network.NetworkProvider;

/**
 * What the screens read of the signed-in account, on top of AuthInfoProvider. Built either with
 * its provider (Hilt) or empty and filled by member injection (MainComponent).
 */
@Singleton
public class AuthInfoRepository {

    @Inject
    AuthInfoProvider authInfoProvider;

    @Inject
    NetworkProvider networkProvider;

    public AuthInfoRepository() {
    }

    @Inject
    public AuthInfoRepository(AuthInfoProvider authInfoProvider) {
        this.authInfoProvider = authInfoProvider;
    }

    /** The saved order PIN code, or null when none is saved. */
    public String getPinCode() {
        return authInfoProvider.getPinCode();
    }

    public Account getAccount() {
        return authInfoProvider.getAccount();
    }

    /** Asks the server about the blocked email; the answer comes as an EmailChangeResponse event. */
    public void getEmailChangeInfo(String email) {
        networkProvider.sendIfNotExecuted(new EmailChangeRequest(email));
    }
}
