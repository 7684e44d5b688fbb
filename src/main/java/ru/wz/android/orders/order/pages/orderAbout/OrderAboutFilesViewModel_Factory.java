/*
 * Builds OrderAboutFilesViewModel instances from a caller-supplied order ID plus an orders
 * repository and a files repository taken from providers. The constructor stores the providers.
 * get(orderId) reads both at call time and passes them with the ID to newInstance, which calls the
 * constructor in that order.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.orders.OrdersRepository;

public final class OrderAboutFilesViewModel_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public OrderAboutFilesViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * Both providers are read again on every call, so whether view models share these repositories
   * depends on their bindings.
   */
  public OrderAboutFilesViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), filesRepositoryProvider.get());
  }

  public static OrderAboutFilesViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new OrderAboutFilesViewModel_Factory(ordersRepositoryProvider, filesRepositoryProvider);
  }

  public static OrderAboutFilesViewModel newInstance(int orderId,
      OrdersRepository ordersRepository, FilesRepository filesRepository) {
    return new OrderAboutFilesViewModel(orderId, ordersRepository, filesRepository);
  }
}
