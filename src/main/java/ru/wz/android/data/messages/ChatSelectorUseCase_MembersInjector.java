package ru.wz.android.data.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

/**
 * The type Chat selector use case _ members injector.
 */
public final class ChatSelectorUseCase_MembersInjector implements MembersInjector<ChatSelectorUseCase> {
  /**
   * Each of the three providers is held unresolved until injectMembers runs.
   */
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * Instantiates a new Chat selector use case _ members injector.
   *
   * @param chatsRepositoryProvider    the chats repository provider
   * @param ordersRepositoryProvider   the orders repository provider
   * @param userInfoRepositoryProvider the user info repository provider
   */
  public ChatSelectorUseCase_MembersInjector(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // Constructor arguments are stored as given, without null checks. A null provider fails only
    // when its field is injected.
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Create member injector.
   *
   * @param chatsRepositoryProvider    the chats repository provider
   * @param ordersRepositoryProvider   the orders repository provider
   * @param userInfoRepositoryProvider the user info repository provider
   * @return the member injector
   */
  public static MembersInjector<ChatSelectorUseCase> create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ChatSelectorUseCase_MembersInjector(chatsRepositoryProvider, ordersRepositoryProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(ChatSelectorUseCase instance) {
    // The order is chats, orders, user info. Each get() runs just before its own assignment, not
    // all up front.
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    // If this get() throws, chatsRepository is already set and userInfoRepository is not. The
    // instance is left partly injected.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    // This runs last, so it is reached only when both earlier fetches succeeded.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * Inject chats repository.
   *
   * @param instance        the instance
   * @param chatsRepository the chats repository
   */
  public static void injectChatsRepository(ChatSelectorUseCase instance,
      ChatsRepository chatsRepository) {
    // Each static inject method sets exactly one field, so a caller can set fields one at a time
    // or in any order.
    instance.chatsRepository = chatsRepository;
  }

  /**
   * Inject orders repository.
   *
   * @param instance         the instance
   * @param ordersRepository the orders repository
   */
  public static void injectOrdersRepository(ChatSelectorUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  /**
   * Inject user info repository.
   *
   * @param instance           the instance
   * @param userInfoRepository the user info repository
   */
  public static void injectUserInfoRepository(ChatSelectorUseCase instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
