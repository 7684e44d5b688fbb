/*
 * Supplies an existing EmployerDraftViewModel with four repositories: orders, order creation,
 * order control and settings. The constructor and create keep the providers without calling them.
 * injectMembers later asks each provider for a value exactly once per call and routes it through
 * the matching static setter, which assigns the field directly. Those fields must therefore be
 * reachable from this package, and injection must happen before the view model uses them.
 */
package ru.wz.android.ordersLists.employer.draft;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class EmployerDraftViewModel_MembersInjector implements MembersInjector<EmployerDraftViewModel> {
  /**
   * Providers are queried anew on each injectMembers call; sharing of repositories across view
   * models is decided by the provider bindings, not here.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public EmployerDraftViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Same effect as the constructor, returned as the interface type so callers need not name this
   * class. Arguments are not checked for null.
   */
  public static MembersInjector<EmployerDraftViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new EmployerDraftViewModel_MembersInjector(ordersRepositoryProvider, createOrderRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(EmployerDraftViewModel instance) {
    // Runs in declaration order. If, say, the third get throws, ordersRepository and
    // createOrderRepository are already set while orderControlRepository and settingsRepository
    // keep their previous values. Nulls from providers are assigned without checks.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectOrdersRepository(EmployerDraftViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectCreateOrderRepository(EmployerDraftViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  /**
   * Static so the field can be set alone, without providers. A null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectOrderControlRepository(EmployerDraftViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectSettingsRepository(EmployerDraftViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
