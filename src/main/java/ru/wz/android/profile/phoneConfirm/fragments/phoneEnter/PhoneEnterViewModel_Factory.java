/*
 * Creates PhoneEnterViewModel objects for Dagger. get pulls a SessionRepository from the stored
 * provider and hands it to newInstance, which invokes the constructor.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneEnter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneEnterViewModel_Factory implements Factory<PhoneEnterViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneEnterViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PhoneEnterViewModel get() {
    // Because the provider is asked on every call, each get yields a separate view model.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static PhoneEnterViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneEnterViewModel_Factory(sessionRepositoryProvider);
  }

  public static PhoneEnterViewModel newInstance(SessionRepository sessionRepository) {
    return new PhoneEnterViewModel(sessionRepository);
  }
}
