/*
 * Creates SynchronizationWorker objects from both runtime values and injected services. Context
 * and WorkerParameters come from the caller of get(), while the socket, auth info and network
 * dependencies come from the stored providers. Unlike InnerWorkerFactory_Factory it does not
 * implement Factory, because its get() takes arguments. create() wraps the providers, and
 * newInstance() calls the constructor.
 */
package ru.wz.android.app;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.NetworkProvider;

public final class SynchronizationWorker_Factory {
  private final Provider<SocketProvider> socketProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<NetworkProvider> networkProvider;

  public SynchronizationWorker_Factory(Provider<SocketProvider> socketProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<NetworkProvider> networkProvider) {
    this.socketProvider = socketProvider;
    this.authInfoProvider = authInfoProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * Providers are resolved on every call, so each worker receives whatever the bindings yield at
   * creation time rather than at factory construction.
   */
  public SynchronizationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params, socketProvider.get(), authInfoProvider.get(), networkProvider.get());
  }

  public static SynchronizationWorker_Factory create(Provider<SocketProvider> socketProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<NetworkProvider> networkProvider) {
    return new SynchronizationWorker_Factory(socketProvider, authInfoProvider, networkProvider);
  }

  public static SynchronizationWorker newInstance(Context context, WorkerParameters params,
      SocketProvider socketProvider, AuthInfoProvider authInfoProvider,
      NetworkProvider networkProvider) {
    return new SynchronizationWorker(context, params, socketProvider, authInfoProvider, networkProvider);
  }
}
