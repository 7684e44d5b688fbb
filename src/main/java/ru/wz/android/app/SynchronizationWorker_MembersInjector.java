/*
 * Fills the four dependency fields of a SynchronizationWorker from Dagger providers. The static
 * create method wraps the providers in an injector. injectMembers then reads one value from each
 * provider and passes it to a matching static setter, which writes the worker's field directly.
 * The setters can also be called on their own to set a single field, for example in a test.
 */
package ru.wz.android.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.NetworkProvider;

public final class SynchronizationWorker_MembersInjector implements MembersInjector<SynchronizationWorker> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SocketProvider> socketProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  public SynchronizationWorker_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SocketProvider> socketProvider, Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkProvider> networkProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.socketProvider = socketProvider;
    this.authInfoProvider = authInfoProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<SynchronizationWorker> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SocketProvider> socketProvider, Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkProvider> networkProvider) {
    return new SynchronizationWorker_MembersInjector(
        sessionRepositoryProvider, socketProvider, authInfoProvider, networkProvider);
  }

  @Override
  public void injectMembers(SynchronizationWorker instance) {
    // Values are read from the providers on each injectMembers call, not when the injector is
    // built, so the worker keeps whatever instances the providers return at that moment.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSocketProvider(instance, socketProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectSessionRepository(
      SynchronizationWorker instance, SessionRepository sessionRepository) {
    // Plain field assignment with no null check: a null argument is stored as is, and a second
    // call overwrites the earlier value.
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSocketProvider(
      SynchronizationWorker instance, SocketProvider socketProvider) {
    instance.socketProvider = socketProvider;
  }

  public static void injectAuthInfoProvider(
      SynchronizationWorker instance, AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }

  public static void injectNetworkProvider(
      SynchronizationWorker instance, NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
