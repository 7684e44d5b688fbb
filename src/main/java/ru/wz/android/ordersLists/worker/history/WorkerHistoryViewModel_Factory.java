/*
 * Builds WorkerHistoryViewModel instances from four providers: orders, deleted orders, socket, and
 * the history aggregated use case. The static create method wraps the providers in a factory. Each
 * get call reads one value from every provider in turn and passes all four to newInstance.
 * newInstance forwards them unchanged to the view model constructor. The factory keeps only the
 * providers and caches no view model, so every get yields a new instance.
 */
package ru.wz.android.ordersLists.worker.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.orders.lists.WorkerHistoryAggregatedUseCase;
import ru.wz.android.data.socket.SocketRepository;

public final class WorkerHistoryViewModel_Factory implements Factory<WorkerHistoryViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  private final Provider<WorkerHistoryAggregatedUseCase> workerHistoryAggregatedUseCaseProvider;

  /**
   * Stores the providers without calling them, so no repository is obtained until get runs.
   */
  public WorkerHistoryViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<WorkerHistoryAggregatedUseCase> workerHistoryAggregatedUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.deletedOrdersRepositoryProvider = deletedOrdersRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
    this.workerHistoryAggregatedUseCaseProvider = workerHistoryAggregatedUseCaseProvider;
  }

  @Override
  public WorkerHistoryViewModel get() {
    // Providers are read in constructor order on every call; an unscoped provider therefore hands
    // each new view model its own repository or use case, while a scoped one shares it.
    return newInstance(ordersRepositoryProvider.get(), deletedOrdersRepositoryProvider.get(), socketRepositoryProvider.get(), workerHistoryAggregatedUseCaseProvider.get());
  }

  public static WorkerHistoryViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider,
      Provider<WorkerHistoryAggregatedUseCase> workerHistoryAggregatedUseCaseProvider) {
    return new WorkerHistoryViewModel_Factory(ordersRepositoryProvider, deletedOrdersRepositoryProvider, socketRepositoryProvider, workerHistoryAggregatedUseCaseProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model directly,
   * bypassing the providers.
   */
  public static WorkerHistoryViewModel newInstance(OrdersRepository ordersRepository,
      DeletedOrdersRepository deletedOrdersRepository, SocketRepository socketRepository,
      WorkerHistoryAggregatedUseCase workerHistoryAggregatedUseCase) {
    return new WorkerHistoryViewModel(ordersRepository, deletedOrdersRepository, socketRepository, workerHistoryAggregatedUseCase);
  }
}
