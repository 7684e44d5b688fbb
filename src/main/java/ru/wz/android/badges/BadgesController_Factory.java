/*
 * Builds BadgesController instances for Dagger from a chats repository provider and a session
 * repository provider. get() reads both providers on every call and passes the values to
 * newInstance, which always constructs a new controller. create() and newInstance() are static
 * ways to build it, with providers and with ready repositories respectively.
 */
package ru.wz.android.badges;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.session.SessionRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BadgesController_Factory implements Factory<BadgesController> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public BadgesController_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public BadgesController get() {
    return newInstance(chatsRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static BadgesController_Factory create(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new BadgesController_Factory(chatsRepositoryProvider, sessionRepositoryProvider);
  }

  public static BadgesController newInstance(ChatsRepository chatsRepository,
      SessionRepository sessionRepository) {
    // The chats repository comes first and the session repository second, matching the
    // BadgesController constructor's parameter order.
    return new BadgesController(chatsRepository, sessionRepository);
  }
}
