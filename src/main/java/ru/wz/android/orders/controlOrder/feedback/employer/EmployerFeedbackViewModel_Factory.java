/*
 * Builds EmployerFeedbackViewModel instances from an order id given at call time and an
 * OrderControlRepository taken from a provider. get reads the provider on each call and passes
 * both values to newInstance, which calls the constructor. EmployerFeedbackViewModel_Factory_Impl
 * wraps this class to offer create(orderId).
 */
package ru.wz.android.orders.controlOrder.feedback.employer;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class EmployerFeedbackViewModel_Factory {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public EmployerFeedbackViewModel_Factory(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  /**
   * Each call constructs a new view model; for example, get(7) yields one tied to order 7, with a
   * repository freshly read from the provider.
   */
  public EmployerFeedbackViewModel get(int orderId) {
    return newInstance(orderId, orderControlRepositoryProvider.get());
  }

  public static EmployerFeedbackViewModel_Factory create(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new EmployerFeedbackViewModel_Factory(orderControlRepositoryProvider);
  }

  public static EmployerFeedbackViewModel newInstance(int orderId,
      OrderControlRepository orderControlRepository) {
    return new EmployerFeedbackViewModel(orderId, orderControlRepository);
  }
}
