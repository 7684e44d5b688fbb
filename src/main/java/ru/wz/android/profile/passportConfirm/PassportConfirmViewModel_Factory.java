/*
 * Dagger factory that builds a PassportConfirmViewModel from a SessionRepository provider.
 * create() only wraps the provider, get() resolves it, and newInstance() runs the constructor.
 */
package ru.wz.android.profile.passportConfirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PassportConfirmViewModel_Factory implements Factory<PassportConfirmViewModel> {
  /**
   * Kept as a Provider, so the repository is obtained only when get() runs, not when the factory
   * is built.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PassportConfirmViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PassportConfirmViewModel get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static PassportConfirmViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PassportConfirmViewModel_Factory(sessionRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the view model without a
   * factory.
   */
  public static PassportConfirmViewModel newInstance(SessionRepository sessionRepository) {
    return new PassportConfirmViewModel(sessionRepository);
  }
}
