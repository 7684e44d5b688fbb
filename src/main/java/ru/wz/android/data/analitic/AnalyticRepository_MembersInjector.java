/*
 * Fills the two dependency fields of an AnalyticRepository that was built elsewhere. The factory
 * method wraps two providers, and injectMembers pulls one value from each and writes it straight
 * into the target's fields through the static setters. Providers are queried only at injection
 * time, never when the injector is constructed.
 */
package ru.wz.android.data.analitic;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.analytics.FirebaseAnalyticsProvider;
import ru.wz.android.data.session.SessionRepository;

public final class AnalyticRepository_MembersInjector
    implements MembersInjector<AnalyticRepository> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FirebaseAnalyticsProvider> firebaseProvider;

  public AnalyticRepository_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseAnalyticsProvider> firebaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<AnalyticRepository> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FirebaseAnalyticsProvider> firebaseProvider) {
    return new AnalyticRepository_MembersInjector(
      sessionRepositoryProvider, firebaseProvider);
  }

  /**
   * The session repository is set before the analytics provider. If the first get() throws,
   * neither field is touched; if the second throws, only the session field is set.
   */
  @Override
  public void injectMembers(AnalyticRepository instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFirebaseProvider(instance, firebaseProvider.get());
  }

  public static void injectSessionRepository(AnalyticRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFirebaseProvider(AnalyticRepository instance,
      FirebaseAnalyticsProvider firebaseProvider) {
    instance.firebaseProvider = firebaseProvider;
  }
}
