/*
 * Gives an EmployerFeedbackViewModel its order control repository. A value is taken from the
 * provider on each injection and written straight to the view model's field.
 */
package ru.wz.android.orders.controlOrder.employerFeedack;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class EmployerFeedbackViewModel_MembersInjector implements MembersInjector<EmployerFeedbackViewModel> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public EmployerFeedbackViewModel_MembersInjector(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  public static MembersInjector<EmployerFeedbackViewModel> create(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new EmployerFeedbackViewModel_MembersInjector(orderControlRepositoryProvider);
  }

  @Override
  public void injectMembers(EmployerFeedbackViewModel instance) {
    // The single dependency is the only thing set; nothing else on the view model is touched.
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
  }

  public static void injectOrderControlRepository(EmployerFeedbackViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }
}
