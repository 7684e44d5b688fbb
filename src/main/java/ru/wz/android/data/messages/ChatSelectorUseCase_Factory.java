/*
 * Builds ChatSelectorUseCase objects from providers for chats, orders and user info. create() only
 * records the providers. Each get() call resolves all three and passes them to newInstance, whose
 * argument order matches the use case constructor. Because no instance is kept, whether two use
 * cases share a repository depends entirely on the supplied providers.
 */
package ru.wz.android.data.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class ChatSelectorUseCase_Factory implements Factory<ChatSelectorUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ChatSelectorUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ChatSelectorUseCase get() {
    // Resolution happens at call time, not at construction, so a provider that builds fresh
    // objects gives each use case its own repositories.
    return newInstance(chatsRepositoryProvider.get(), ordersRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static ChatSelectorUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ChatSelectorUseCase_Factory(chatsRepositoryProvider, ordersRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without going through
   * providers.
   */
  public static ChatSelectorUseCase newInstance(ChatsRepository chatsRepository,
      OrdersRepository ordersRepository, UserInfoRepository userInfoRepository) {
    return new ChatSelectorUseCase(chatsRepository, ordersRepository, userInfoRepository);
  }
}
