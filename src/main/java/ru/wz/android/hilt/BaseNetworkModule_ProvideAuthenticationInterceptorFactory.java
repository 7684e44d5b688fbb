/*
 * Supplies the AuthenticationInterceptor to Dagger by delegating to
 * BaseNetworkModule.provideAuthenticationInterceptor. The factory keeps the module instance plus
 * four providers. Each get call resolves the network configuration, auth info provider, Gson and
 * device info provider, in that order. It then hands them to the static helper, which turns a null
 * result from the module into an exception instead of injecting it.
 */
package ru.wz.android.hilt;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.network.AuthenticationInterceptor;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;

public final class BaseNetworkModule_ProvideAuthenticationInterceptorFactory implements Factory<AuthenticationInterceptor> {
  /**
   * The module instance whose provide method actually builds the interceptor; this factory adds no
   * logic of its own.
   */
  private final BaseNetworkModule module;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public BaseNetworkModule_ProvideAuthenticationInterceptorFactory(BaseNetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<Gson> gsonProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.authInfoProvider = authInfoProvider;
    this.gsonProvider = gsonProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    // Each call invokes the module method again. Whether callers receive one shared interceptor
    // depends on that method and on any scoping applied around this factory.
    return provideAuthenticationInterceptor(module, networkConfigurationProvider.get(), authInfoProvider.get(), gsonProvider.get(), deviceInfoProvider.get());
  }

  public static BaseNetworkModule_ProvideAuthenticationInterceptorFactory create(
      BaseNetworkModule module,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<AuthInfoProvider> authInfoProvider, Provider<Gson> gsonProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new BaseNetworkModule_ProvideAuthenticationInterceptorFactory(module, networkConfigurationProvider, authInfoProvider, gsonProvider, deviceInfoProvider);
  }

  /**
   * This is static so code that already holds the resolved dependencies can build the interceptor
   * without a factory instance.
   */
  public static AuthenticationInterceptor provideAuthenticationInterceptor(
      BaseNetworkModule instance, NetworkConfiguration networkConfiguration,
      AuthInfoProvider authInfoProvider, Gson gson, DeviceInfoProvider deviceInfoProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticationInterceptor(networkConfiguration, authInfoProvider, gson, deviceInfoProvider));
  }
}
