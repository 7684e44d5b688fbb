/*
 * Injects four dependencies into a constructed LoginViewModel: the session repository, the session
 * provider, the authorization repository and the network configuration. The constructor keeps one
 * Provider for each. injectMembers pulls a value from every Provider and routes it through the
 * matching static setter, which writes the view model's field directly. Because get() is called on
 * every injectMembers call, the Provider decides whether instances are shared between view models.
 */
package ru.wz.android.authorization.loginNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkConfiguration;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
  /**
   * sessionRepositoryProvider and sessionProvider are separate Providers of different types,
   * SessionRepository and SessionProvider, and they fill two different fields.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public LoginViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  public static MembersInjector<LoginViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new LoginViewModel_MembersInjector(sessionRepositoryProvider, sessionProvider, authorizationRepositoryProvider, networkConfigurationProvider);
  }

  @Override
  public void injectMembers(LoginViewModel instance) {
    // Order follows the field declarations. A throw from any get() stops injection at that point,
    // leaving earlier fields set and later ones untouched.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
  }

  public static void injectSessionRepository(LoginViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectSessionProvider(LoginViewModel instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectAuthorizationRepository(LoginViewModel instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectNetworkConfiguration(LoginViewModel instance,
      NetworkConfiguration networkConfiguration) {
    // Like the other setters, this assigns without a null check and needs networkConfiguration to
    // be visible from this package.
    instance.networkConfiguration = networkConfiguration;
  }
}
