/*
 * Fills five repository fields of a WorkerCurrentAggregatedUseCase after it is constructed. The
 * constructor and create keep only the five providers. injectMembers asks each provider for a
 * value at injection time and passes it to a static setter, which assigns it onto the instance's
 * field. The stored providers are the only state here, and every instance injected by one injector
 * shares them.
 */
package ru.wz.android.data.orders.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class WorkerCurrentAggregatedUseCase_MembersInjector implements MembersInjector<WorkerCurrentAggregatedUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved before injectMembers.
   */
  public WorkerCurrentAggregatedUseCase_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
  }

  /**
   * Static factory equal to calling the constructor; no provider is called.
   */
  public static MembersInjector<WorkerCurrentAggregatedUseCase> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider) {
    return new WorkerCurrentAggregatedUseCase_MembersInjector(ordersRepositoryProvider, orderOperativesRepositoryProvider, userInfoRepositoryProvider, chatsRepositoryProvider, candidatesRepositoryProvider);
  }

  /**
   * Fields are assigned as orders, order operatives, user info, chats, candidates. If one get
   * throws, the fields already assigned keep their values and the remaining ones stay unset. Each
   * call resolves every provider again, so sharing between instances depends on the provider.
   */
  @Override
  public void injectMembers(WorkerCurrentAggregatedUseCase instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectCandidatesRepository(instance, candidatesRepositoryProvider.get());
  }

  /**
   * Every setter assigns its argument with no check. Null values are stored, and a null instance
   * raises NullPointerException. A setter can be used alone to put one chosen object in place.
   */
  public static void injectOrdersRepository(WorkerCurrentAggregatedUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderOperativesRepository(WorkerCurrentAggregatedUseCase instance,
      OrderOperativesRepository orderOperativesRepository) {
    instance.orderOperativesRepository = orderOperativesRepository;
  }

  public static void injectUserInfoRepository(WorkerCurrentAggregatedUseCase instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectChatsRepository(WorkerCurrentAggregatedUseCase instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectCandidatesRepository(WorkerCurrentAggregatedUseCase instance,
      CandidatesRepository candidatesRepository) {
    instance.candidatesRepository = candidatesRepository;
  }
}
