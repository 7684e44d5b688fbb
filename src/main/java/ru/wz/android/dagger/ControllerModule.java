/*
 * Dagger module that supplies app-wide singleton controllers and repositories. Six of its seven
 * provider methods delegate to protected create methods, so a subclass of the module can swap in
 * other implementations, such as replacements in tests, while keeping the @Singleton bindings.
 * RosterController is built inline and cannot be replaced that way. The provider methods are
 * package-private, so the generated factories in this package can call them.
 */
package ru.wz.android.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.badges.BadgesController;
import ru.wz.android.chat.MessagesController;
import ru.wz.android.chat.interfaces.IMessagesController;
import ru.wz.android.data.tests.responsibility.ResponsibilityTestRepository;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.DataManagementController;
import ru.wz.android.home.moreScreen.aboutApp.datamanagement.IDataManagement;
import ru.wz.android.network.NetworkResponsesController;
import ru.wz.android.roster.RosterController;

@DisableInstallInCheck
@Module
public class ControllerModule {

    @Provides
    @Singleton
    AuthorizationController provideAuthorizationController() {
        return createAuthorizationController();
    }

    @Provides
    @Singleton
    IDataManagement provideDataManagementController() {
        return createDataManagement();
    }

    @Provides
    @Singleton
    IMessagesController provideMessagesController() {
        // Bound by its interface type, so injection points receive IMessagesController even though
        // the concrete class is decided in createMessagesController.
        return createMessagesController();
    }

    @Provides
    @Singleton
    NetworkResponsesController provideNetworkResponsesController() {
        return createNetworkResponsesController();
    }

    @Provides
    @Singleton
    BadgesController provideBadgesController() {
        return createBadgesController();
    }

    @Provides
    @Singleton
    ResponsibilityTestRepository provideResponsibilityTestController() {
        return createResponsibilityTestController();
    }

    @Provides
    @Singleton
    RosterController provideOnlineRosterController() {
        // Unlike its siblings, this has no create hook, so overriding the module cannot change it.
        return new RosterController();
    }

    protected AuthorizationController createAuthorizationController() {
        return new AuthorizationController();
    }
    protected IMessagesController createMessagesController() {
        return new MessagesController();
    }
    protected NetworkResponsesController createNetworkResponsesController() {
        return new NetworkResponsesController();
    }
    protected BadgesController createBadgesController() {
        return new BadgesController();
    }
    protected IDataManagement createDataManagement() {
        return new DataManagementController();
    }
    protected ResponsibilityTestRepository createResponsibilityTestController() {
        return new ResponsibilityTestRepository();
    }

}
