/*
 * Assembles a NetworkProvider from a NetworkConfiguration, an ITaskPool, a Gson, an OkHttpClient
 * and a SocketProvider through DataModule.provideNetworkProvider. The factory holds the module
 * plus five Providers and resolves all of them each time get() runs. The static proxy receives
 * objects that are already built. Both the factory and the proxy pass arguments in the same order:
 * configuration, pool, Gson, client, socket provider.
 */
package ru.wz.android.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.NetworkConfiguration;
import ru.wz.android.network.NetworkProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class DataModule_ProvideNetworkProviderFactory implements Factory<NetworkProvider> {
  private final DataModule module;

  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<ITaskPool> taskPoolProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SocketProvider> socketProvider;

  /**
   * Stores references only, and none of the five Providers is queried until get(). Construction
   * therefore has no effect on the dependencies.
   */
  public DataModule_ProvideNetworkProviderFactory(
      DataModule module,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<ITaskPool> taskPoolProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SocketProvider> socketProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.taskPoolProvider = taskPoolProvider;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.socketProvider = socketProvider;
  }

  @Override
  public NetworkProvider get() {
    // Dependencies are resolved in argument order, configuration first and socket provider last,
    // and the module method runs on every call. A null result is rejected with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideNetworkProvider(
            configurationProvider.get(),
            taskPoolProvider.get(),
            gsonProvider.get(),
            okHttpClientProvider.get(),
            socketProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkProvider> create(
      DataModule module,
      Provider<NetworkConfiguration> configurationProvider,
      Provider<ITaskPool> taskPoolProvider,
      Provider<Gson> gsonProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SocketProvider> socketProvider) {
    return new DataModule_ProvideNetworkProviderFactory(
        module,
        configurationProvider,
        taskPoolProvider,
        gsonProvider,
        okHttpClientProvider,
        socketProvider);
  }

  /**
   * Direct call to the module without the null check.
   */
  public static NetworkProvider proxyProvideNetworkProvider(
      DataModule module,
      NetworkConfiguration configuration,
      ITaskPool pool,
      Gson gson,
      OkHttpClient client,
      SocketProvider socketProvider) {
    return module.provideNetworkProvider(configuration, pool, gson, client, socketProvider);
  }
}
