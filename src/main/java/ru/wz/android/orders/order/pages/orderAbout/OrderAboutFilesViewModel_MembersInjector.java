/*
 * Injects an OrderAboutFilesViewModel with a files repository and an orders repository. The files
 * repository is written through the static setter of AbstractViewFilesViewModel's injector, so
 * that field belongs to that type rather than to this view model. The orders repository goes
 * through this class's own setter.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.repositories.FilesRepository;
import ru.wz.android.shared.files.AbstractViewFilesViewModel_MembersInjector;

public final class OrderAboutFilesViewModel_MembersInjector implements MembersInjector<OrderAboutFilesViewModel> {
  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  public OrderAboutFilesViewModel_MembersInjector(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
  }

  public static MembersInjector<OrderAboutFilesViewModel> create(
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider) {
    return new OrderAboutFilesViewModel_MembersInjector(filesRepositoryProvider, ordersRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderAboutFilesViewModel instance) {
    // The inherited field is set first, then the class's own field, and each Provider is asked
    // once per call.
    AbstractViewFilesViewModel_MembersInjector.injectFilesRepository(instance, filesRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
  }

  /**
   * Sets only the orders repository; the files repository needs the other injector's setter.
   */
  public static void injectOrdersRepository(OrderAboutFilesViewModel instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }
}
