/*
 * Fills the two injected fields of a CreateOrderAttachedFileInteractor. The first is the
 * filesProvider field inherited from AbstractAttachedFileInteractor, set through that class's
 * injector's static setter. The second is the interactor's own createOrderRepository. create and
 * the constructor only store the providers. injectMembers pulls a value from each provider and
 * assigns the superclass field first.
 */
package ru.wz.android.orders.createOrder.pages.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.createOrder.CreateOrderRepository;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor_MembersInjector;

public final class CreateOrderAttachedFileInteractor_MembersInjector
    implements MembersInjector<CreateOrderAttachedFileInteractor> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  public CreateOrderAttachedFileInteractor_MembersInjector(
      Provider<FilesProvider> filesProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.filesProvider = filesProvider;
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  public static MembersInjector<CreateOrderAttachedFileInteractor> create(
      Provider<FilesProvider> filesProvider,
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new CreateOrderAttachedFileInteractor_MembersInjector(
        filesProvider, createOrderRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateOrderAttachedFileInteractor instance) {
    AbstractAttachedFileInteractor_MembersInjector.injectFilesProvider(
        instance, filesProvider.get());
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
  }

  public static void injectCreateOrderRepository(
      CreateOrderAttachedFileInteractor instance, CreateOrderRepository createOrderRepository) {
    // Direct field assignment, which requires the interactor's field to be non-private and in this
    // package.
    instance.createOrderRepository = createOrderRepository;
  }
}
