/*
 * Injects four dependencies into a SocketRepository through Dagger's MembersInjector contract.
 * injectMembers fetches each value from its stored Provider and hands it to a static method that
 * writes the repository's field directly. SocketProvider comes from this package, so it needs no
 * import.
 */
package ru.wz.android.data.socket;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class SocketRepository_MembersInjector implements MembersInjector<SocketRepository> {
  private final Provider<AuthInfoProvider> authInfoProvider;

  /**
   * Held as a Provider, so the socket dependency is fetched on every injectMembers call rather
   * than once here.
   */
  private final Provider<SocketProvider> socketProvider;

  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<NetworkProvider> networkProvider;

  public SocketRepository_MembersInjector(Provider<AuthInfoProvider> authInfoProvider,
      Provider<SocketProvider> socketProvider, Provider<MessagesProvider> messagesProvider,
      Provider<NetworkProvider> networkProvider) {
    this.authInfoProvider = authInfoProvider;
    this.socketProvider = socketProvider;
    this.messagesProvider = messagesProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<SocketRepository> create(
      Provider<AuthInfoProvider> authInfoProvider, Provider<SocketProvider> socketProvider,
      Provider<MessagesProvider> messagesProvider, Provider<NetworkProvider> networkProvider) {
    return new SocketRepository_MembersInjector(authInfoProvider, socketProvider, messagesProvider, networkProvider);
  }

  @Override
  public void injectMembers(SocketRepository instance) {
    // Assignment order follows this sequence. If a Provider throws, the fields assigned before it
    // stay set and the rest keep their old values.
    injectAuthInfoProvider(instance, authInfoProvider.get());
    injectSocketProvider(instance, socketProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Assigns the field directly, replacing any previous value without checks.
   */
  public static void injectAuthInfoProvider(SocketRepository instance,
      AuthInfoProvider authInfoProvider) {
    instance.authInfoProvider = authInfoProvider;
  }

  public static void injectSocketProvider(SocketRepository instance,
      SocketProvider socketProvider) {
    instance.socketProvider = socketProvider;
  }

  public static void injectMessagesProvider(SocketRepository instance,
      MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectNetworkProvider(SocketRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
