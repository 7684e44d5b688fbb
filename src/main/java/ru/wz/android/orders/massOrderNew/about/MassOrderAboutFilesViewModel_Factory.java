/*
 * Builds MassOrderAboutFilesViewModel instances for one order id at a time. The constructor only
 * stores providers for the two repositories. get(orderId) takes one instance from each provider
 * and passes them, with the id, to newInstance, which calls the view model's constructor. The id
 * comes from each caller, while the repositories come from injection.
 */
package ru.wz.android.orders.massOrderNew.about;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.massOrders.MassOrdersRepository;

public final class MassOrderAboutFilesViewModel_Factory {
  private final Provider<MassOrdersRepository> massOrdersRepositoryProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  public MassOrderAboutFilesViewModel_Factory(
      Provider<MassOrdersRepository> massOrdersRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    this.massOrdersRepositoryProvider = massOrdersRepositoryProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
  }

  /**
   * Providers are read on each call, not when the factory is built, so every view model gets
   * whatever instance the binding yields at that moment. For example, get(7) builds a view model
   * for order 7 with the two current repository instances.
   */
  public MassOrderAboutFilesViewModel get(int orderId) {
    return newInstance(orderId, massOrdersRepositoryProvider.get(), filesRepositoryProvider.get());
  }

  public static MassOrderAboutFilesViewModel_Factory create(
      Provider<MassOrdersRepository> massOrdersRepositoryProvider,
      Provider<FilesRepository> filesRepositoryProvider) {
    return new MassOrderAboutFilesViewModel_Factory(massOrdersRepositoryProvider, filesRepositoryProvider);
  }

  public static MassOrderAboutFilesViewModel newInstance(int orderId,
      MassOrdersRepository massOrdersRepository, FilesRepository filesRepository) {
    return new MassOrderAboutFilesViewModel(orderId, massOrdersRepository, filesRepository);
  }
}
