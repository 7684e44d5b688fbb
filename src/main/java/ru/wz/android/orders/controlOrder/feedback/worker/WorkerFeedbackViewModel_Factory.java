/*
 * Builds WorkerFeedbackViewModel instances by combining a caller-supplied order id with an
 * OrderControlRepository taken from a Provider at call time. create wraps a provider into a
 * factory, get resolves the repository and forwards to newInstance, and newInstance calls the
 * constructor directly.
 */
package ru.wz.android.orders.controlOrder.feedback.worker;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class WorkerFeedbackViewModel_Factory {
  /**
   * Resolved anew on every get call, so the scope of the repository binding decides whether view
   * models share one repository.
   */
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public WorkerFeedbackViewModel_Factory(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  /**
   * The order id is not in the graph, so the caller passes it for each new view model.
   */
  public WorkerFeedbackViewModel get(int orderId) {
    return newInstance(orderId, orderControlRepositoryProvider.get());
  }

  public static WorkerFeedbackViewModel_Factory create(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new WorkerFeedbackViewModel_Factory(orderControlRepositoryProvider);
  }

  public static WorkerFeedbackViewModel newInstance(int orderId,
      OrderControlRepository orderControlRepository) {
    return new WorkerFeedbackViewModel(orderId, orderControlRepository);
  }
}
