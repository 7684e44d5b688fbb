/*
 * Builds OrderNewAboutViewModel instances by pairing an order id given by the caller with an
 * OrderAggregatedUseCase taken from a stored Provider.
 */
package ru.wz.android.orders.ordernew.about;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrderAggregatedUseCase;

public final class OrderNewAboutViewModel_Factory {
  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  public OrderNewAboutViewModel_Factory(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
  }

  /**
   * Asks the provider for a use case on every call, so each view model gets whatever that provider
   * returns at that moment. The order id is passed through unchecked.
   */
  public OrderNewAboutViewModel get(int orderId) {
    return newInstance(orderId, orderAggregatedUseCaseProvider.get());
  }

  public static OrderNewAboutViewModel_Factory create(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    return new OrderNewAboutViewModel_Factory(orderAggregatedUseCaseProvider);
  }

  /**
   * Holds the only constructor call, so get and any direct caller share the same argument order.
   */
  public static OrderNewAboutViewModel newInstance(int orderId,
      OrderAggregatedUseCase orderAggregatedUseCase) {
    return new OrderNewAboutViewModel(orderId, orderAggregatedUseCase);
  }
}
