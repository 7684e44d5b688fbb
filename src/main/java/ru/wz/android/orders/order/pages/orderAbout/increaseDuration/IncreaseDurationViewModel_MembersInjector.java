/*
 * Sets the orders, order-control and settings repositories on an IncreaseDurationViewModel after
 * construction. The constructor or create stores the Providers, and they are not called until
 * injectMembers, which resolves them one by one and assigns each through its static setter.
 * Because the setters are public and static, a caller can replace one repository without touching
 * the others.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class IncreaseDurationViewModel_MembersInjector implements MembersInjector<IncreaseDurationViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public IncreaseDurationViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<IncreaseDurationViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new IncreaseDurationViewModel_MembersInjector(ordersRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(IncreaseDurationViewModel instance) {
    // Resolution happens on every injectMembers call, so injecting the same instance again
    // overwrites all three fields with whatever the Providers return at that time.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  public static void injectOrdersRepository(IncreaseDurationViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderControlRepository(IncreaseDurationViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectSettingsRepository(IncreaseDurationViewModel instance,
      SettingsRepository settingsRepository) {
    // A null value from the settings Provider is stored unchanged; nothing here checks for it.
    instance.settingsRepository = settingsRepository;
  }
}
