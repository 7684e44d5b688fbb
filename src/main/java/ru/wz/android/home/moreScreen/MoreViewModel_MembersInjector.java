/*
 * Fills the four dependency fields of an already built MoreViewModel from Dagger providers. The
 * providers are stored at construction, and the create method only wraps the constructor. Each
 * injectMembers call asks every provider for a value in a fixed order: session, chats,
 * authorization, then settings. It hands each value to the matching static setter, which writes it
 * straight into the view model's field. The setters are public and static, so they can also set
 * one field without building the injector. Whether two view models share the same repository
 * depends on how each provider is scoped, since get() is called again on every injection.
 */
package ru.wz.android.home.moreScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class MoreViewModel_MembersInjector implements MembersInjector<MoreViewModel> {
  /**
   * Queried for a SessionRepository only when injectMembers runs, not when the injector is built.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<AuthorizationController> authorizationControllerProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public MoreViewModel_MembersInjector(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<MoreViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new MoreViewModel_MembersInjector(sessionRepositoryProvider, chatsRepositoryProvider,
        authorizationControllerProvider, settingsRepositoryProvider);
  }

  /**
   * A null instance throws NullPointerException in the first setter, after only the session
   * provider's get() has run; if a later provider throws, the fields set before it stay set.
   */
  @Override
  public void injectMembers(MoreViewModel instance) {
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectAuthorizationController(instance, authorizationControllerProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Direct field assignment, so the field must be visible from this package; the value is stored
   * as given, null included.
   */
  public static void injectSessionRepository(MoreViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectChatsRepository(MoreViewModel instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectAuthorizationController(MoreViewModel instance,
      AuthorizationController authorizationController) {
    instance.authorizationController = authorizationController;
  }

  public static void injectSettingsRepository(MoreViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
