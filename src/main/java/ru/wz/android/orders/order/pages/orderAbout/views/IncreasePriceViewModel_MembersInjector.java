/*
 * Dagger field injector for IncreasePriceViewModel. It holds one Provider per dependency, and
 * injectMembers takes a value from each and assigns it straight to the matching field of the view
 * model. The static inject methods each set one field and are also used by injectMembers, so those
 * fields must be reachable from this package rather than private. Build it through create or the
 * constructor, then call injectMembers on each instance.
 */
package ru.wz.android.orders.order.pages.orderAbout.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.OrderControlProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.orders.OrdersProviderNew;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class IncreasePriceViewModel_MembersInjector implements MembersInjector<IncreasePriceViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrdersProviderNew> ordersProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<OrderControlProvider> orderControlProvider;

  public IncreasePriceViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrdersProviderNew> ordersProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<OrderControlProvider> orderControlProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.ordersProvider = ordersProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.orderControlProvider = orderControlProvider;
  }

  public static MembersInjector<IncreasePriceViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrdersProviderNew> ordersProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<OrderControlProvider> orderControlProvider) {
    // Only forwards to the constructor, with the same parameter order.
    return new IncreasePriceViewModel_MembersInjector(ordersRepositoryProvider, ordersProvider, settingsRepositoryProvider, sessionProvider, orderControlProvider);
  }

  @Override
  public void injectMembers(IncreasePriceViewModel instance) {
    // Every call asks each provider anew, so whether instances are shared depends on the
    // providers' scopes; fields are filled in the order listed.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectOrderControlProvider(instance, orderControlProvider.get());
  }

  public static void injectOrdersRepository(IncreasePriceViewModel instance,
      OrdersRepository ordersRepository) {
    // Assigns directly with no null check; whatever the provider returned is stored.
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrdersProvider(IncreasePriceViewModel instance,
      OrdersProviderNew ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectSettingsRepository(IncreasePriceViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSessionProvider(IncreasePriceViewModel instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectOrderControlProvider(IncreasePriceViewModel instance,
      OrderControlProvider orderControlProvider) {
    instance.orderControlProvider = orderControlProvider;
  }
}
