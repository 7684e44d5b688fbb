/*
 * Builds ProfileViewModel objects for Dagger. get asks the stored provider for a SessionRepository
 * on every call and passes it to newInstance, which runs the constructor. create wraps a provider
 * in a new factory, and newInstance serves callers that already hold a repository.
 */
package ru.wz.android.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public ProfileViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider is queried on each call, so whether the repository is shared is decided by
    // whoever supplied the provider.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new ProfileViewModel_Factory(sessionRepositoryProvider);
  }

  public static ProfileViewModel newInstance(SessionRepository sessionRepository) {
    return new ProfileViewModel(sessionRepository);
  }
}
