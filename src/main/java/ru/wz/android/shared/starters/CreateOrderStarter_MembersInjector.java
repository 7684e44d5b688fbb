/*
 * Assigns a CreateOrderRepository to the createOrderRepository field of an existing
 * CreateOrderStarter, taking the value from a Provider stored at construction.
 */
package ru.wz.android.shared.starters;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.createOrder.CreateOrderRepository;

public final class CreateOrderStarter_MembersInjector implements MembersInjector<CreateOrderStarter> {
  private final Provider<CreateOrderRepository> createOrderRepositoryProvider;

  public CreateOrderStarter_MembersInjector(
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    this.createOrderRepositoryProvider = createOrderRepositoryProvider;
  }

  /**
   * A static factory that matches the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<CreateOrderStarter> create(
      Provider<CreateOrderRepository> createOrderRepositoryProvider) {
    return new CreateOrderStarter_MembersInjector(createOrderRepositoryProvider);
  }

  @Override
  public void injectMembers(final CreateOrderStarter instance) {
    // The provider's get() runs on every call, and if it throws, the field is left untouched.
    injectCreateOrderRepository(instance, createOrderRepositoryProvider.get());
  }

  public static void injectCreateOrderRepository(CreateOrderStarter instance,
      CreateOrderRepository createOrderRepository) {
    instance.createOrderRepository = createOrderRepository;
  }
}
