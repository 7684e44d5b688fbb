/*
 * Sets four dependency fields on an existing OrderControlRepository: the orders repository, socket
 * provider, session repository and network provider. The constructor, or the equivalent static
 * create factory, stores one Provider per field. injectMembers then pulls a value from each
 * Provider and hands it to the matching static setter, which writes the field directly. Because
 * the setters assign the target's fields from outside that class, those fields cannot be private
 * or final.
 */
package ru.wz.android.data.orderControl;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.NetworkProvider;

public final class OrderControlRepository_MembersInjector implements MembersInjector<OrderControlRepository> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<SocketProvider> socketProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<NetworkProvider> networkProvider;

  public OrderControlRepository_MembersInjector(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SocketProvider> socketProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.socketProvider = socketProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<OrderControlRepository> create(
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<SocketProvider> socketProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<NetworkProvider> networkProvider) {
    return new OrderControlRepository_MembersInjector(ordersRepositoryProvider, socketProvider, sessionRepositoryProvider, networkProvider);
  }

  @Override
  public void injectMembers(OrderControlRepository instance) {
    // The order is fixed: orders repository, socket, session, network. If one get() throws, the
    // fields set before it keep their new values and the later ones are left as they were.
    injectOrdersRepository(instance, ordersRepositoryProvider.get());
    injectSocketProvider(instance, socketProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * It is static, so a caller already holding an OrdersRepository can set just this field without
   * a Provider. There is no null check, so a null argument is stored as given.
   */
  public static void injectOrdersRepository(OrderControlRepository instance,
      OrdersRepository ordersRepository) {
    instance.ordersRepository = ordersRepository;
  }

  public static void injectSocketProvider(OrderControlRepository instance,
      SocketProvider socketProvider) {
    instance.socketProvider = socketProvider;
  }

  public static void injectSessionRepository(OrderControlRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectNetworkProvider(OrderControlRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
