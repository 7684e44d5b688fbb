/*
 * Sets the orders, user info and chats fields of a WorkerHistoryAggregatedUseCase. The providers
 * are kept from construction and asked for values only when injectMembers runs. Each value is then
 * written onto the instance by its own static setter.
 */
package ru.wz.android.data.orders.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class WorkerHistoryAggregatedUseCase_MembersInjector implements MembersInjector<WorkerHistoryAggregatedUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  public WorkerHistoryAggregatedUseCase_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
  }

  public static MembersInjector<WorkerHistoryAggregatedUseCase> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider) {
    return new WorkerHistoryAggregatedUseCase_MembersInjector(ordersRepositoryProvider, userInfoRepositoryProvider, chatsRepositoryProvider);
  }

  /**
   * Resolves orders first, then user info, then chats. An exception from one get leaves the
   * earlier fields set and the later ones unset. Each call queries the providers anew.
   */
  @Override
  public void injectMembers(WorkerHistoryAggregatedUseCase instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
  }

  /**
   * The setters have no null checks, so a null value is stored as given. A setter can also be
   * called directly to set one field.
   */
  public static void injectOrdersRepository(WorkerHistoryAggregatedUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectUserInfoRepository(WorkerHistoryAggregatedUseCase instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectChatsRepository(WorkerHistoryAggregatedUseCase instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }
}
