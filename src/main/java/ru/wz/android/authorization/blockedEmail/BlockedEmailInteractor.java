/*
 * Interactor for the blocked-email screen that passes an email-change status request to the auth
 * info repository. Its four fields come from the main component. getEmailChangeInfo returns
 * nothing, so any result has to reach callers some other way.
 */
package ru.wz.android.authorization.blockedEmail;

import javax.inject.Inject;

import ru.wz.android.authorization.blockedEmail.interfaces.IBlockedEmailInteractor;
import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthInfoRepository;

public class BlockedEmailInteractor implements IBlockedEmailInteractor {

    static final String TAG = BlockedEmailInteractor.class.getSimpleName();

    @Inject
    AuthorizationProvider authorizationProvider;

    @Inject
    SessionProvider sessionProvider;

    @Inject
    PreferencesProvider preferencesProvider;

    @Inject
    AuthInfoRepository authInfoRepository;

    public BlockedEmailInteractor() {
        MainComponent mainComponent = Injector.getMainComponent();
        // With no main component, injection is skipped and every field stays null, so
        // getEmailChangeInfo would throw a NullPointerException.
        if (mainComponent != null) {
            mainComponent.inject(this);
        }
    }

    @Override
    public void getEmailChangeInfo(String email) {
        authInfoRepository.getEmailChangeInfo(email);
    }
}
