/*
 * Gives an existing BadgesController its chats repository and session repository. Both come from
 * Providers that are stored at construction and read only when injectMembers runs. The static
 * setters assign one field each and can be used separately.
 */
package ru.wz.android.badges;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.session.SessionRepository;

public final class BadgesController_MembersInjector implements MembersInjector<BadgesController> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BadgesController_MembersInjector(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<BadgesController> create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BadgesController_MembersInjector(chatsRepositoryProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(BadgesController instance) {
    // The chats repository is assigned before the session repository. If the second get() throws,
    // the first field is already set.
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * Writes the argument directly into the controller's field, replacing any earlier value, without
   * checking it.
   */
  public static void injectChatsRepository(BadgesController instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectSessionRepository(BadgesController instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
