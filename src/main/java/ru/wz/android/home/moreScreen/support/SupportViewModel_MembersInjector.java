/*
 * Fills the support and session repository fields of a SupportViewModel under Dagger's
 * MembersInjector contract. One Provider per dependency is held from construction. injectMembers
 * pulls a value from each, support first and then session, and passes it to a static setter that
 * assigns the field directly.
 */
package ru.wz.android.home.moreScreen.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.support.SupportRepository;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SupportViewModel_MembersInjector(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Takes its arguments in the same order as the constructor. The two Providers have different
   * type arguments, so passing them in swapped order fails to compile rather than mixing up
   * dependencies.
   */
  public static MembersInjector<SupportViewModel> create(
      Provider<SupportRepository> supportRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SupportViewModel_MembersInjector(
        supportRepositoryProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(SupportViewModel instance) {
    injectSupportRepository(instance, supportRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectSupportRepository(
      SupportViewModel instance, SupportRepository supportRepository) {
    instance.supportRepository = supportRepository;
  }

  public static void injectSessionRepository(
      SupportViewModel instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
