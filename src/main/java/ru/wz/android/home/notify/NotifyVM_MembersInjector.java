/*
 * Supplies a NotifyVM with its notify, session, preferences and push repositories. The four
 * Providers are stored once, through the constructor or create. injectMembers pulls one value from
 * each and hands it to the matching static setter. Those setters can also be called on their own
 * to set a single field.
 */
package ru.wz.android.home.notify;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class NotifyVM_MembersInjector implements MembersInjector<NotifyVM> {
  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  /**
   * Keeps the providers as given. None is called here, so nothing is resolved until injectMembers
   * runs.
   */
  public NotifyVM_MembersInjector(Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  public static MembersInjector<NotifyVM> create(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider) {
    return new NotifyVM_MembersInjector(notifyRepositoryProvider, sessionRepositoryProvider, preferencesRepositoryProvider, pushRepositoryProvider);
  }

  @Override
  public void injectMembers(NotifyVM instance) {
    // Fields are filled in the fixed order notify, session, preferences, push. A provider that
    // throws stops the sequence and leaves the later fields unset.
    injectNotifyRepository(instance, notifyRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPushRepository(instance, pushRepositoryProvider.get());
  }

  public static void injectNotifyRepository(NotifyVM instance,
      NotifyRepository notifyRepository) {
    // Plain field assignment with no null check, so NotifyVM needs these four fields non-private,
    // non-final and visible within the package.
    instance.notifyRepository = notifyRepository;
  }

  public static void injectSessionRepository(NotifyVM instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectPreferencesRepository(NotifyVM instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectPushRepository(NotifyVM instance, PushRepository pushRepository) {
    instance.pushRepository = pushRepository;
  }
}
