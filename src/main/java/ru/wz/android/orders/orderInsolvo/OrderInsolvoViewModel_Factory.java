/*
 * Builds OrderInsolvoViewModel instances that need an order id known only at runtime, alongside
 * two injected dependencies. The caller passes orderId to get, which pulls an orders repository
 * and a network configuration from the stored providers and hands all three to the constructor
 * through newInstance.
 */
package ru.wz.android.orders.orderInsolvo;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.network.NetworkConfiguration;

public final class OrderInsolvoViewModel_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public OrderInsolvoViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  /**
   * Each call reads both providers again and creates a new view model, so the scope of those
   * bindings decides whether the dependencies are shared; orderId is passed through unchecked.
   */
  public OrderInsolvoViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), networkConfigurationProvider.get());
  }

  public static OrderInsolvoViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new OrderInsolvoViewModel_Factory(ordersRepositoryProvider, networkConfigurationProvider);
  }

  public static OrderInsolvoViewModel newInstance(int orderId, OrdersRepository ordersRepository,
      NetworkConfiguration networkConfiguration) {
    return new OrderInsolvoViewModel(orderId, ordersRepository, networkConfiguration);
  }
}
