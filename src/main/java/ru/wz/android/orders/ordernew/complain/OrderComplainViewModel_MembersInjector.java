/*
 * Gives an OrderComplainViewModel an OrderControlRepository and a ComplaintsRepository. The two
 * providers are stored at construction. injectMembers takes one value from each, order control
 * first, and writes it into the matching field through the static setters, which can also be
 * called on their own.
 */
package ru.wz.android.orders.ordernew.complain;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;

public final class OrderComplainViewModel_MembersInjector implements MembersInjector<OrderComplainViewModel> {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<ComplaintsRepository> complaintsRepositoryProvider;

  public OrderComplainViewModel_MembersInjector(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.complaintsRepositoryProvider = complaintsRepositoryProvider;
  }

  public static MembersInjector<OrderComplainViewModel> create(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    return new OrderComplainViewModel_MembersInjector(orderControlRepositoryProvider, complaintsRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderComplainViewModel instance) {
    // If the order control provider throws, complaintsRepository stays unset because the second
    // get() is never reached.
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
    injectComplaintsRepository(instance, complaintsRepositoryProvider.get());
  }

  public static void injectOrderControlRepository(OrderComplainViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }

  /**
   * Assigns the field in place with no checks; a later call replaces any value set earlier.
   */
  public static void injectComplaintsRepository(OrderComplainViewModel instance,
      ComplaintsRepository complaintsRepository) {
    instance.complaintsRepository = complaintsRepository;
  }
}
