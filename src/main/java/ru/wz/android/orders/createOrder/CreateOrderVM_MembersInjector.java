/*
 * Fills the three repository fields of a CreateOrderVM from Dagger providers. The constructor and
 * the create factory only store one provider per dependency. injectMembers then calls get on each
 * provider and passes the result to a static setter, which assigns the field directly. The fields
 * are filled in the order orders, create-order, settings. The static setters can also be called on
 * their own to set one field with an explicit value and no provider.
 */
package ru.wz.android.orders.createOrder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderVM_MembersInjector implements MembersInjector<CreateOrderVM> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public CreateOrderVM_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<CreateOrderVM> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new CreateOrderVM_MembersInjector(
        ordersRepositoryProvider, createOrderRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same instance twice overwrites all three
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(CreateOrderVM instance) {
    // If a provider's get throws, the fields before it are already set and the ones after it stay
    // as they were.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectOrdersRepository(
      CreateOrderVM instance, OrdersRepository ordersRepository) {
    // Writes the field directly rather than through a setter, so CreateOrderVM's field must stay
    // non-private and this class must stay in the same package.
    instance.ordersRepository = ordersRepository;
  }

  public static void injectCreateOrderRepository(
      CreateOrderVM instance, CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }

  public static void injectSettingsRepository(
      CreateOrderVM instance, SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
