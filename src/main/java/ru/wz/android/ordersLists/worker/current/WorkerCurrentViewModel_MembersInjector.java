/*
 * Sets the orders and settings repository fields of an already constructed WorkerCurrentViewModel.
 * The providers are saved at construction and read only inside injectMembers, once each per call.
 * The values are passed to static setters that assign the fields directly.
 */
package ru.wz.android.ordersLists.worker.current;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class WorkerCurrentViewModel_MembersInjector implements MembersInjector<WorkerCurrentViewModel> {
  /**
   * Providers, not values, are kept, so repositories are resolved per injection and may differ
   * between view models if the bindings allow it.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  public WorkerCurrentViewModel_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  public static MembersInjector<WorkerCurrentViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider) {
    return new WorkerCurrentViewModel_MembersInjector(ordersRepositoryProvider, settingsRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkerCurrentViewModel instance) {
    // If the first get throws, neither field changes. If the second throws, ordersRepository is
    // already set. Null results are assigned unchecked.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
  }

  /**
   * Static so one field can be injected by hand; a null instance throws NullPointerException.
   */
  public static void injectOrdersRepository(WorkerCurrentViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectSettingsRepository(WorkerCurrentViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }
}
