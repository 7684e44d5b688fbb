/*
 * Sets the network, session and preferences dependencies of an already created NotifyRepository.
 * The constructor or create stores three Providers. injectMembers then calls get on each in that
 * order and hands the result to a static setter, which writes the field directly and overwrites
 * any value already there.
 */
package ru.wz.android.data.repositories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkProvider;

public final class NotifyRepository_MembersInjector implements MembersInjector<NotifyRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public NotifyRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.networkProvider = networkProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NotifyRepository> create(
      Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new NotifyRepository_MembersInjector(networkProvider, sessionRepositoryProvider, preferencesProvider);
  }

  /**
   * The order matters for failures: if the session Provider throws, networkProvider is already
   * assigned while preferencesProvider keeps its previous value.
   */
  @Override
  public void injectMembers(NotifyRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
  }

  /**
   * The setters do no checks, so a null value is stored as is; each can also be called alone to
   * set one field without going through a Provider.
   */
  public static void injectNetworkProvider(NotifyRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectSessionRepository(NotifyRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferencesProvider(NotifyRepository instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }
}
