/*
 * Dagger members injector for SocketController. It holds one Provider for each @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the matching
 * package-private field through a static setter. The static setters can also be called one at a
 * time, and create is a factory that wraps the constructor.
 */
package ru.wz.android.network.socket;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.CandidatesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.OrdersProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.network.NetworkProvider;

public final class SocketController_MembersInjector implements MembersInjector<SocketController> {
  /**
   * Providers are resolved only when injectMembers runs, not when the injector is built.
   */
  private final Provider<SocketProvider> socketProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<OrdersProvider> ordersProvider;

  private final Provider<CandidatesProvider> candidatesProvider;

  private final Provider<SessionProvider> sessionProvider;

  private final Provider<NetworkProvider> networkProvider;

  /**
   * Only stores the providers; no dependency is resolved at construction.
   */
  public SocketController_MembersInjector(
      Provider<SocketProvider> socketProvider,
      Provider<Gson> gsonProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<CandidatesProvider> candidatesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<NetworkProvider> networkProvider) {
    this.socketProvider = socketProvider;
    this.gsonProvider = gsonProvider;
    this.messagesProvider = messagesProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.ordersProvider = ordersProvider;
    this.candidatesProvider = candidatesProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Parameter order must match the constructor's, because each argument is passed by position.
   */
  public static MembersInjector<SocketController> create(
      Provider<SocketProvider> socketProvider,
      Provider<Gson> gsonProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<OrdersProvider> ordersProvider,
      Provider<CandidatesProvider> candidatesProvider,
      Provider<SessionProvider> sessionProvider,
      Provider<NetworkProvider> networkProvider) {
    return new SocketController_MembersInjector(
        socketProvider,
        gsonProvider,
        messagesProvider,
        messagesRepositoryProvider,
        chatsRepositoryProvider,
        ordersProvider,
        candidatesProvider,
        sessionProvider,
        networkProvider);
  }

  @Override
  public void injectMembers(SocketController instance) {
    injectSocketProvider(instance, socketProvider.get());
    injectGson(instance, gsonProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectMessagesRepository(instance, messagesRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectOrdersProvider(instance, ordersProvider.get());
    injectCandidatesProvider(instance, candidatesProvider.get());
    injectSessionProvider(instance, sessionProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Direct field writes depend on SocketController's fields being non-private and in this package;
   * making them private or moving the class breaks these setters.
   */
  public static void injectSocketProvider(SocketController instance, SocketProvider socketProvider) {
    instance.socketProvider = socketProvider;
  }

  /**
   * Each setter overwrites whatever the field held, so calling injectMembers twice replaces every
   * reference.
   */
  public static void injectGson(SocketController instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectMessagesProvider(SocketController instance,
      MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectMessagesRepository(SocketController instance,
      MessagesRepository messagesRepository) {
    instance.messagesRepository = messagesRepository;
  }

  public static void injectChatsRepository(SocketController instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectOrdersProvider(SocketController instance, OrdersProvider ordersProvider) {
    instance.ordersProvider = ordersProvider;
  }

  public static void injectCandidatesProvider(SocketController instance,
      CandidatesProvider candidatesProvider) {
    instance.candidatesProvider = candidatesProvider;
  }

  public static void injectSessionProvider(SocketController instance,
      SessionProvider sessionProvider) {
    instance.sessionProvider = sessionProvider;
  }

  public static void injectNetworkProvider(SocketController instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
