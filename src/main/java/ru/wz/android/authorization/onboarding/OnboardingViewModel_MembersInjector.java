/*
 * Fills four fields of a constructed OnboardingViewModel: the registration repository,
 * authorization repository, session repository and auth-info provider. One Provider per field is
 * stored at construction, through create or the public constructor, and read only inside
 * injectMembers. There, each Provider's get() result passes to a static setter that writes the
 * field. The same setters let callers that already hold the values inject them without this
 * object.
 */
package ru.wz.android.authorization.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.registration.RegistrationRepository;
import ru.wz.android.data.session.SessionRepository;

public final class OnboardingViewModel_MembersInjector implements MembersInjector<OnboardingViewModel> {
  /**
   * All four Provider fields are final and set once in the constructor, so one injector can be
   * reused for any number of view model instances.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  public OnboardingViewModel_MembersInjector(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
  }

  public static MembersInjector<OnboardingViewModel> create(
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    return new OnboardingViewModel_MembersInjector(registrationRepositoryProvider, authorizationRepositoryProvider, sessionRepositoryProvider, authInfoProvider);
  }

  @Override
  public void injectMembers(OnboardingViewModel instance) {
    // Assignments run in declaration order, with one get() per field per call. If any get()
    // throws, the fields assigned before it keep their new values and the rest are left unchanged.
    injectRegistrationRepository(instance, registrationRepositoryProvider.get());
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
  }

  public static void injectRegistrationRepository(OnboardingViewModel instance,
      RegistrationRepository registrationRepository) {
    instance.registrationRepository = registrationRepository;
  }

  public static void injectAuthorizationRepository(OnboardingViewModel instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectSessionRepository(OnboardingViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAuthInfoProvider(OnboardingViewModel instance,
      AuthInfoProvider authInfoProvider) {
    // This writes whatever value it receives, null included, straight into the field, which
    // therefore cannot be private.
    instance.authInfoProvider = authInfoProvider;
  }
}
