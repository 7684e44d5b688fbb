/*
 * Supplies the retry Interceptor to Dagger by passing the resolved NetworkConfiguration to
 * BaseNetworkModule.provideRetryInterceptor. The network configuration is also consumed by the
 * authentication interceptor factory, so both read settings from the same binding. A null
 * interceptor from the module raises NullPointerException.
 */
package ru.wz.android.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.wz.android.network.NetworkConfiguration;

public final class BaseNetworkModule_ProvideRetryInterceptorFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public BaseNetworkModule_ProvideRetryInterceptorFactory(BaseNetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public Interceptor get() {
    // The configuration is resolved on every call, so each interceptor is built from whatever that
    // binding yields at that moment.
    return provideRetryInterceptor(module, networkConfigurationProvider.get());
  }

  public static BaseNetworkModule_ProvideRetryInterceptorFactory create(BaseNetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new BaseNetworkModule_ProvideRetryInterceptorFactory(module, networkConfigurationProvider);
  }

  public static Interceptor provideRetryInterceptor(BaseNetworkModule instance,
      NetworkConfiguration networkConfiguration) {
    // checkNotNullFromProvides turns a null module result into an exception rather than letting it
    // into the client.
    return Preconditions.checkNotNullFromProvides(instance.provideRetryInterceptor(networkConfiguration));
  }
}
