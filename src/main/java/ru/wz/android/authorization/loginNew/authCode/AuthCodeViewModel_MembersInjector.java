/*
 * Supplies an AuthCodeViewModel with its authorization repository, session repository and
 * auth-info provider after construction. create wraps the three Providers in a new injector.
 * injectMembers takes one value from each Provider and assigns it through a static setter, and
 * those setters may also be called on their own with values obtained elsewhere.
 */
package ru.wz.android.authorization.loginNew.authCode;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.session.SessionRepository;

public final class AuthCodeViewModel_MembersInjector implements MembersInjector<AuthCodeViewModel> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * This field is a Provider of AuthInfoProvider, so get() yields the AuthInfoProvider object that
   * is assigned to the view model's field of the same name.
   */
  private final Provider<AuthInfoProvider> authInfoProvider;

  public AuthCodeViewModel_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.authInfoProvider = authInfoProvider;
  }

  public static MembersInjector<AuthCodeViewModel> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<AuthInfoProvider> authInfoProvider) {
    return new AuthCodeViewModel_MembersInjector(authorizationRepositoryProvider, sessionRepositoryProvider, authInfoProvider);
  }

  @Override
  public void injectMembers(AuthCodeViewModel instance) {
    // Each value is fetched immediately before its assignment, so a failure in a later get()
    // leaves the earlier fields already written.
    injectAuthorizationRepository(instance, authorizationRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectAuthInfoProvider(instance, authInfoProvider.get());
  }

  public static void injectAuthorizationRepository(AuthCodeViewModel instance,
      AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectSessionRepository(AuthCodeViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectAuthInfoProvider(AuthCodeViewModel instance,
      AuthInfoProvider authInfoProvider) {
    // There is no null check, and the field must be visible in this package for the write to
    // compile.
    instance.authInfoProvider = authInfoProvider;
  }
}
