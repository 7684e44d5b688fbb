/*
 * Fills the five repository fields of an EmployerCurrentAggregatedUseCase once it has been
 * created. The constructor and create only keep the providers. injectMembers calls get on each
 * provider and hands the result to a matching static setter, which assigns it onto the instance's
 * field. One injector object can serve many instances, and each of them receives whatever its
 * providers return at that moment.
 */
package ru.wz.android.data.orders.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class EmployerCurrentAggregatedUseCase_MembersInjector implements MembersInjector<EmployerCurrentAggregatedUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  /**
   * Only stores the providers; none of them is called yet.
   */
  public EmployerCurrentAggregatedUseCase_MembersInjector(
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
   * Same as the constructor, exposed as a static factory; it resolves no dependency.
   */
  public static MembersInjector<EmployerCurrentAggregatedUseCase> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider) {
    return new EmployerCurrentAggregatedUseCase_MembersInjector(ordersRepositoryProvider, orderOperativesRepositoryProvider, userInfoRepositoryProvider, chatsRepositoryProvider, candidatesRepositoryProvider);
  }

  /**
   * Order is orders, order operatives, user info, chats, candidates. A failing get leaves the
   * earlier fields set and the later ones unset, so the use case can end up half-filled. Each call
   * resolves every provider afresh, so the provider's binding decides whether an object is new or
   * shared.
   */
  @Override
  public void injectMembers(EmployerCurrentAggregatedUseCase instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectCandidatesRepository(instance, candidatesRepositoryProvider.get());
  }

  /**
   * Each setter writes its argument onto the instance without validation. A null value is kept as
   * it is, and a null instance throws NullPointerException. Any setter can be called on its own to
   * replace one dependency.
   */
  public static void injectOrdersRepository(EmployerCurrentAggregatedUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderOperativesRepository(EmployerCurrentAggregatedUseCase instance,
      OrderOperativesRepository orderOperativesRepository) {
    instance.orderOperativesRepository = orderOperativesRepository;
  }

  public static void injectUserInfoRepository(EmployerCurrentAggregatedUseCase instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectChatsRepository(EmployerCurrentAggregatedUseCase instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  /**
   * This is the last field that injectMembers assigns, so it stays unset if any earlier get call
   * throws.
   */
  public static void injectCandidatesRepository(EmployerCurrentAggregatedUseCase instance,
      CandidatesRepository candidatesRepository) {
    instance.candidatesRepository = candidatesRepository;
  }
}
