/*
 * Dagger Factory that builds OkHttpNetworkProvider from six injected Providers. Each get() call
 * reads every Provider once and constructs a new provider object; the factory caches nothing
 * itself, so whether a single instance is shared depends on how it is used. create only wraps
 * Providers into a factory, while newInstance constructs directly from values a caller already
 * holds.
 */
package ru.wz.android.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.taskpool.ITaskPool;

public final class OkHttpNetworkProvider_Factory implements Factory<OkHttpNetworkProvider> {
  private final Provider<NetworkConfiguration> configurationProvider;

  private final Provider<ITaskPool> taskPoolProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SocketProvider> socketProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public OkHttpNetworkProvider_Factory(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<ITaskPool> taskPoolProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<SocketProvider> socketProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.configurationProvider = configurationProvider;
    this.taskPoolProvider = taskPoolProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.socketProvider = socketProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public OkHttpNetworkProvider get() {
    // Providers are read in the constructor's parameter order; if one throws, construction stops
    // before the constructor runs.
    return newInstance(
        configurationProvider.get(),
        taskPoolProvider.get(),
        clientProvider.get(),
        gsonProvider.get(),
        socketProvider.get(),
        deviceInfoProvider.get());
  }

  public static OkHttpNetworkProvider_Factory create(
      Provider<NetworkConfiguration> configurationProvider,
      Provider<ITaskPool> taskPoolProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider,
      Provider<SocketProvider> socketProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    // The Providers are only stored here; none of them is invoked until get() is called.
    return new OkHttpNetworkProvider_Factory(
        configurationProvider,
        taskPoolProvider,
        clientProvider,
        gsonProvider,
        socketProvider,
        deviceInfoProvider);
  }

  public static OkHttpNetworkProvider newInstance(
      NetworkConfiguration configuration,
      ITaskPool taskPool,
      OkHttpClient client,
      Gson gson,
      SocketProvider socketProvider,
      DeviceInfoProvider deviceInfoProvider) {
    // Any change to the OkHttpNetworkProvider constructor's parameter list needs the matching
    // change here, in get() and in create().
    return new OkHttpNetworkProvider(
        configuration, taskPool, client, gson, socketProvider, deviceInfoProvider);
  }
}
