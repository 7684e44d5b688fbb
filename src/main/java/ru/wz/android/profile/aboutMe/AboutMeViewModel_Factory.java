/*
 * Builds AboutMeViewModel objects for Dagger. get asks the stored provider for a SessionRepository
 * on every call and hands it to newInstance, which runs the constructor. create only wraps a
 * provider, and newInstance serves callers that already hold a repository.
 */
package ru.wz.android.profile.aboutMe;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutMeViewModel_Factory implements Factory<AboutMeViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AboutMeViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public AboutMeViewModel get() {
    // Each call queries the provider again, so the provider's own binding decides whether
    // instances share one repository.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static AboutMeViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AboutMeViewModel_Factory(sessionRepositoryProvider);
  }

  public static AboutMeViewModel newInstance(SessionRepository sessionRepository) {
    return new AboutMeViewModel(sessionRepository);
  }
}
