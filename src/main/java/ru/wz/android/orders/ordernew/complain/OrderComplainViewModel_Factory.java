/*
 * Builds OrderComplainViewModel from a caller-supplied order id plus an OrderControlRepository and
 * a ComplaintsRepository taken from the stored providers. The id arrives only when get is called,
 * and OrderComplainViewModel_Factory_Impl forwards it here. newInstance holds the constructor
 * call, so code that already has both repositories can use it directly.
 */
package ru.wz.android.orders.ordernew.complain;

import javax.inject.Provider;

import ru.wz.android.data.complaints.ComplaintsRepository;
import ru.wz.android.data.orderControl.OrderControlRepository;

public final class OrderComplainViewModel_Factory {
  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  private final Provider<ComplaintsRepository> complaintsRepositoryProvider;

  public OrderComplainViewModel_Factory(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
    this.complaintsRepositoryProvider = complaintsRepositoryProvider;
  }

  public OrderComplainViewModel get(int orderId) {
    // Each call reads both providers again and builds a new view model. The arguments follow the
    // constructor's order: id, order control, then complaints.
    return newInstance(orderId, orderControlRepositoryProvider.get(), complaintsRepositoryProvider.get());
  }

  public static OrderComplainViewModel_Factory create(
      Provider<OrderControlRepository> orderControlRepositoryProvider,
      Provider<ComplaintsRepository> complaintsRepositoryProvider) {
    return new OrderComplainViewModel_Factory(orderControlRepositoryProvider, complaintsRepositoryProvider);
  }

  public static OrderComplainViewModel newInstance(int orderId,
      OrderControlRepository orderControlRepository, ComplaintsRepository complaintsRepository) {
    return new OrderComplainViewModel(orderId, orderControlRepository, complaintsRepository);
  }
}
