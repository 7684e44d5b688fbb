/*
 * Sets the orderControlRepository field of an AbstractFeedbackViewModel instance after
 * construction, following Dagger's MembersInjector contract. The constructor or create keeps one
 * provider. injectMembers asks that provider for a repository and passes it to the static setter,
 * which performs the direct field write.
 */
package ru.wz.android.orders.controlOrder.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class AbstractFeedbackViewModel_MembersInjector implements MembersInjector<AbstractFeedbackViewModel> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public AbstractFeedbackViewModel_MembersInjector(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  public static MembersInjector<AbstractFeedbackViewModel> create(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new AbstractFeedbackViewModel_MembersInjector(orderControlRepositoryProvider);
  }

  @Override
  public void injectMembers(AbstractFeedbackViewModel instance) {
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
  }

  public static void injectOrderControlRepository(AbstractFeedbackViewModel instance,
      OrderControlRepository orderControlRepository) {
    // Overwrites any earlier value, and a null argument is stored unchanged. The field must be
    // reachable from this package.
    instance.orderControlRepository = orderControlRepository;
  }
}
