/*
 * Builds OnboardingViewModel instances from a runtime isCustomer flag plus five provided
 * dependencies: a SavedStateHandle and the registration, authorization, session and auth-info
 * repositories. It implements no factory interface, because its get takes the flag;
 * OnboardingViewModel_Factory_Impl forwards to it. Each get pulls fresh values from all the
 * providers.
 */
package ru.wz.android.authorization.onboarding;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnboardingViewModel_Factory {
  // Stored once; each of these is resolved again on every get.
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public OnboardingViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  // The flag is passed first, followed by the provider values in constructor order.
  public OnboardingViewModel get(boolean isCustomer) {
    return newInstance(isCustomer, stateHandleProvider.get(), registrationRepositoryProvider.get(), authorizationRepositoryProvider.get(), sessionRepositoryProvider.get(), authInfoRepositoryProvider.get());
  }

  public static OnboardingViewModel_Factory create(
      Provider<SavedStateHandle> stateHandleProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new OnboardingViewModel_Factory(stateHandleProvider, registrationRepositoryProvider, authorizationRepositoryProvider, sessionRepositoryProvider, authInfoRepositoryProvider);
  }

  // The argument order must match the OnboardingViewModel constructor, with isCustomer first.
  public static OnboardingViewModel newInstance(boolean isCustomer, SavedStateHandle stateHandle,
      RegistrationRepository registrationRepository,
      AuthorizationRepository authorizationRepository, SessionRepository sessionRepository,
      AuthInfoRepository authInfoRepository) {
    return new OnboardingViewModel(isCustomer, stateHandle, registrationRepository, authorizationRepository, sessionRepository, authInfoRepository);
  }
}
