/*
 * Builds RecommendedStepViewModel instances from a single SessionRepository provider. create wraps
 * that provider in a factory, and get reads it and passes the value to newInstance, which calls
 * the constructor. No view model is cached, so every get returns a new one.
 */
package ru.wz.android.ordersLists.worker.open;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class RecommendedStepViewModel_Factory implements Factory<RecommendedStepViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public RecommendedStepViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public RecommendedStepViewModel get() {
    // The provider is asked on every call, so the session object is shared only if its provider is
    // scoped.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static RecommendedStepViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new RecommendedStepViewModel_Factory(sessionRepositoryProvider);
  }

  public static RecommendedStepViewModel newInstance(SessionRepository sessionRepository) {
    return new RecommendedStepViewModel(sessionRepository);
  }
}
