/*
 * Completes a WelcomeViewModel by writing seven collaborators into its fields: onboarding,
 * authorization, registration and session repositories, plus a preferences provider, an
 * authorization provider and an auth-info provider. The constructor and create() only store the
 * seven Providers, and nothing is obtained from them at that point. injectMembers reads each
 * Provider once, in a fixed order, and passes each result to the matching static setter. Each
 * setter assigns one field and can also be called on its own, for example when a component already
 * holds the instance.
 */
package ru.wz.android.authorization.welcomeScreenNew;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.AuthorizationProvider;
import ru.wz.android.data.PreferencesProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.onboarding.OnboardingRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.session.SessionRepository;

public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  private final Provider<AuthorizationProvider> authorizationProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  /**
   * Every parameter has a distinct Provider type. If two arguments are swapped in create(), the
   * code fails to compile instead of injecting the wrong object.
   */
  public WelcomeViewModel_MembersInjector(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<AuthorizationProvider> authorizationProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.authorizationProvider = authorizationProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<PreferencesProvider> preferencesProvider,
      Provider<AuthorizationProvider> authorizationProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    // This static factory produces the same object as the constructor and passes the Providers
    // through in the same order.
    return new WelcomeViewModel_MembersInjector(onboardingRepositoryProvider, preferencesProvider, authorizationProvider, authorizationRepositoryProvider, registrationRepositoryProvider, sessionRepositoryProvider, authInfoProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // The seven get() calls run in this order. If one throws, the fields before it are already
    // assigned and the fields after it are not.
    injectOnboardingRepository(instance, onboardingRepositoryProvider.get());
    injectPreferencesProvider(instance, preferencesProvider.get());
    injectAuthorizationProvider(instance, authorizationProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectRegistrationRepository(instance, registrationRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
  }

  /**
   * This setter writes the argument with no null check and overwrites any earlier value, and the
   * six setters below behave the same way.
   */
  public static void injectOnboardingRepository(WelcomeViewModel instance,
      OnboardingRepository onboardingRepository) {
    instance.onboardingRepository = onboardingRepository;
  }

  public static void injectPreferencesProvider(WelcomeViewModel instance,
      PreferencesProvider preferencesProvider) {
    instance.preferencesProvider = preferencesProvider;
  }

  public static void injectAuthorizationProvider(WelcomeViewModel instance,
      AuthorizationProvider authorizationProvider) {
    instance.authorizationProvider = authorizationProvider;
  }

  public static void injectAuthorizationRepository(WelcomeViewModel instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectRegistrationRepository(WelcomeViewModel instance,
      RegistrationRepository registrationRepository) {
    instance.registrationRepository = registrationRepository;
  }

  public static void injectSessionRepository(WelcomeViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAuthInfoProvider(WelcomeViewModel instance,
      AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }
}
