/*
 * Assigns the orders and cities repository fields of a WorkerOpenAggregatedUseCase. The two
 * providers are stored at construction. injectMembers resolves them and writes the results through
 * two static setters.
 */
package ru.wz.android.data.orders.lists;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.cities.CitiesRepository;
import ru.wz.android.data.orders.OrdersRepository;

public final class WorkerOpenAggregatedUseCase_MembersInjector implements MembersInjector<WorkerOpenAggregatedUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CitiesRepository> citiesRepositoryProvider;

  public WorkerOpenAggregatedUseCase_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
  }

  public static MembersInjector<WorkerOpenAggregatedUseCase> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider) {
    return new WorkerOpenAggregatedUseCase_MembersInjector(ordersRepositoryProvider, citiesRepositoryProvider);
  }

  /**
   * Orders is resolved before cities. If the orders get throws, the cities field is never set.
   * Each call asks both providers again.
   */
  @Override
  public void injectMembers(WorkerOpenAggregatedUseCase instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectCitiesRepository(instance, citiesRepositoryProvider.get());
  }

  /**
   * Plain assignments with no checks: a null value is stored, and a null instance throws
   * NullPointerException.
   */
  public static void injectOrdersRepository(WorkerOpenAggregatedUseCase instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectCitiesRepository(WorkerOpenAggregatedUseCase instance,
      CitiesRepository citiesRepository) {
    instance.citiesRepository = citiesRepository;
  }
}
