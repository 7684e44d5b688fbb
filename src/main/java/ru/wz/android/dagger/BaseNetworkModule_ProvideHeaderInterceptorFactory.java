/*
 * Dagger factory that creates the header interceptor by passing the DeviceInfoProvider from its
 * provider into BaseNetworkModule.provideHeaderInterceptor.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.wz.android.network.DeviceInfoProvider;

public final class BaseNetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public BaseNetworkModule_ProvideHeaderInterceptorFactory(
      BaseNetworkModule module, Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    // The device info provider is resolved on every get, just before the module call.
    Interceptor provided =
        module.provideHeaderInterceptor(deviceInfoProvider.get());
    // A null from the module is turned into NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Interceptor> create(
      BaseNetworkModule module, Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new BaseNetworkModule_ProvideHeaderInterceptorFactory(module, deviceInfoProvider);
  }
}
