/*
 * Supplies InnerWorkerFactory instances to Dagger. The three providers are stored at construction
 * and resolved only when get() runs. Their results then go to newInstance, which calls the
 * constructor in the order socket, auth info, network.
 */
package ru.wz.android.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.NetworkProvider;

public final class InnerWorkerFactory_Factory implements Factory<InnerWorkerFactory> {
  private final Provider<SocketProvider> socketProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  public InnerWorkerFactory_Factory(Provider<SocketProvider> socketProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<NetworkProvider> networkProvider) {
    this.socketProvider = socketProvider;
    this.authInfoProvider = authInfoProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public InnerWorkerFactory get() {
    // Each call asks every provider anew. Whether two results share the same SocketProvider,
    // AuthInfoProvider or NetworkProvider therefore depends on how those bindings are scoped.
    return newInstance(socketProvider.get(), authInfoProvider.get(), networkProvider.get());
  }

  /**
   * This static entry point only wraps the providers, and nothing is resolved until get().
   */
  public static InnerWorkerFactory_Factory create(Provider<SocketProvider> socketProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<NetworkProvider> networkProvider) {
    return new InnerWorkerFactory_Factory(socketProvider, authInfoProvider, networkProvider);
  }

  public static InnerWorkerFactory newInstance(SocketProvider socketProvider,
      AuthInfoProvider authInfoProvider, NetworkProvider networkProvider) {
    return new InnerWorkerFactory(socketProvider, authInfoProvider, networkProvider);
  }
}
