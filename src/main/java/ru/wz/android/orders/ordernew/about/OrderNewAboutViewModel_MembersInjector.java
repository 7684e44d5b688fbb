/*
 * Fills the orderAggregatedUseCase field of an OrderNewAboutViewModel after the object already
 * exists. Each injectMembers call pulls one value from the stored provider and writes it straight
 * into the field.
 */
package ru.wz.android.orders.ordernew.about;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrderAggregatedUseCase;

public final class OrderNewAboutViewModel_MembersInjector implements MembersInjector<OrderNewAboutViewModel> {
  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  public OrderNewAboutViewModel_MembersInjector(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
  }

  public static MembersInjector<OrderNewAboutViewModel> create(
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    return new OrderNewAboutViewModel_MembersInjector(orderAggregatedUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderNewAboutViewModel instance) {
    // get() runs again for every instance injected. Whether two view models end up sharing one use
    // case depends on the provider's scoping, not on this class.
    injectOrderAggregatedUseCase(instance, orderAggregatedUseCaseProvider.get());
  }

  public static void injectOrderAggregatedUseCase(OrderNewAboutViewModel instance,
      OrderAggregatedUseCase orderAggregatedUseCase) {
    instance.orderAggregatedUseCase = orderAggregatedUseCase;
  }
}
