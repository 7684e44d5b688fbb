/*
 * Builds DeclinePersonalOrderViewModel instances for Dagger. The factory stores a provider of
 * OrderControlRepository, and each get call asks that provider for a repository and passes it to
 * newInstance, which calls the view model constructor.
 */
package ru.wz.android.orders.ordernew.declinePersonalOrder;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;

public final class DeclinePersonalOrderViewModel_Factory implements Factory<DeclinePersonalOrderViewModel> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public DeclinePersonalOrderViewModel_Factory(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  @Override
  public DeclinePersonalOrderViewModel get() {
    // Returns a new view model on every call; whether the repository instance is shared depends on
    // the provider's scope.
    return newInstance(orderControlRepositoryProvider.get());
  }

  public static DeclinePersonalOrderViewModel_Factory create(
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    return new DeclinePersonalOrderViewModel_Factory(orderControlRepositoryProvider);
  }

  /**
   * Static so a caller that already holds a repository can build the view model without going
   * through a provider.
   */
  public static DeclinePersonalOrderViewModel newInstance(
      OrderControlRepository orderControlRepository) {
    return new DeclinePersonalOrderViewModel(orderControlRepository);
  }
}
