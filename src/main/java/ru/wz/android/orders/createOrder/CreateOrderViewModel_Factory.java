/*
 * Builds CreateOrderViewModel instances by combining four values given by the caller with six
 * dependencies taken from stored Providers. The constructor, or the static create, keeps the
 * providers. Each get call then resolves every provider at that moment and passes all ten
 * arguments to newInstance. newInstance is the only place here that calls the CreateOrderViewModel
 * constructor. A new constructor parameter therefore has to be carried through the fields, the
 * constructor, create, get and newInstance together.
 */
package ru.wz.android.orders.createOrder;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.createOrder.CreateOrderRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.settings.SettingsRepository;

public final class CreateOrderViewModel_Factory {
  /**
   * Providers are kept instead of resolved values, so each get asks them again; whether that
   * yields a new or a shared object depends on how each binding is scoped.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  private final Provider<SettingsRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public CreateOrderViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * The four caller values go first and the six resolved dependencies after them, in the same
   * positional order newInstance and the view model constructor expect; swapping two same-typed
   * arguments, such as orderId and initialPersonalToId, would still compile.
   */
  public CreateOrderViewModel get(int orderId, int initialPersonalToId, boolean createNewOrder,
      List<? extends Uri> fileUris) {
    return newInstance(orderId, initialPersonalToId, createNewOrder, fileUris, savedStateHandleProvider.get(), ordersRepositoryProvider.get(), createOrderRepositoryProvider.get(), settingsRepositoryProvider.get(), sessionRepositoryProvider.get(), filesRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor: it stores the same six providers and resolves none of
   * them yet.
   */
  public static CreateOrderViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider,
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new CreateOrderViewModel_Factory(savedStateHandleProvider, ordersRepositoryProvider, createOrderRepositoryProvider, settingsRepositoryProvider, sessionRepositoryProvider, filesRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies instead of providers and passes everything straight to the
   * view model constructor, with no null checks of its own.
   */
  public static CreateOrderViewModel newInstance(int orderId, int initialPersonalToId,
      boolean createNewOrder, List<? extends Uri> fileUris, SavedStateHandle savedStateHandle,
      OrdersRepository ordersRepository, CreateOrderRepository createOrderRepository,
      SettingsRepository settingsRepository, SessionRepository sessionRepository,
      FilesRepository filesRepository) {
    return new CreateOrderViewModel(orderId, initialPersonalToId, createNewOrder, fileUris, savedStateHandle, ordersRepository, createOrderRepository, settingsRepository, sessionRepository, filesRepository);
  }
}
