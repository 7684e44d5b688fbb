/*
 * Builds MessagesRepository objects from six dependency providers: network, session, chats, files
 * provider, files repository and socket. create() stores the providers without resolving them.
 * Each get() call resolves all six in constructor order and passes them to newInstance, which
 * calls the constructor directly. No repository instance is held here, so any sharing of the
 * dependencies between repositories depends on the providers passed in.
 */
package ru.wz.android.data.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesProvider;
import ru.wz.android.data.files.FilesRepository;
import ru.wz.android.data.session.SessionRepository;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.NetworkProvider;

public final class MessagesRepository_Factory implements Factory<MessagesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  /**
   * Despite the name, this field holds a Provider of FilesProvider, not a FilesProvider;
   * networkProvider and socketProvider follow the same pattern.
   */
  private final Provider<FilesProvider> filesProvider;

  private final Provider<FilesRepository> filesRepositoryProvider;

  private final Provider<SocketProvider> socketProvider;

  public MessagesRepository_Factory(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider, Provider<FilesProvider> filesProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<SocketProvider> socketProvider) {
    this.networkProvider = networkProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.filesProvider = filesProvider;
    this.filesRepositoryProvider = filesRepositoryProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public MessagesRepository get() {
    // All six dependencies are fetched on every call, even when the repository could reuse earlier
    // ones. Argument order must match newInstance exactly, since FilesProvider and FilesRepository
    // sit next to each other and a swap would only be caught by their distinct types.
    return newInstance(networkProvider.get(), sessionRepositoryProvider.get(), chatsRepositoryProvider.get(), filesProvider.get(), filesRepositoryProvider.get(), socketProvider.get());
  }

  public static MessagesRepository_Factory create(Provider<NetworkProvider> networkProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider, Provider<FilesProvider> filesProvider,
      Provider<FilesRepository> filesRepositoryProvider,
      Provider<SocketProvider> socketProvider) {
    return new MessagesRepository_Factory(networkProvider, sessionRepositoryProvider, chatsRepositoryProvider, filesProvider, filesRepositoryProvider, socketProvider);
  }

  /**
   * Direct construction path for callers that already hold concrete dependencies, bypassing the
   * stored providers.
   */
  public static MessagesRepository newInstance(NetworkProvider networkProvider,
      SessionRepository sessionRepository, ChatsRepository chatsRepository,
      FilesProvider filesProvider, FilesRepository filesRepository, SocketProvider socketProvider) {
    return new MessagesRepository(networkProvider, sessionRepository, chatsRepository, filesProvider, filesRepository, socketProvider);
  }
}
