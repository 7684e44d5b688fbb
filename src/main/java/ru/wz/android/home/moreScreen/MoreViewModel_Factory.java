/*
 * Dagger factory that builds MoreViewModel from five repository providers. The constructor or the
 * static create method stores the providers. Each get call asks every provider for an instance in
 * a fixed order and passes the results to newInstance, which calls the MoreViewModel constructor.
 * Whether a provider hands back a new repository or a shared one depends on its scope, not on this
 * class. newInstance can also be called directly with ready repositories, which skips the
 * providers entirely.
 */
package ru.wz.android.home.moreScreen;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.authorization.LogoutRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<LogoutRepository> logoutRepositoryProvider;

  public MoreViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    // Providers are kept unresolved, so no repository is obtained until get runs.
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // Argument order must match MoreViewModel's constructor: session, chats, authorization,
    // settings, logout; since all five types differ, a mismatch fails to compile.
    return newInstance(sessionRepositoryProvider.get(), chatsRepositoryProvider.get(), authorizationRepositoryProvider.get(), settingsRepositoryProvider.get(), logoutRepositoryProvider.get());
  }

  public static MoreViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<LogoutRepository> logoutRepositoryProvider) {
    // Returns a new factory on every call; unlike the key-module provide factory, no single
    // instance is cached.
    return new MoreViewModel_Factory(sessionRepositoryProvider, chatsRepositoryProvider, authorizationRepositoryProvider, settingsRepositoryProvider, logoutRepositoryProvider);
  }

  public static MoreViewModel newInstance(SessionRepository sessionRepository,
      ChatsRepository chatsRepository, AuthorizationRepository authorizationRepository,
      SettingsRepository settingsRepository, LogoutRepository logoutRepository) {
    return new MoreViewModel(sessionRepository, chatsRepository, authorizationRepository, settingsRepository, logoutRepository);
  }
}
