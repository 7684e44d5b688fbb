/*
 * Sets the four repository fields of an already constructed CreateOrderViewModel: orders,
 * create-order, settings and session. The constructor or the static create factory stores one
 * javax.inject Provider per field. Each injectMembers call asks every provider for a value and
 * hands it to the matching static inject method, which assigns the field directly. Because those
 * methods write the fields from another class, the fields on CreateOrderViewModel must not be
 * private.
 */
package ru.wz.android.orders.createOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderViewModel_MembersInjector implements MembersInjector<CreateOrderViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CreateOrderViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Static factory that only forwards the four providers, in the same order, to the constructor;
   * no value is fetched until injectMembers runs.
   */
  public static MembersInjector<CreateOrderViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CreateOrderViewModel_MembersInjector(
        ordersRepositoryProvider,
        createOrderRepositoryProvider,
        settingsRepositoryProvider,
        sessionRepositoryProvider);
  }

  /**
   * Sets the fields in a fixed order: orders, create-order, settings, session. If one provider's
   * get() throws, the fields earlier in that order are already set and the later ones keep their
   * previous values. A null instance fails with a NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(CreateOrderViewModel instance) {
    // Each get() returns what the binding's scope yields: for example, one shared repository for a
    // singleton binding, or a fresh one for an unscoped binding.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * The static inject methods can also be called on their own to set a single field. They store
   * the argument as is, including null.
   */
  public static void injectOrdersRepository(CreateOrderViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectCreateOrderRepository(CreateOrderViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(CreateOrderViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSessionRepository(CreateOrderViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
