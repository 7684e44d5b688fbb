/*
 * Dagger factory that creates the retry interceptor by passing the NetworkConfiguration from its
 * provider into BaseNetworkModule.provideRetryInterceptor.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.wz.android.network.NetworkConfiguration;

public final class BaseNetworkModule_ProvideRetryInterceptorFactory
    implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public BaseNetworkModule_ProvideRetryInterceptorFactory(
      BaseNetworkModule module, Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public Interceptor get() {
    // The configuration is fetched on each get, so this factory itself reuses nothing between
    // calls.
    Interceptor provided =
        module.provideRetryInterceptor(networkConfigurationProvider.get());
    // Turns a null from the non-@Nullable provider method into an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Interceptor> create(
      BaseNetworkModule module, Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new BaseNetworkModule_ProvideRetryInterceptorFactory(module, networkConfigurationProvider);
  }

}
