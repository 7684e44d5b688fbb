/*
 * Supplies the header Interceptor to Dagger by passing a resolved DeviceInfoProvider to
 * BaseNetworkModule.provideHeaderInterceptor. get resolves the device info provider each time it
 * is called. The static helper rejects a null interceptor.
 */
package ru.wz.android.hilt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import ru.wz.android.network.DeviceInfoProvider;

public final class BaseNetworkModule_ProvideHeaderInterceptorFactory implements Factory<Interceptor> {
  private final BaseNetworkModule module;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public BaseNetworkModule_ProvideHeaderInterceptorFactory(BaseNetworkModule module,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    // The result is typed only as Interceptor. Consumers such as the HTTP client factory tell it
    // apart from the other interceptors by wiring position, not by type.
    return provideHeaderInterceptor(module, deviceInfoProvider.get());
  }

  public static BaseNetworkModule_ProvideHeaderInterceptorFactory create(BaseNetworkModule module,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new BaseNetworkModule_ProvideHeaderInterceptorFactory(module, deviceInfoProvider);
  }

  public static Interceptor provideHeaderInterceptor(BaseNetworkModule instance,
      DeviceInfoProvider deviceInfoProvider) {
    // This throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderInterceptor(deviceInfoProvider));
  }
}
