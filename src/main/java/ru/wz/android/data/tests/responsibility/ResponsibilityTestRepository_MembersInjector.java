/*
 * Fills the network and session dependencies of an existing ResponsibilityTestRepository.
 * injectMembers reads one object from each stored Provider and passes it to the matching static
 * setter, which assigns the field with no check. The Provider for the session dependency is a
 * SessionRepository, so building this injector requires that type to be bound as well. create
 * simply wraps the constructor.
 */
package ru.wz.android.data.tests.responsibility;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkProvider;

public final class ResponsibilityTestRepository_MembersInjector implements MembersInjector<ResponsibilityTestRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ResponsibilityTestRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<ResponsibilityTestRepository> create(
      Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ResponsibilityTestRepository_MembersInjector(networkProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(ResponsibilityTestRepository instance) {
    // Set in this order: if sessionRepositoryProvider.get() throws, the instance is left with the
    // new networkProvider and the previous sessionRepository.
    injectNetworkProvider(instance, networkProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectNetworkProvider(ResponsibilityTestRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  /**
   * The field is named sessionRepository while the injector stores it as
   * sessionRepositoryProvider; the setter takes the resolved object, not the Provider.
   */
  public static void injectSessionRepository(ResponsibilityTestRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
