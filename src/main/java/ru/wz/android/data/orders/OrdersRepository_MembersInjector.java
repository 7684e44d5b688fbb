/*
 * Fills the seven dependency fields of an existing OrdersRepository: the network provider,
 * messages provider, messages and chats repositories, and the session, user info and preferences
 * repositories. One Provider per field is kept from construction. injectMembers asks each Provider
 * for a value and forwards it to a static setter that writes the field directly. Nothing is
 * resolved until injectMembers runs, so an OrdersRepository built earlier lacks these fields until
 * it is passed in. The setters assign from outside the class, which requires the target fields to
 * be non-private and non-final.
 */
package ru.wz.android.data.orders;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;
import ru.wz.android.network.NetworkProvider;

public final class OrdersRepository_MembersInjector implements MembersInjector<OrdersRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * The seven Providers are stored unchanged and none is called here, so building the injector
   * obtains no dependency values.
   */
  public OrdersRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.networkProvider = networkProvider;
    this.messagesProvider = messagesProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<OrdersRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<MessagesProvider> messagesProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new OrdersRepository_MembersInjector(networkProvider, messagesProvider, messagesRepositoryProvider, chatsRepositoryProvider, sessionRepositoryProvider, userInfoRepositoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(OrdersRepository instance) {
    // The seven setters run top to bottom in this order. When a get() throws, the fields above it
    // are already written and the ones below keep whatever they held before.
    injectNetworkProvider(instance, networkProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectMessagesRepository(instance, messagesRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  /**
   * Each static setter can also be called alone, for example to change one dependency on an
   * instance that has already gone through injectMembers. A later injectMembers call overwrites it
   * again.
   */
  public static void injectNetworkProvider(OrdersRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectMessagesProvider(OrdersRepository instance,
      MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectMessagesRepository(OrdersRepository instance,
      MessagesRepository messagesRepository) {
    instance.messagesRepository = messagesRepository;
  }

  public static void injectChatsRepository(OrdersRepository instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  public static void injectSessionRepository(OrdersRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectUserInfoRepository(OrdersRepository instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }

  public static void injectPreferencesRepository(OrdersRepository instance,
      PreferencesRepository preferencesRepository) {
    // This is the last field set. Once this line has run, each of the seven fields holds the value
    // its Provider returned.
    instance.preferencesRepository = preferencesRepository;
  }
}
