/*
 * Builds WelcomeViewModel instances for Dagger from six providers: the Application plus the
 * onboarding, authorization, registration, session and auth-info repositories. The constructor
 * only stores the providers. get() takes one value from each provider, in declaration order, and
 * hands the values to newInstance, which calls the view model constructor in the same order.
 * create() is the static way to build the factory from providers, and newInstance() serves callers
 * that already hold all six dependencies.
 */
package ru.wz.android.authorization.welcomeScreenNew;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoRepository;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeViewModel_Factory implements Factory<WelcomeViewModel> {
  // There is one provider for each view model constructor parameter. Each provider is kept for the
  // lifetime of the factory and queried on every get().
  private final Provider<Application> applicationProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoRepository> authInfoRepositoryProvider;

  public WelcomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoRepositoryProvider = authInfoRepositoryProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Every call queries all six providers again. Whether two view models share a repository
    // therefore depends on how those providers are scoped, not on this factory.
    return newInstance(applicationProvider.get(), onboardingRepositoryProvider.get(), authorizationRepositoryProvider.get(), registrationRepositoryProvider.get(), sessionRepositoryProvider.get(), authInfoRepositoryProvider.get());
  }

  public static WelcomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoRepository> authInfoRepositoryProvider) {
    return new WelcomeViewModel_Factory(applicationProvider, onboardingRepositoryProvider, authorizationRepositoryProvider, registrationRepositoryProvider, sessionRepositoryProvider, authInfoRepositoryProvider);
  }

  // The arguments must match the WelcomeViewModel constructor position by position. Adding or
  // reordering a dependency means changing the fields, the factory constructor, create(), get()
  // and this method together.
  public static WelcomeViewModel newInstance(Application application,
      OnboardingRepository onboardingRepository, AuthorizationRepository authorizationRepository,
      RegistrationRepository registrationRepository, SessionRepository sessionRepository,
      AuthInfoRepository authInfoRepository) {
    return new WelcomeViewModel(application, onboardingRepository, authorizationRepository, registrationRepository, sessionRepository, authInfoRepository);
  }
}
