/*
 * Builds SocketRepository from seven other repositories: messages, chats, orders, order
 * operatives, deleted orders, push and session. Each is held as a provider and resolved only when
 * get() runs. RepositoryModule combines the resolved instances into one SocketRepository, and the
 * factory adds a null check on the result. Most of these input types have their own factories in
 * this package, so one get() here can trigger several module calls. The static proxy method
 * accepts already resolved instances instead of providers.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.orders.OrderOperativesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.orders.deletedOrders.DeletedOrdersRepository;
import ru.wz.android.data.push.PushRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.socket.SocketRepository;

public final class RepositoryModule_ProvideSocketRepositoryFactory implements Factory<SocketRepository> {
  private final RepositoryModule module;

  /**
   * Each of these provider fields is read once per get(), so every SocketRepository build asks
   * every provider again.
   */
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<OrderOperativesRepository> orderOperativesRepositoryProvider;

  private final Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider;

  private final Provider<PushRepository> pushRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * The parameters must come in the same order as the module method's arguments. The constructor
   * only stores references and calls no provider, so building the factory creates no repositories.
   */
  public RepositoryModule_ProvideSocketRepositoryFactory(RepositoryModule module,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.module = module;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.orderOperativesRepositoryProvider = orderOperativesRepositoryProvider;
    this.deletedOrdersRepositoryProvider = deletedOrdersRepositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SocketRepository get() {
    // Java evaluates the arguments left to right, so the providers run in this order: messages,
    // chats, orders, order operatives, deleted orders, push, session. All seven are resolved
    // before the module is called. If any provider throws, the remaining ones and the module are
    // skipped. A null module result throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSocketRepository(messagesRepositoryProvider.get(), chatsRepositoryProvider.get(), ordersRepositoryProvider.get(), orderOperativesRepositoryProvider.get(), deletedOrdersRepositoryProvider.get(), pushRepositoryProvider.get(), sessionRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocketRepository> create(RepositoryModule module,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<OrderOperativesRepository> orderOperativesRepositoryProvider,
      Provider<DeletedOrdersRepository> deletedOrdersRepositoryProvider,
      Provider<PushRepository> pushRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    // Equivalent to the constructor, with the same fixed argument order. Swapping two providers of
    // different types will not compile, which keeps the wiring consistent.
    return new RepositoryModule_ProvideSocketRepositoryFactory(module, messagesRepositoryProvider, chatsRepositoryProvider, ordersRepositoryProvider, orderOperativesRepositoryProvider, deletedOrdersRepositoryProvider, pushRepositoryProvider, sessionRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideSocketRepository(MessagesRepository,ChatsRepository,OrdersRepository,OrderOperativesRepository,DeletedOrdersRepository,PushRepository,SessionRepository)}. */
  public static SocketRepository proxyProvideSocketRepository(RepositoryModule instance,
      MessagesRepository messagesRepository, ChatsRepository chatsRepository,
      OrdersRepository ordersRepository, OrderOperativesRepository orderOperativesRepository,
      DeletedOrdersRepository deletedOrdersRepository, PushRepository pushRepository,
      SessionRepository sessionRepository) {
    // The caller supplies all seven repositories already resolved. Unlike get(), this returns the
    // module's result without a null check.
    return instance.provideSocketRepository(messagesRepository, chatsRepository, ordersRepository, orderOperativesRepository, deletedOrdersRepository, pushRepository, sessionRepository);
  }
}
