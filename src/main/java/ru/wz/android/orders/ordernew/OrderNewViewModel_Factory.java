/*
 * Builds OrderNewViewModel for an order id supplied at runtime, together with six injected
 * dependencies: the orders, operatives, order control, files and finances repositories plus an
 * aggregated order use case. The constructor only stores one provider per dependency. get takes
 * the order id, reads every provider once and passes the results with the id to newInstance, which
 * calls the view model constructor. Nothing is resolved until get runs, so building this factory
 * does not touch the dependencies.
 */
package ru.wz.android.orders.ordernew;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;

public final class OrderNewViewModel_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<FinancesRepository> financesRepositoryProvider;

  public OrderNewViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.financesRepositoryProvider = financesRepositoryProvider;
  }

  /**
   * Argument order here must match the newInstance parameter list: orderId first, then the six
   * dependencies in the order the fields are declared. Each call creates a new view model and
   * requests a value from every provider again.
   */
  public OrderNewViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), orderOperativesRepositoryProvider.get(), orderAggregatedUseCaseProvider.get(), orderControlRepositoryProvider.get(), filesRepositoryProvider.get(), financesRepositoryProvider.get());
  }

  public static OrderNewViewModel_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<FinancesRepository> financesRepositoryProvider) {
    return new OrderNewViewModel_Factory(ordersRepositoryProvider, orderOperativesRepositoryProvider, orderAggregatedUseCaseProvider, orderControlRepositoryProvider, filesRepositoryProvider, financesRepositoryProvider);
  }

  /**
   * Static entry point that skips the providers, for use when all seven values are already
   * resolved; it does no checks, so null arguments reach the constructor as they are.
   */
  public static OrderNewViewModel newInstance(int orderId, OrdersRepository ordersRepository,
      OrderOperativesRepository orderOperativesRepository,
      OrderAggregatedUseCase orderAggregatedUseCase,
      OrderControlRepository orderControlRepository, FilesRepository filesRepository,
      FinancesRepository financesRepository) {
    return new OrderNewViewModel(orderId, ordersRepository, orderOperativesRepository, orderAggregatedUseCase, orderControlRepository, filesRepository, financesRepository);
  }
}
