/*
 * Builds CompletionViewModel instances by combining two values chosen at call time, an order id
 * and an OrderControlAction, with three dependencies taken from providers. get reads the orders
 * repository, order-control repository and completion use case from their providers on each call
 * and hands all five values to newInstance, which calls the constructor. This class implements no
 * factory interface itself; CompletionViewModel_Factory_Impl wraps it to offer create(orderId,
 * action).
 */
package ru.wz.android.orders.controlOrder.completion;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orderControl.completion.CompletionUseCase;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.orders.controlOrder.OrderControlAction;

public final class CompletionViewModel_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<CompletionUseCase> completionUseCaseProvider;

  public CompletionViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<CompletionUseCase> completionUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.completionUseCaseProvider = completionUseCaseProvider;
  }

  /**
   * The arguments reach the constructor in the order orderId, action, then the three dependencies.
   * For example, get(42, action) builds a new view model for order 42 from fresh provider values.
   */
  public CompletionViewModel get(int orderId, OrderControlAction action) {
    return newInstance(orderId, action, ordersRepositoryProvider.get(), orderControlRepositoryProvider.get(), completionUseCaseProvider.get());
  }

  public static CompletionViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<CompletionUseCase> completionUseCaseProvider) {
    return new CompletionViewModel_Factory(ordersRepositoryProvider, orderControlRepositoryProvider, completionUseCaseProvider);
  }

  /**
   * Calls the constructor directly, so a caller that already holds all three dependencies can skip
   * the providers.
   */
  public static CompletionViewModel newInstance(int orderId, OrderControlAction action,
      OrdersRepository ordersRepository, OrderControlRepository orderControlRepository,
      CompletionUseCase completionUseCase) {
    return new CompletionViewModel(orderId, action, ordersRepository, orderControlRepository, completionUseCase);
  }
}
