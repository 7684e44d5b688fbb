/*
 * Builds EmployerCurrentViewModel instances for Dagger from four providers captured at
 * construction. Each get call pulls one value from every provider and hands them, in constructor
 * order, to newInstance, which calls the view model constructor. The static create method wraps
 * the providers in a new factory, and newInstance can be called directly when the four
 * dependencies are already in hand.
 */
package ru.wz.android.ordersLists.employer.current;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.lists.EmployerCurrentAggregatedUseCase;
import ru.wz.android.data.settings.SettingsRepository;

public final class EmployerCurrentViewModel_Factory implements Factory<EmployerCurrentViewModel> {
  /**
   * Providers are kept instead of resolved values, so no repository or use case is created until
   * get runs.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<EmployerCurrentAggregatedUseCase> employerCurrentAggregatedUseCaseProvider;

  public EmployerCurrentViewModel_Factory(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EmployerCurrentAggregatedUseCase> employerCurrentAggregatedUseCaseProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.employerCurrentAggregatedUseCaseProvider = employerCurrentAggregatedUseCaseProvider;
  }

  @Override
  public EmployerCurrentViewModel get() {
    // Providers are queried again on every call, so whether two view models share a repository
    // depends on how that repository is bound, not on this factory.
    return newInstance(ordersRepositoryProvider.get(), createOrderRepositoryProvider.get(), settingsRepositoryProvider.get(), employerCurrentAggregatedUseCaseProvider.get());
  }

  public static EmployerCurrentViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<EmployerCurrentAggregatedUseCase> employerCurrentAggregatedUseCaseProvider) {
    return new EmployerCurrentViewModel_Factory(ordersRepositoryProvider, createOrderRepositoryProvider, settingsRepositoryProvider, employerCurrentAggregatedUseCaseProvider);
  }

  /**
   * Argument order must match the EmployerCurrentViewModel constructor: orders repository,
   * create-order repository, settings repository, then the aggregated use case.
   */
  public static EmployerCurrentViewModel newInstance(OrdersRepository ordersRepository,
      CreateOrderRepository createOrderRepository, SettingsRepository settingsRepository,
      EmployerCurrentAggregatedUseCase employerCurrentAggregatedUseCase) {
    return new EmployerCurrentViewModel(ordersRepository, createOrderRepository, settingsRepository, employerCurrentAggregatedUseCase);
  }
}
