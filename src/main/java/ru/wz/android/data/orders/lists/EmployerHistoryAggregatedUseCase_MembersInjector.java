/*
 * Assigns three repository fields of an EmployerHistoryAggregatedUseCase: orders, user info and
 * chats. Providers are stored at construction and resolved only inside injectMembers. Each
 * resolved value goes through one static setter that writes it directly onto the instance.
 */
package ru.wz.android.data.orders.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class EmployerHistoryAggregatedUseCase_MembersInjector implements MembersInjector<EmployerHistoryAggregatedUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public EmployerHistoryAggregatedUseCase_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  public static MembersInjector<EmployerHistoryAggregatedUseCase> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new EmployerHistoryAggregatedUseCase_MembersInjector(ordersRepositoryProvider, userInfoRepositoryProvider, chatsRepositoryProvider);
  }

  /**
   * Resolves in a fixed order: orders, then user info, then chats. An exception from one get
   * leaves the earlier fields set and skips the rest. Repeated calls ask the providers again.
   */
  @Override
  public void injectMembers(EmployerHistoryAggregatedUseCase instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
  }

  /**
   * The setters perform no null checks, so a null value is stored as given. Calling a setter
   * directly sets that one field and skips its provider.
   */
  public static void injectOrdersRepository(EmployerHistoryAggregatedUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectUserInfoRepository(EmployerHistoryAggregatedUseCase instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectChatsRepository(EmployerHistoryAggregatedUseCase instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }
}
