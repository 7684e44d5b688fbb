/*
 * Switches the network layer between authenticated and unauthenticated modes and performs logout.
 * start picks the mode from whether an account is stored. logout runs the logout interactor, then
 * the navigator, then drops the network to unauthenticated mode. Two event bus subscribers call
 * logout: one when authentication is withdrawn, and one when a network response carries the
 * unsupported-app-version result code.
 */
package ru.wz.android.authorization;

import android.util.Log;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import ru.wz.android.dagger.Injector;
import ru.wz.android.dagger.MainComponent;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.onboarding.net.OnboardingCountersGetResponse;
import ru.wz.android.events.AuthenticationWithdrawEvent;
import ru.wz.android.home.net.GeneralNetworkEvent;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.network.WZResultCode;
import ru.wz.android.network.spitter.NetworkBaseError;
import ru.wz.android.shared.ILogoutNavigator;
import ru.wz.android.shared.LogoutInteractor;
import ru.wz.android.shared.LogoutNavigator;
import ru.wz.android.shared.network.AgentSaveResponse;

/**
 * Класс, управляющий ситуацией, когда пользователь авторизован,
 * но авторизация отозвана или пользователь разлогинен
 */
public class AuthorizationController {

    private static final String TAG = AuthorizationController.class.getSimpleName();

    @Inject
    NetworkProvider networkProvider;

    @Inject
    AuthInfoProvider authInfoProvider;

    LogoutInteractor interactor;
    ILogoutNavigator navigator;

    public AuthorizationController() {
        MainComponent component = Injector.getMainComponent();

        // If no main component exists, the injected fields stay null and start or logout will fail
        // on them, though the interactor and navigator are still created.
        if (component != null)
            component.inject(this);

        interactor = new LogoutInteractor();
        navigator = new LogoutNavigator();
    }

    public void start() {
        // A non-null account selects authenticated mode for requests, and no account selects
        // unauthenticated mode.
        if (authInfoProvider.getAccount() != null) {
            Log.v(TAG, "Authenticated mode");
            networkProvider.setAuthenticatedMode();
        } else {
            Log.v(TAG, "Unauthenticated mode");
            networkProvider.setUnauthenticatedMode();
        }
    }

    public void logout() {
        Log.e(TAG, "Logout!");

        interactor.logout();
        navigator.logout();
        networkProvider.setUnauthenticatedMode();
    }

    /**
     * ==============
     * EventBus Region
     * ==============
     */

    @Subscribe
    public void onAuthenticationWithdrawn(AuthenticationWithdrawEvent event) {
        logout();
    }

    // Если получаем, что версия приложения не поддерживается, то выходим из аккаунта
    @Subscribe (priority = 10)
    public void onNetwork(GeneralNetworkEvent event) {

        // These two response types are skipped even if they carry the unsupported-version code, so
        // they never trigger logout.
        if (event instanceof AgentSaveResponse || event instanceof OnboardingCountersGetResponse)
            return;

        // 108 - код неподдерживаемой версии приложения
        if (event.getResult() == WZResultCode.ApplicationVersionIsNotSupported) {
            Log.v(TAG, "Detected UnsupportedAppVersion code in " + event.getEventClass());
            StringBuilder errors = new StringBuilder();
            errors.append("Errors: ");
            for (NetworkBaseError error : event.getErrors()) {
                errors.append(error).append(" ");
            }

            Log.v(TAG, errors.toString());

            logout();
        }
    }

}
