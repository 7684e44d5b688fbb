/*
 * Builds DurationViewModel instances from a single CreateOrderRepository provider, resolved only
 * when get() runs. The static create method wraps a provider in a new factory, and newInstance
 * makes the constructor call that get() also uses.
 */
package ru.wz.android.orders.createOrder.pages.durationPage;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;

public final class DurationViewModel_Factory implements Factory<DurationViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  public DurationViewModel_Factory(Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  /**
   * The provider is asked again on every call, and each call returns a new view model.
   */
  @Override
  public DurationViewModel get() {
    return newInstance(createOrderRepositoryProvider.get());
  }

  public static DurationViewModel_Factory create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new DurationViewModel_Factory(createOrderRepositoryProvider);
  }

  public static DurationViewModel newInstance(CreateOrderRepository createOrderRepository) {
    return new DurationViewModel(createOrderRepository);
  }
}
