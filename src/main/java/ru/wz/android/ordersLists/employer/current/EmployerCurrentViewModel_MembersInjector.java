/*
 * Injects the orders, order-creation and settings repositories into an already constructed
 * EmployerCurrentViewModel. Providers are captured by the constructor or create and resolved only
 * when injectMembers runs, each once per call. The resolved values go through static setters that
 * write the view model's fields directly, so those fields cannot be private.
 */
package ru.wz.android.ordersLists.employer.current;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class EmployerCurrentViewModel_MembersInjector implements MembersInjector<EmployerCurrentViewModel> {
  /**
   * Stores providers, not instances, so the repositories are looked up at injection time rather
   * than when this injector is built.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EmployerCurrentViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Equivalent to the constructor and exposed as the interface type; a null provider is accepted
   * here and fails only at injection.
   */
  public static MembersInjector<EmployerCurrentViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new EmployerCurrentViewModel_MembersInjector(ordersRepositoryProvider, createOrderRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(EmployerCurrentViewModel instance) {
    // Order matters only on failure: if a get throws, the earlier fields are already assigned and
    // the later ones are left unset. A null result is stored without complaint.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Static and independent of the providers, so callers can inject one field by hand; passing a
   * null instance throws NullPointerException.
   */
  public static void injectOrdersRepository(EmployerCurrentViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectCreateOrderRepository(EmployerCurrentViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(EmployerCurrentViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
