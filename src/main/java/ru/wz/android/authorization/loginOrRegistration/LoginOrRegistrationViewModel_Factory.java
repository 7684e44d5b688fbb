/*
 * Creates LoginOrRegistrationViewModel instances from five providers: the authorization,
 * registration, preferences and session repositories and the network configuration. The providers
 * are stored once when the factory is built. Each get pulls one value from every provider and
 * passes them to newInstance in constructor order. create is a static shorthand for the
 * constructor, and newInstance builds the view model straight from dependencies that are already
 * resolved.
 */
package ru.wz.android.authorization.loginOrRegistration;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.network.NetworkConfiguration;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginOrRegistrationViewModel_Factory implements Factory<LoginOrRegistrationViewModel> {
  // Providers are held rather than values, so dependencies are resolved on each get and not when
  // the factory is created.
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public LoginOrRegistrationViewModel_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  // Builds a new view model on every call; whether the five dependencies are shared between view
  // models is decided by the providers, not here.
  @Override
  public LoginOrRegistrationViewModel get() {
    return newInstance(authorizationRepositoryProvider.get(), registrationRepositoryProvider.get(), preferencesRepositoryProvider.get(), sessionRepositoryProvider.get(), networkConfigurationProvider.get());
  }

  // Takes its arguments in the same order as the constructor.
  public static LoginOrRegistrationViewModel_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new LoginOrRegistrationViewModel_Factory(authorizationRepositoryProvider, registrationRepositoryProvider, preferencesRepositoryProvider, sessionRepositoryProvider, networkConfigurationProvider);
  }

  // The argument order must match the LoginOrRegistrationViewModel constructor; if that
  // constructor changes, this method, get and create must change with it.
  public static LoginOrRegistrationViewModel newInstance(
      AuthorizationRepository authorizationRepository,
      RegistrationRepository registrationRepository,
      PreferencesRepository preferencesRepository, SessionRepository sessionRepository,
      NetworkConfiguration networkConfiguration) {
    return new LoginOrRegistrationViewModel(authorizationRepository, registrationRepository, preferencesRepository, sessionRepository, networkConfiguration);
  }
}
