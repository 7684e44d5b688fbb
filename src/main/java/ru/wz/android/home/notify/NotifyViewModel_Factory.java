/*
 * Builds NotifyViewModel from four dependencies, each held behind a Provider: notify, session,
 * push and the notifies-list use case. get() pulls one value from each provider and passes all
 * four to newInstance, which calls the constructor. create() only stores the providers. Nothing is
 * resolved until get() is called.
 */
package ru.wz.android.home.notify;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.repositories.NotifiesListUseCase;
import ru.wz.android.data.repositories.NotifyRepository;
import ru.wz.android.data.session.SessionRepository;

public final class NotifyViewModel_Factory implements Factory<NotifyViewModel> {
  private final Provider<NotifyRepository> notifyRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<NotifiesListUseCase> notifiesListUseCaseProvider;

  public NotifyViewModel_Factory(Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<NotifiesListUseCase> notifiesListUseCaseProvider) {
    this.notifyRepositoryProvider = notifyRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.notifiesListUseCaseProvider = notifiesListUseCaseProvider;
  }

  @Override
  public NotifyViewModel get() {
    // Each call queries all four providers again and builds a new NotifyViewModel. Whether the
    // repositories are shared between view models depends on how those providers are bound.
    return newInstance(notifyRepositoryProvider.get(), sessionRepositoryProvider.get(), pushRepositoryProvider.get(), notifiesListUseCaseProvider.get());
  }

  public static NotifyViewModel_Factory create(
      Provider<NotifyRepository> notifyRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<NotifiesListUseCase> notifiesListUseCaseProvider) {
    return new NotifyViewModel_Factory(notifyRepositoryProvider, sessionRepositoryProvider, pushRepositoryProvider, notifiesListUseCaseProvider);
  }

  /**
   * The parameter order must stay in step with the NotifyViewModel constructor, because get()
   * passes the provider values in this same order.
   */
  public static NotifyViewModel newInstance(NotifyRepository notifyRepository,
      SessionRepository sessionRepository, PushRepository pushRepository,
      NotifiesListUseCase notifiesListUseCase) {
    return new NotifyViewModel(notifyRepository, sessionRepository, pushRepository, notifiesListUseCase);
  }
}
