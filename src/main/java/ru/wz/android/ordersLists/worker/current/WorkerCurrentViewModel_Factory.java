/*
 * Builds WorkerCurrentViewModel instances from two providers, one for OrdersRepository and one for
 * WorkerCurrentAggregatedUseCase. The static create method wraps the two providers in a factory.
 * Each get call then reads one value from each provider and passes them to newInstance, which
 * calls the view model constructor with the same two arguments in the same order. Nothing is
 * cached, so every get returns a new view model.
 */
package ru.wz.android.ordersLists.worker.current;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.lists.WorkerCurrentAggregatedUseCase;

public final class WorkerCurrentViewModel_Factory implements Factory<WorkerCurrentViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<WorkerCurrentAggregatedUseCase> workerCurrentAggregatedUseCaseProvider;

  public WorkerCurrentViewModel_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<WorkerCurrentAggregatedUseCase> workerCurrentAggregatedUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.workerCurrentAggregatedUseCaseProvider = workerCurrentAggregatedUseCaseProvider;
  }

  @Override
  public WorkerCurrentViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a repository
    // depends on how each provider is scoped, not on this factory.
    return newInstance(ordersRepositoryProvider.get(), workerCurrentAggregatedUseCaseProvider.get());
  }

  public static WorkerCurrentViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<WorkerCurrentAggregatedUseCase> workerCurrentAggregatedUseCaseProvider) {
    return new WorkerCurrentViewModel_Factory(ordersRepositoryProvider, workerCurrentAggregatedUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without wrapping them
   * in providers.
   */
  public static WorkerCurrentViewModel newInstance(OrdersRepository ordersRepository,
      WorkerCurrentAggregatedUseCase workerCurrentAggregatedUseCase) {
    return new WorkerCurrentViewModel(ordersRepository, workerCurrentAggregatedUseCase);
  }
}
