/*
 * Fills the four repository fields of an OrdersViewModel that already exists, following Dagger's
 * MembersInjector contract. The constructor and create only store the providers, and nothing is
 * resolved until injectMembers runs. That method calls each provider's get once and passes the
 * result to the matching static setter. The setters assign the view model's fields directly, so
 * those fields must be visible from this package.
 */
package ru.wz.android.ordersLists;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.session.SessionRepository;

public final class OrdersViewModel_MembersInjector implements MembersInjector<OrdersViewModel> {
  /**
   * Holds providers rather than repositories, so each injectMembers call asks them again. Whether
   * that yields a fresh or a shared repository depends on how each provider was bound.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider;

  public OrdersViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.deletedOrdersRepositoryProvider = deletedOrdersRepositoryProvider;
  }

  /**
   * Works the same as the constructor. No argument is checked, so a null provider only fails
   * later, with a NullPointerException inside injectMembers.
   */
  public static MembersInjector<OrdersViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider) {
    return new OrdersViewModel_MembersInjector(sessionRepositoryProvider, chatsRepositoryProvider, orderOperativesRepositoryProvider, deletedOrdersRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersViewModel instance) {
    // Fields are set in this order. If a get call throws, the fields before it keep their new
    // values and the later ones stay untouched. A null returned by a provider is assigned as is.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectOrderOperativesRepository(instance, orderOperativesRepositoryProvider.get());
    injectDeletedOrdersRepository(instance, deletedOrdersRepositoryProvider.get());
  }

  /**
   * Static so a field can be set without an injector instance, for example with a test double. A
   * null instance throws NullPointerException at the assignment.
   */
  public static void injectSessionRepository(OrdersViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectChatsRepository(OrdersViewModel instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectOrderOperativesRepository(OrdersViewModel instance,
      OrderOperativesRepository orderOperativesRepository) {
    instance.orderOperativesRepository = orderOperativesRepository;
  }

  public static void injectDeletedOrdersRepository(OrdersViewModel instance,
      DeletedOrdersRepository deletedOrdersRepository) {
    instance.deletedOrdersRepository = deletedOrdersRepository;
  }
}
