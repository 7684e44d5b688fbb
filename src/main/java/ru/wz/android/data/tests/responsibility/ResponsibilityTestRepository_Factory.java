/*
 * Builds ResponsibilityTestRepository objects for the Dagger graph from two providers: one for
 * network access, one for the session store. Each get() call reads a value from both providers and
 * passes them to newInstance. This yields a new repository every time, so whether the dependencies
 * are shared depends only on how the providers are scoped.
 */
package ru.wz.android.data.tests.responsibility;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkProvider;

public final class ResponsibilityTestRepository_Factory implements Factory<ResponsibilityTestRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ResponsibilityTestRepository_Factory(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ResponsibilityTestRepository get() {
    // Argument order has to match the repository constructor: network first, then session.
    return newInstance(networkProvider.get(), sessionRepositoryProvider.get());
  }

  public static ResponsibilityTestRepository_Factory create(
      Provider<NetworkProvider> networkProvider, Provider<SessionRepository> sessionRepositoryProvider) {
    return new ResponsibilityTestRepository_Factory(networkProvider, sessionRepositoryProvider);
  }

  public static ResponsibilityTestRepository newInstance(NetworkProvider networkProvider,
      SessionRepository sessionRepository) {
    return new ResponsibilityTestRepository(networkProvider, sessionRepository);
  }
}
