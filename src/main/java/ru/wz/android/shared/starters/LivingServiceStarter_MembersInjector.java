/*
 * Dagger members injector that fills three fields of a LivingServiceStarter: the settings
 * repository, the socket provider and the session provider. The three providers are kept from
 * construction and asked for values on every injectMembers call. The static inject methods let a
 * caller set a single field directly with an instance of its choice.
 */
package ru.wz.android.shared.starters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.network.socket.SocketProvider;

public final class LivingServiceStarter_MembersInjector
        implements MembersInjector<LivingServiceStarter> {
    private final Provider<SettingsRepository> settingsRepositoryProvider;

    private final Provider<SocketProvider> socketProvider;

    private final Provider<SessionProvider> sessionProvider;

    public LivingServiceStarter_MembersInjector(Provider<SettingsRepository> settingsRepositoryProvider, Provider<SocketProvider> socketProvider, Provider<SessionProvider> sessionProvider) {
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.socketProvider = socketProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Does the same as the constructor but returns the result typed as MembersInjector.
     */
    public static MembersInjector<LivingServiceStarter> create(Provider<SettingsRepository> settingsRepositoryProvider, Provider<SocketProvider> socketProvider, Provider<SessionProvider> sessionProvider) {
        return new LivingServiceStarter_MembersInjector(settingsRepositoryProvider, socketProvider, sessionProvider);
    }

    @Override
    public void injectMembers(LivingServiceStarter instance) {
        // Fields are set in a fixed order: settings, then socket, then session. Each provider's
        // get is called just before its own assignment, so if a later get throws, the earlier
        // fields stay set.
        injectSettingsRepository(instance, settingsRepositoryProvider.get());
        injectSocketProvider(instance, socketProvider.get());
        injectSessionProvider(instance, sessionProvider.get());
    }

    /**
     * Assigns the field directly, so the field must be visible from this package. Whatever value
     * is passed, null included, is stored as given.
     */
    public static void injectSettingsRepository(LivingServiceStarter instance, SettingsRepository settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }

    public static void injectSocketProvider(LivingServiceStarter instance, SocketProvider socketProvider) {
        instance.socketProvider = socketProvider;
    }

    public static void injectSessionProvider(LivingServiceStarter instance, SessionProvider sessionProvider) {
        instance.sessionProvider = sessionProvider;
    }
}
