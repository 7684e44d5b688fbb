/*
 * Builds PhoneConfirmedViewModel instances for Dagger. get takes a SessionRepository from the
 * stored provider and passes it to newInstance, which calls the constructor directly.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneConfirmed;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneConfirmedViewModel_Factory implements Factory<PhoneConfirmedViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneConfirmedViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PhoneConfirmedViewModel get() {
    // The provider is queried on each call, so every get returns a new view model.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static PhoneConfirmedViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneConfirmedViewModel_Factory(sessionRepositoryProvider);
  }

  public static PhoneConfirmedViewModel newInstance(SessionRepository sessionRepository) {
    return new PhoneConfirmedViewModel(sessionRepository);
  }
}
