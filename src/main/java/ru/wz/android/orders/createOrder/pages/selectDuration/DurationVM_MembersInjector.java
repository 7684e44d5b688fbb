/*
 * Sets the single createOrderRepository field of a DurationVM. The constructor or create stores
 * one provider. injectMembers fetches from it on every call and assigns the value through the
 * static setter, which can also be called directly with any repository instance.
 */
package ru.wz.android.orders.createOrder.pages.selectDuration;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.createOrder.CreateOrderRepository;

public final class DurationVM_MembersInjector implements MembersInjector<DurationVM> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  public DurationVM_MembersInjector(Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  public static MembersInjector<DurationVM> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new DurationVM_MembersInjector(createOrderRepositoryProvider);
  }

  @Override
  public void injectMembers(DurationVM instance) {
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
  }

  public static void injectCreateOrderRepository(
      DurationVM instance, CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }
}
