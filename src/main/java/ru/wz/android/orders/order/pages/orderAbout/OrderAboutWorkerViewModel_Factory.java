/*
 * Builds OrderAboutWorkerViewModel instances from a caller-supplied order ID plus an order control
 * repository and an aggregated order use case taken from providers. The constructor only stores
 * the providers. get(orderId) reads both providers at call time and hands them with the ID to
 * newInstance, which calls the constructor.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;

public final class OrderAboutWorkerViewModel_Factory {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  public OrderAboutWorkerViewModel_Factory(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
  }

  /**
   * Here the control repository comes before the use case, the reverse of the employer factory,
   * matching this view model's constructor.
   */
  public OrderAboutWorkerViewModel get(int orderId) {
    return newInstance(orderId, orderControlRepositoryProvider.get(), orderAggregatedUseCaseProvider.get());
  }

  public static OrderAboutWorkerViewModel_Factory create(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    return new OrderAboutWorkerViewModel_Factory(orderControlRepositoryProvider, orderAggregatedUseCaseProvider);
  }

  /**
   * Static path that takes ready instances instead of providers.
   */
  public static OrderAboutWorkerViewModel newInstance(int orderId,
      OrderControlRepository orderControlRepository, OrderAggregatedUseCase orderAggregatedUseCase) {
    return new OrderAboutWorkerViewModel(orderId, orderControlRepository, orderAggregatedUseCase);
  }
}
