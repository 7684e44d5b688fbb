/*
 * Supplies an OrderAboutWorkerViewModel with an order-control repository and an aggregated-order
 * use case once the object exists. The constructor keeps both Providers, and injectMembers
 * resolves each one and passes the result to its static setter. The setters assign package-visible
 * fields of the view model directly. Unlike the employer variant in this package, no settings
 * repository is injected.
 */
package ru.wz.android.orders.order.pages.orderAbout;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrderAggregatedUseCase;

public final class OrderAboutWorkerViewModel_MembersInjector implements MembersInjector<OrderAboutWorkerViewModel> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider;

  public OrderAboutWorkerViewModel_MembersInjector(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.orderAggregatedUseCaseProvider = orderAggregatedUseCaseProvider;
  }

  public static MembersInjector<OrderAboutWorkerViewModel> create(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<OrderAggregatedUseCase> orderAggregatedUseCaseProvider) {
    return new OrderAboutWorkerViewModel_MembersInjector(orderControlRepositoryProvider, orderAggregatedUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderAboutWorkerViewModel instance) {
    // The control repository is resolved and stored before the use case. If its get() throws, the
    // use-case field is not touched.
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectOrderAggregatedUseCase(instance, orderAggregatedUseCaseProvider.get());
  }

  public static void injectOrderControlRepository(OrderAboutWorkerViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  public static void injectOrderAggregatedUseCase(OrderAboutWorkerViewModel instance,
      OrderAggregatedUseCase orderAggregatedUseCase) {
    instance.orderAggregatedUseCase = orderAggregatedUseCase;
  }
}
