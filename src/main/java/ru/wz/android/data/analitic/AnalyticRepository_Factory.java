/*
 * Builds AnalyticRepository objects for Dagger from two injected providers, one for the session
 * repository and one for the analytics provider. The providers are passed once to the constructor
 * or to create. Every later get call pulls a current value from each provider and hands both to
 * newInstance, which calls the AnalyticRepository constructor directly.
 */
package ru.wz.android.data.analitic;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.analytics.FirebaseAnalyticsProvider;
import ru.wz.android.data.session.SessionRepository;

public final class AnalyticRepository_Factory implements Factory<AnalyticRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FirebaseAnalyticsProvider> firebaseProvider;

  public AnalyticRepository_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseAnalyticsProvider> firebaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.firebaseProvider = firebaseProvider;
  }

  /**
   * Nothing is cached here: each call resolves both providers again, session first and analytics
   * second, and returns a new AnalyticRepository.
   */
  @Override
  public AnalyticRepository get() {
    return newInstance(sessionRepositoryProvider.get(), firebaseProvider.get());
  }

  public static AnalyticRepository_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseAnalyticsProvider> firebaseProvider) {
    return new AnalyticRepository_Factory(sessionRepositoryProvider, firebaseProvider);
  }

  /**
   * Skips the providers, so a caller that already holds both dependencies can build the repository
   * directly.
   */
  public static AnalyticRepository newInstance(SessionRepository sessionRepository,
      FirebaseAnalyticsProvider firebaseProvider) {
    return new AnalyticRepository(sessionRepository, firebaseProvider);
  }
}
