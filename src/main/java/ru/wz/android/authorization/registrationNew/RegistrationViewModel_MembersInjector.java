/*
 * Sets three dependencies on an already constructed RegistrationViewModel: a session provider, a
 * registration repository and an authorization repository. The constructor and create() only keep
 * the three Providers. Each call to injectMembers reads every Provider once and writes the results
 * straight into the view model's fields through one static setter per field. Those setters can
 * also be called alone to set a single field.
 */
package ru.wz.android.authorization.registrationNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.registration.RegistrationRepository;

public final class RegistrationViewModel_MembersInjector implements
    MembersInjector<RegistrationViewModel> {
  private final Provider<SessionProvider> sessionProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  /**
   * Only the Providers are stored here; no dependency is obtained until injectMembers is called.
   */
  public RegistrationViewModel_MembersInjector(Provider<SessionProvider> sessionProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.sessionProvider = sessionProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  public static MembersInjector<RegistrationViewModel> create(
      Provider<SessionProvider> sessionProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RegistrationViewModel_MembersInjector(sessionProvider, registrationRepositoryProvider, authorizationRepositoryProvider);
  }

  @Override
  public void injectMembers(RegistrationViewModel instance) {
    // The fields are set in declaration order. If a get() throws, the fields after it stay unset,
    // so the view model is complete only once this method returns normally.
    injectSessionProvider(instance, sessionProvider.get());
    injectRegistrationRepository(instance, registrationRepositoryProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
  }

  /**
   * Assigns exactly the argument, null included, and replaces any earlier value; the two setters
   * below behave the same way.
   */
  public static void injectSessionProvider(RegistrationViewModel instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectRegistrationRepository(RegistrationViewModel instance,
      RegistrationRepository registrationRepository) {
    instance.registrationRepository = registrationRepository;
  }

  public static void injectAuthorizationRepository(RegistrationViewModel instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }
}
