/*
 * Dagger factory that produces the AuthenticationInterceptor by calling
 * BaseNetworkModule.provideAuthenticationInterceptor. The four dependencies are taken from
 * providers when get is called, not when the factory is built. This class keeps no instance of its
 * own, so each get calls the module method again. Any reuse must come from whatever wraps the
 * factory.
 */
package ru.wz.android.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.AuthenticationInterceptor;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;

public final class BaseNetworkModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final BaseNetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public BaseNetworkModule_ProvideAuthenticationInterceptorFactory(
      BaseNetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<Gson> gsonProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.authInfoProvider = authInfoProvider;
    this.gsonProvider = gsonProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // Arguments are fetched in the module method's parameter order, and each provider get may
    // itself build its dependency on first use.
    AuthenticationInterceptor provided =
        module.provideAuthenticationInterceptor(
            networkConfigurationProvider.get(),
            authInfoProvider.get(),
            gsonProvider.get(),
            deviceInfoProvider.get());
    // Enforces that the provider method, which is not marked @Nullable, never hands Dagger a null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point for wiring code; it is the same as calling the constructor.
   */
  public static Factory<AuthenticationInterceptor> create(
      BaseNetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<Gson> gsonProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new BaseNetworkModule_ProvideAuthenticationInterceptorFactory(
        module,
        networkConfigurationProvider,
        authInfoProvider,
        gsonProvider,
        deviceInfoProvider);
  }
}
