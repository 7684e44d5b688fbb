package ru.wz.android.data.messages;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.NetworkProvider;

/**
 * The type Messages repository _ members injector.
 */
public final class MessagesRepository_MembersInjector implements MembersInjector<MessagesRepository> {
  /**
   * Six providers, each held unresolved until injectMembers. Building the injector fetches
   * nothing.
   */
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<SocketProvider> socketProvider;

  /**
   * Instantiates a new Messages repository _ members injector.
   *
   * @param networkProvider           the network provider
   * @param sessionRepositoryProvider the session repository provider
   * @param chatsRepositoryProvider   the chats repository provider
   * @param messagesProvider          the messages provider
   * @param filesProvider             the files provider
   * @param socketProvider            the socket provider
   */
  public MessagesRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<MessagesProvider> messagesProvider, Provider<FilesProvider> filesProvider,
      Provider<SocketProvider> socketProvider) {
    // All six are stored without null checks. A null provider fails only at its own step in
    // injectMembers.
    this.networkProvider = networkProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.messagesProvider = messagesProvider;
    this.filesProvider = filesProvider;
    this.socketProvider = socketProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider           the network provider
   * @param sessionRepositoryProvider the session repository provider
   * @param chatsRepositoryProvider   the chats repository provider
   * @param messagesProvider          the messages provider
   * @param filesProvider             the files provider
   * @param socketProvider            the socket provider
   * @return the member injector
   */
  public static MembersInjector<MessagesRepository> create(
      Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<MessagesProvider> messagesProvider, Provider<FilesProvider> filesProvider,
      Provider<SocketProvider> socketProvider) {
    return new MessagesRepository_MembersInjector(networkProvider, sessionRepositoryProvider, chatsRepositoryProvider, messagesProvider, filesProvider, socketProvider);
  }

  @Override
  public void injectMembers(MessagesRepository instance) {
    // Six fetch-and-assign steps run in this fixed order, each get() immediately before its write.
    // If step n throws, steps 1 to n−1 are already applied and the rest are not. For example, a
    // failure in filesProvider.get() leaves network, session, chats and messages set, and socket
    // unchanged.
    injectNetworkProvider(instance, networkProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    // chatsRepositoryProvider is asked on every injection. Repeated calls may return different
    // objects unless the binding shares one.
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectFilesProvider(instance, filesProvider.get());
    // This runs last, so socketProvider is assigned only when all five earlier fetches succeeded.
    injectSocketProvider(instance, socketProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(MessagesRepository instance,
      NetworkProvider networkProvider) {
    // Each static inject method writes one field directly. This needs the field non-private in
    // this package with this exact name, and overwrites any earlier value.
    instance.networkProvider = networkProvider;
  }

  /**
   * Inject session repository.
   *
   * @param instance          the instance
   * @param sessionRepository the session repository
   */
  public static void injectSessionRepository(MessagesRepository instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  /**
   * Inject chats repository.
   *
   * @param instance        the instance
   * @param chatsRepository the chats repository
   */
  public static void injectChatsRepository(MessagesRepository instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  /**
   * Inject messages provider.
   *
   * @param instance         the instance
   * @param messagesProvider the messages provider
   */
  public static void injectMessagesProvider(MessagesRepository instance,
      MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  /**
   * Inject files provider.
   *
   * @param instance      the instance
   * @param filesProvider the files provider
   */
  public static void injectFilesProvider(MessagesRepository instance,
      FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  /**
   * Inject socket provider.
   *
   * @param instance       the instance
   * @param socketProvider the socket provider
   */
  public static void injectSocketProvider(MessagesRepository instance,
      SocketProvider socketProvider) {
    // A null instance throws NullPointerException here. When called from injectMembers,
    // socketProvider.get() has already run by then.
    instance.socketProvider = socketProvider;
  }
}
