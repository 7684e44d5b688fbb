/*
 * Builds OrdersViewModel instances whose list type is chosen at call time, while the saved state
 * and four repositories come from Dagger providers. The factory stores the five providers. Its get
 * method pulls one value from each provider and hands them, with the caller's OrdersListEnum, to
 * newInstance, which calls the constructor. It does not implement Dagger's Factory, because get
 * needs an argument; OrdersViewModel_Factory_Impl adapts it to OrdersViewModel.Factory.
 */
package ru.wz.android.ordersLists;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.session.SessionRepository;

public final class OrdersViewModel_Factory {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider;

  /**
   * Keeps the providers rather than their values, so dependencies are fetched each time get is
   * called, not when the factory is built.
   */
  public OrdersViewModel_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.deletedOrdersRepositoryProvider = deletedOrdersRepositoryProvider;
  }

  /**
   * Queries each provider once per call. The caller's requestedList goes first, then the state and
   * the repositories in constructor order; swapping two repositories of the same type here would
   * pass them to the wrong parameters.
   */
  public OrdersViewModel get(OrdersListEnum requestedList) {
    return newInstance(requestedList, stateHandleProvider.get(), sessionRepositoryProvider.get(), chatsRepositoryProvider.get(), orderOperativesRepositoryProvider.get(), deletedOrdersRepositoryProvider.get());
  }

  public static OrdersViewModel_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider) {
    return new OrdersViewModel_Factory(stateHandleProvider, sessionRepositoryProvider, chatsRepositoryProvider, orderOperativesRepositoryProvider, deletedOrdersRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all six values; it skips the providers entirely.
   */
  public static OrdersViewModel newInstance(OrdersListEnum requestedList,
      SavedStateHandle state, SessionRepository sessionRepository, ChatsRepository chatsRepository,
      OrderOperativesRepository orderOperativesRepository,
      DeletedOrdersRepository deletedOrdersRepository) {
    return new OrdersViewModel(requestedList, state, sessionRepository, chatsRepository, orderOperativesRepository, deletedOrdersRepository);
  }
}
