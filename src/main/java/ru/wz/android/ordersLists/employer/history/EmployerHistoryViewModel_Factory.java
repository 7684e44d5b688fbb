/*
 * Builds EmployerHistoryViewModel instances for Dagger from four providers captured at
 * construction. Each get call resolves every provider once and passes the results, in constructor
 * order, to newInstance, which calls the view model constructor. The static create method wraps
 * the providers in a new factory, and newInstance can be called directly when the repositories and
 * the aggregated use case are already in hand.
 */
package ru.wz.android.ordersLists.employer.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.lists.EmployerHistoryAggregatedUseCase;
import ru.wz.android.data.settings.SettingsRepository;

public final class EmployerHistoryViewModel_Factory implements Factory<EmployerHistoryViewModel> {
  /**
   * Providers are stored instead of values, so nothing is created until get runs.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<EmployerHistoryAggregatedUseCase> employerHistoryAggregatedUseCaseProvider;

  public EmployerHistoryViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EmployerHistoryAggregatedUseCase> employerHistoryAggregatedUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.employerHistoryAggregatedUseCaseProvider = employerHistoryAggregatedUseCaseProvider;
  }

  @Override
  public EmployerHistoryViewModel get() {
    // Providers are queried again on every call, so whether view models share a repository depends
    // on that repository's own binding.
    return newInstance(ordersRepositoryProvider.get(), createOrderRepositoryProvider.get(), settingsRepositoryProvider.get(), employerHistoryAggregatedUseCaseProvider.get());
  }

  public static EmployerHistoryViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EmployerHistoryAggregatedUseCase> employerHistoryAggregatedUseCaseProvider) {
    return new EmployerHistoryViewModel_Factory(ordersRepositoryProvider, createOrderRepositoryProvider, settingsRepositoryProvider, employerHistoryAggregatedUseCaseProvider);
  }

  /**
   * Argument order must match the EmployerHistoryViewModel constructor: orders repository,
   * create-order repository, settings repository, then the aggregated use case.
   */
  public static EmployerHistoryViewModel newInstance(OrdersRepository ordersRepository,
      CreateOrderRepository createOrderRepository, SettingsRepository settingsRepository,
      EmployerHistoryAggregatedUseCase employerHistoryAggregatedUseCase) {
    return new EmployerHistoryViewModel(ordersRepository, createOrderRepository, settingsRepository, employerHistoryAggregatedUseCase);
  }
}
