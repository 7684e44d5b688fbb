/*
 * Builds RegistrationViewModel instances for Dagger from two providers, one for the registration
 * repository and one for the authorization repository. The constructor only stores the providers.
 * Each call to get() asks both providers for a value at that moment and passes the values to
 * newInstance, which calls the view model constructor. create() is the static way to obtain a
 * factory, and newInstance() lets callers that already hold both repositories skip the providers.
 */
package ru.wz.android.authorization.registrationNew;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.registration.RegistrationRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  public RegistrationViewModel_Factory(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
  }

  @Override
  public RegistrationViewModel get() {
    // The providers are read in constructor-argument order, registration first, and this happens
    // again on every call, so each call constructs a new view model.
    return newInstance(registrationRepositoryProvider.get(), authorizationRepositoryProvider.get());
  }

  public static RegistrationViewModel_Factory create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider) {
    return new RegistrationViewModel_Factory(registrationRepositoryProvider, authorizationRepositoryProvider);
  }

  public static RegistrationViewModel newInstance(RegistrationRepository registrationRepository,
      AuthorizationRepository authorizationRepository) {
    return new RegistrationViewModel(registrationRepository, authorizationRepository);
  }
}
