/*
 * Builds IncreaseDurationViewModel instances from an order id the caller supplies, plus three
 * repositories taken from providers. The constructor stores the providers. Each get call then
 * queries them again, so each view model gets whatever the providers return at that moment, new or
 * shared, depending on how they are bound. newInstance performs the actual construction and fixes
 * the argument order the view model's constructor takes: order id, then orders, order control and
 * settings repositories.
 */
package ru.wz.android.orders.order.pages.orderAbout.increaseDuration;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncreaseDurationViewModel_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public IncreaseDurationViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  // The providers are resolved here on every call, not in the constructor, and the order id passes
  // through unchanged.
  public IncreaseDurationViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), orderControlRepositoryProvider.get(), settingsRepositoryProvider.get());
  }

  public static IncreaseDurationViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new IncreaseDurationViewModel_Factory(ordersRepositoryProvider, orderControlRepositoryProvider, settingsRepositoryProvider);
  }

  // Skips the providers entirely; the caller must already hold all three repository instances.
  public static IncreaseDurationViewModel newInstance(int orderId, OrdersRepository ordersRepository,
      OrderControlRepository orderControlRepository, SettingsRepository settingsRepository) {
    return new IncreaseDurationViewModel(orderId, ordersRepository, orderControlRepository, settingsRepository);
  }
}
