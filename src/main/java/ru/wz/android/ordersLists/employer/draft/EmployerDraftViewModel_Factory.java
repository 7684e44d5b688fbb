/*
 * Builds EmployerDraftViewModel instances for Dagger from four providers captured at construction.
 * Each get call resolves every provider once and passes the results to newInstance, which invokes
 * the view model constructor. Use create to obtain a factory from providers, or newInstance when
 * the orders, create-order, order-control and settings repositories already exist.
 */
package ru.wz.android.ordersLists.employer.draft;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class EmployerDraftViewModel_Factory implements Factory<EmployerDraftViewModel> {
  /**
   * Holding providers defers creating each repository until get is called.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EmployerDraftViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public EmployerDraftViewModel get() {
    // Every call asks each provider again, so sharing of repositories between view models follows
    // their own bindings.
    return newInstance(ordersRepositoryProvider.get(), createOrderRepositoryProvider.get(), orderControlRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static EmployerDraftViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new EmployerDraftViewModel_Factory(ordersRepositoryProvider, createOrderRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Parameter order matches the EmployerDraftViewModel constructor, where the order-control
   * repository comes before settings; reordering here would not compile against that constructor.
   */
  public static EmployerDraftViewModel newInstance(OrdersRepository ordersRepository,
      CreateOrderRepository createOrderRepository, OrderControlRepository orderControlRepository,
      SettingsRepository settingsRepository) {
    return new EmployerDraftViewModel(ordersRepository, createOrderRepository, orderControlRepository, settingsRepository);
  }
}
