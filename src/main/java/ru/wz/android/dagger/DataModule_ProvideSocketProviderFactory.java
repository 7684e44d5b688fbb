/*
 * Creates SocketProvider values from an AuthInfoProvider, a NetworkConfiguration and a
 * DeviceInfoProvider through DataModule.provideSocketProvider. The factory stores the module and
 * three Providers and resolves them in that order each time get() runs. The static proxy accepts
 * ready objects in the same order.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.socket.SocketProvider;
import ru.wz.android.network.DeviceInfoProvider;
import ru.wz.android.network.NetworkConfiguration;

public final class DataModule_ProvideSocketProviderFactory implements Factory<SocketProvider> {
  private final DataModule module;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  /**
   * Stores references only and resolves nothing. The dependencies are first touched, and a null
   * module or Provider first fails, inside get().
   */
  public DataModule_ProvideSocketProviderFactory(
      DataModule module,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.module = module;
    this.authInfoProvider = authInfoProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SocketProvider get() {
    // Arguments are evaluated left to right, auth info first, and the module runs on every call. A
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideSocketProvider(
            authInfoProvider.get(), networkConfigurationProvider.get(), deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocketProvider> create(
      DataModule module,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new DataModule_ProvideSocketProviderFactory(
        module, authInfoProvider, networkConfigurationProvider, deviceInfoProvider);
  }

  /**
   * No null check is made on this path.
   */
  public static SocketProvider proxyProvideSocketProvider(
      DataModule module,
      AuthInfoProvider authInfoProvider,
      NetworkConfiguration configuration,
      DeviceInfoProvider deviceInfoProvider) {
    return module.provideSocketProvider(authInfoProvider, configuration, deviceInfoProvider);
  }
}
