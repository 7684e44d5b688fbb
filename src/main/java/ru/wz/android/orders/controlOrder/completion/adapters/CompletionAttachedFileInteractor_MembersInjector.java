/*
 * Fills the two dependencies of a CompletionAttachedFileInteractor. The files provider is set
 * through the base class's injector and the orders provider is written straight to the field, each
 * taken from its Provider at injection time.
 */
package ru.wz.android.orders.controlOrder.completion.adapters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.orders.abstactAttachedFilesAdapter.AbstractAttachedFileInteractor_MembersInjector;

public final class CompletionAttachedFileInteractor_MembersInjector implements MembersInjector<CompletionAttachedFileInteractor> {
  private final Provider<FilesProvider> filesProvider;

  private final Provider<OrdersProvider> ordersProvider;

  public CompletionAttachedFileInteractor_MembersInjector(Provider<FilesProvider> filesProvider,
      Provider<OrdersProvider> ordersProvider) {
    this.filesProvider = filesProvider;
    this.ordersProvider = ordersProvider;
  }

  public static MembersInjector<CompletionAttachedFileInteractor> create(
      Provider<FilesProvider> filesProvider, Provider<OrdersProvider> ordersProvider) {
    return new CompletionAttachedFileInteractor_MembersInjector(filesProvider, ordersProvider);
  }

  @Override
  public void injectMembers(CompletionAttachedFileInteractor instance) {
    // The base-class field is set first, then the subclass field; each injectMembers call asks
    // both providers for a value anew.
    AbstractAttachedFileInteractor_MembersInjector.injectFilesProvider(instance, filesProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
  }

  /**
   * This writes the package-visible field directly, which works only because this class is in the
   * interactor's package.
   */
  public static void injectOrdersProvider(CompletionAttachedFileInteractor instance,
      OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }
}
