/*
 * Injects the orders, order-creation and settings repositories into an existing
 * EmployerHistoryViewModel. The providers are stored when this injector is created and resolved
 * only during injectMembers, one get each per call. Each value is handed to a static setter that
 * writes the view model's field directly, which requires the fields to be non-private.
 */
package ru.wz.android.ordersLists.employer.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class EmployerHistoryViewModel_MembersInjector implements MembersInjector<EmployerHistoryViewModel> {
  /**
   * Keeping providers lets each injection obtain its repository at that moment instead of when the
   * injector is constructed.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EmployerHistoryViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * A factory matching the constructor that returns the interface type. A null provider passes
   * through unchecked and surfaces only as a NullPointerException in injectMembers.
   */
  public static MembersInjector<EmployerHistoryViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new EmployerHistoryViewModel_MembersInjector(ordersRepositoryProvider, createOrderRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(EmployerHistoryViewModel instance) {
    // Assignments follow this order. A throwing get leaves the preceding fields set and the
    // following ones unset. A null value from a provider is stored as is.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Callable without an injector instance, for example to place a test double. A null instance
   * fails with NullPointerException at the assignment.
   */
  public static void injectOrdersRepository(EmployerHistoryViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectCreateOrderRepository(EmployerHistoryViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(EmployerHistoryViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
