/*
 * Creates LoginViewModel instances for Dagger from four providers kept since construction: the
 * session, authorization and preferences repositories and the network configuration. Each get call
 * pulls one value from every provider and hands them to newInstance, which calls the constructor
 * directly. create is the static entry point for building the factory itself. All methods take the
 * four values in the same order, and that order must match the LoginViewModel constructor.
 */
package ru.wz.android.authorization.loginNew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkConfiguration;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public LoginViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public LoginViewModel get() {
    // Each call reads all four providers, so it returns a new view model. The dependencies are
    // fresh or shared depending on each provider's scope.
    return newInstance(sessionRepositoryProvider.get(), authorizationRepositoryProvider.get(), preferencesRepositoryProvider.get(), networkConfigurationProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new LoginViewModel_Factory(sessionRepositoryProvider, authorizationRepositoryProvider, preferencesRepositoryProvider, networkConfigurationProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a view model without any
   * providers.
   */
  public static LoginViewModel newInstance(SessionRepository sessionRepository,
      AuthorizationRepository authorizationRepository,
      PreferencesRepository preferencesRepository,
      NetworkConfiguration networkConfiguration) {
    return new LoginViewModel(sessionRepository, authorizationRepository, preferencesRepository, networkConfiguration);
  }
}
