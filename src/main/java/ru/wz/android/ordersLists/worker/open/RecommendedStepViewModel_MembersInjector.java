/*
 * Injects a single SessionRepository, taken from the stored provider, into a
 * RecommendedStepViewModel instance.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class RecommendedStepViewModel_MembersInjector implements MembersInjector<RecommendedStepViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RecommendedStepViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<RecommendedStepViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RecommendedStepViewModel_MembersInjector(sessionRepositoryProvider);
  }

  /**
   * Reads the provider once per injection and overwrites any earlier value, so injecting the same
   * instance twice may replace its repository.
   */
  @Override
  public void injectMembers(RecommendedStepViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Assigns the field directly; null is stored unchanged.
   */
  public static void injectSessionRepository(RecommendedStepViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
