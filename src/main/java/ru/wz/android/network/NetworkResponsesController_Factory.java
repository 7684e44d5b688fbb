/*
 * Dagger factory for NetworkResponsesController through its three-argument constructor. It keeps
 * providers, not instances. Each get pulls one value from each provider, in the order auth info,
 * authorization repository, logout repository, and builds a new controller; the factory caches
 * nothing. create wraps given providers, and newInstance builds a controller straight from ready
 * values. A controller built here gets none of the other fields, which the constructor leaves
 * null.
 */
package ru.wz.android.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.LogoutRepository;

public final class NetworkResponsesController_Factory implements Factory<NetworkResponsesController> {
  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  public NetworkResponsesController_Factory(Provider<AuthInfoProvider> authInfoProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    this.authInfoProvider = authInfoProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  @Override
  public NetworkResponsesController get() {
    // Each call takes fresh values from the providers, so whether instances are shared depends on
    // what the providers return.
    return newInstance(authInfoProvider.get(), authorizationRepositoryProvider.get(), logoutRepositoryProvider.get());
  }

  public static NetworkResponsesController_Factory create(
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    return new NetworkResponsesController_Factory(authInfoProvider, authorizationRepositoryProvider, logoutRepositoryProvider);
  }

  public static NetworkResponsesController newInstance(AuthInfoProvider authInfoProvider,
      AuthorizationRepository authorizationRepository, LogoutRepository logoutRepository) {
    return new NetworkResponsesController(authInfoProvider, authorizationRepository, logoutRepository);
  }
}
