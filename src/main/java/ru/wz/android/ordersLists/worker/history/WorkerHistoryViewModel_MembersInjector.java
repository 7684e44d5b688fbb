/*
 * Fills the four repository fields of an already created WorkerHistoryViewModel from Dagger
 * providers. The providers are stored at construction and not read until injectMembers runs. That
 * method then asks each provider for a value once and passes it to a matching static setter. The
 * static setters can also be called on their own, one field at a time, without any provider.
 */
package ru.wz.android.ordersLists.worker.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.settings.SettingsRepository;
import ru.wz.android.data.socket.SocketRepository;

/**
 * Holds no state beyond the four final provider references, so one injector can serve any number
 * of view model instances.
 */
public final class WorkerHistoryViewModel_MembersInjector implements MembersInjector<WorkerHistoryViewModel> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SocketRepository> socketRepositoryProvider;

  public WorkerHistoryViewModel_MembersInjector(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.deletedOrdersRepositoryProvider = deletedOrdersRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.socketRepositoryProvider = socketRepositoryProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<WorkerHistoryViewModel> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SocketRepository> socketRepositoryProvider) {
    return new WorkerHistoryViewModel_MembersInjector(ordersRepositoryProvider, deletedOrdersRepositoryProvider, settingsRepositoryProvider, socketRepositoryProvider);
  }

  /**
   * Each call asks every provider for a value, in the order orders, deleted orders, settings,
   * socket, and overwrites whatever the fields held before. A null instance fails with a
   * NullPointerException at the first assignment, after only the orders provider has been read.
   */
  @Override
  public void injectMembers(WorkerHistoryViewModel instance) {
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectDeletedOrdersRepository(instance, deletedOrdersRepositoryProvider.get());
    injectSettingsRepository(instance, settingsRepositoryProvider.get());
    injectSocketRepository(instance, socketRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the view model's field must be reachable from this package. A
   * null repository is stored as is, with no check.
   */
  public static void injectOrdersRepository(WorkerHistoryViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectDeletedOrdersRepository(WorkerHistoryViewModel instance,
      DeletedOrdersRepository deletedOrdersRepository) {
    instance.deletedOrdersRepository = deletedOrdersRepository;
  }

  public static void injectSettingsRepository(WorkerHistoryViewModel instance,
      SettingsRepository settingsRepository) {
    instance.settingsRepository = settingsRepository;
  }

  public static void injectSocketRepository(WorkerHistoryViewModel instance,
      SocketRepository socketRepository) {
    instance.socketRepository = socketRepository;
  }
}
