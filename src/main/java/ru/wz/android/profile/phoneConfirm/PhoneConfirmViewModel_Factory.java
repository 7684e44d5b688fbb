/*
 * Dagger factory that builds a PhoneConfirmViewModel from a SessionRepository provider. create()
 * wraps the provider, get() resolves it, and newInstance() calls the constructor.
 */
package ru.wz.android.profile.phoneConfirm;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneConfirmViewModel_Factory implements Factory<PhoneConfirmViewModel> {
  /**
   * Kept as a Provider, so the repository is obtained only when get() runs.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneConfirmViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PhoneConfirmViewModel get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static PhoneConfirmViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneConfirmViewModel_Factory(sessionRepositoryProvider);
  }

  /**
   * Static, so a caller already holding a repository can build the view model directly.
   */
  public static PhoneConfirmViewModel newInstance(SessionRepository sessionRepository) {
    return new PhoneConfirmViewModel(sessionRepository);
  }
}
