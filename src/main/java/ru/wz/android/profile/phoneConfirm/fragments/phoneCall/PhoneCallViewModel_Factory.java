/*
 * Builds PhoneCallViewModel instances for Dagger from a SavedStateHandle and a SessionRepository.
 * create only stores the two providers. Each get() call resolves both providers and passes them to
 * newInstance, which runs the constructor.
 */
package ru.wz.android.profile.phoneConfirm.fragments.phoneCall;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class PhoneCallViewModel_Factory implements Factory<PhoneCallViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public PhoneCallViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PhoneCallViewModel get() {
    // Providers are resolved on each call, state first and repository second, so every instance
    // receives values current at creation time.
    return newInstance(stateProvider.get(), sessionRepositoryProvider.get());
  }

  public static PhoneCallViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new PhoneCallViewModel_Factory(stateProvider, sessionRepositoryProvider);
  }

  public static PhoneCallViewModel newInstance(SavedStateHandle state,
      SessionRepository sessionRepository) {
    return new PhoneCallViewModel(state, sessionRepository);
  }
}
