/*
 * Builds PhoneConfirmFailedViewModel instances for Dagger from a single SessionRepository. create
 * stores the provider unresolved. Each get() call reads the provider and hands the result to
 * newInstance, which runs the constructor.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmFailed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneConfirmFailedViewModel_Factory implements Factory<PhoneConfirmFailedViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneConfirmFailedViewModel_Factory(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PhoneConfirmFailedViewModel get() {
    // The repository is fetched on every call, so the factory keeps no instance of its own between
    // calls, and each model gets what the graph supplies then.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static PhoneConfirmFailedViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneConfirmFailedViewModel_Factory(sessionRepositoryProvider);
  }

  public static PhoneConfirmFailedViewModel newInstance(SessionRepository sessionRepository) {
    return new PhoneConfirmFailedViewModel(sessionRepository);
  }
}
