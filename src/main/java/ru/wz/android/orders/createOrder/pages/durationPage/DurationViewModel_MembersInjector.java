/*
 * Gives a DurationViewModel its single create-order repository: injectMembers fetches one from the
 * stored provider on every call and writes the non-private field.
 */
package ru.wz.android.orders.createOrder.pages.durationPage;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;

public final class DurationViewModel_MembersInjector implements MembersInjector<DurationViewModel> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  public DurationViewModel_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  public static MembersInjector<DurationViewModel> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new DurationViewModel_MembersInjector(createOrderRepositoryProvider);
  }

  /**
   * Calling this twice on the same instance runs get() twice. With an unscoped binding, the second
   * repository replaces the first.
   */
  @Override
  public void injectMembers(DurationViewModel instance) {
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
  }

  public static void injectCreateOrderRepository(DurationViewModel instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }
}
