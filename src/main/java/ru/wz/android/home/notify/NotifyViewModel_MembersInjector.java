/*
 * Fills five fields of a NotifyViewModel under Dagger's MembersInjector contract: repositories for
 * notifications, session, preferences and push, plus a NotifiesListUseCase. Each dependency has
 * its own Provider, captured by the constructor or by create with the same parameter order.
 * injectMembers reads every Provider once and passes the result to the matching static setter,
 * which assigns the field directly.
 */
package ru.wz.android.home.notify;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.NotifiesListUseCase;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class NotifyViewModel_MembersInjector implements MembersInjector<NotifyViewModel> {
  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<NotifiesListUseCase> notifiesListUseCaseProvider;

  /**
   * The parameter order must match create. All five are Provider types with distinct type
   * arguments, so a misordered call fails to compile instead of wiring the wrong dependency.
   */
  public NotifyViewModel_MembersInjector(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<NotifiesListUseCase> notifiesListUseCaseProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.notifiesListUseCaseProvider = notifiesListUseCaseProvider;
  }

  public static MembersInjector<NotifyViewModel> create(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<NotifiesListUseCase> notifiesListUseCaseProvider) {
    return new NotifyViewModel_MembersInjector(
        notifyRepositoryProvider,
        sessionRepositoryProvider,
        preferencesRepositoryProvider,
        pushRepositoryProvider,
        notifiesListUseCaseProvider);
  }

  /**
   * Assignments run in the fixed order notify, session, preferences, push, use case. If one
   * Provider.get throws, the fields after it are left as they were.
   */
  @Override
  public void injectMembers(NotifyViewModel instance) {
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
    injectNotifiesListUseCase(instance, notifiesListUseCaseProvider.get());
  }

  /**
   * Each static setter assigns one dependency by hand without going through a Provider. It does no
   * null check and does not touch the other four fields.
   */
  public static void injectNotifyRepository(
      NotifyViewModel instance, NotifyRepository notifyRepository) {
    instance.notifyRepository = notifyRepository;
  }

  public static void injectSessionRepository(
      NotifyViewModel instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferencesRepository(
      NotifyViewModel instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectPushRepository(
      NotifyViewModel instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }

  public static void injectNotifiesListUseCase(
      NotifyViewModel instance, NotifiesListUseCase notifiesListUseCase) {
    instance.notifiesListUseCase = notifiesListUseCase;
  }
}
