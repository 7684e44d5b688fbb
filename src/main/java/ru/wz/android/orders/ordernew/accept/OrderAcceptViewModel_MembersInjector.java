/*
 * Sets three repository fields on an OrderAcceptViewModel: templates, orders and order control.
 * The constructor and create only store the providers, and nothing is fetched until injectMembers.
 * That method calls each provider's get() once and hands the result to the matching static setter:
 * templates first, then orders, then order control.
 */
package ru.wz.android.orders.ordernew.accept;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.OrderControlRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.templates.TemplatesRepository;

public final class OrderAcceptViewModel_MembersInjector implements MembersInjector<OrderAcceptViewModel> {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderControlRepository> orderControlRepositoryProvider;

  public OrderAcceptViewModel_MembersInjector(
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderControlRepositoryProvider = orderControlRepositoryProvider;
  }

  public static MembersInjector<OrderAcceptViewModel> create(
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderControlRepository> orderControlRepositoryProvider) {
    // Static factory equivalent to the constructor, returning the injector through its
    // MembersInjector interface type.
    return new OrderAcceptViewModel_MembersInjector(templatesRepositoryProvider, ordersRepositoryProvider, orderControlRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderAcceptViewModel instance) {
    // These three calls run in a fixed order, which decides which provider's get() runs first. If
    // one get() throws, the fields assigned after it stay unset on the instance.
    injectTemplatesRepository(instance, templatesRepositoryProvider.get());
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectOrderControlRepository(instance, orderControlRepositoryProvider.get());
  }

  public static void injectTemplatesRepository(OrderAcceptViewModel instance,
      TemplatesRepository templatesRepository) {
    instance.templatesRepository = templatesRepository;
  }

  public static void injectOrdersRepository(OrderAcceptViewModel instance, OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectOrderControlRepository(OrderAcceptViewModel instance,
      OrderControlRepository orderControlRepository) {
    instance.orderControlRepository = orderControlRepository;
  }
}
