/*
 * Builds IncreasePriceViewModel instances from an order id the caller supplies, plus three
 * repositories taken from providers. The constructor stores the providers. Each get call then
 * queries them again, so every view model gets whatever the providers currently return.
 * newInstance fixes the constructor's argument order: order id, then orders, settings and order
 * control repositories. This order differs from the increase-duration factory, which puts the
 * settings repository last.
 */
package ru.wz.android.orders.order.pages.orderAbout.increasePrice;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncreasePriceViewModel_Factory {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public IncreasePriceViewModel_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  // The providers are resolved here on every call rather than at construction, and the order id
  // passes through unchanged.
  public IncreasePriceViewModel get(int orderId) {
    return newInstance(orderId, ordersRepositoryProvider.get(), settingsRepositoryProvider.get(), orderControlRepositoryProvider.get());
  }

  public static IncreasePriceViewModel_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new IncreasePriceViewModel_Factory(ordersRepositoryProvider, settingsRepositoryProvider, orderControlRepositoryProvider);
  }

  // Skips the providers; the caller must already hold all three repository instances.
  public static IncreasePriceViewModel newInstance(int orderId, OrdersRepository ordersRepository,
      SettingsRepository settingsRepository, OrderControlRepository orderControlRepository) {
    return new IncreasePriceViewModel(orderId, ordersRepository, settingsRepository, orderControlRepository);
  }
}
