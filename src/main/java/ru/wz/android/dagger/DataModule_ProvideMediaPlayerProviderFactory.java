/*
 * Builds MediaPlayerProvider values from an AuthInfoProvider and a DeviceInfoProvider via
 * DataModule.provideMediaPlayerProvider. The factory keeps the module and the two Providers and
 * resolves both on each get(), auth info first. The static proxy takes values that are already
 * resolved.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthInfoProvider;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.network.DeviceInfoProvider;

public final class DataModule_ProvideMediaPlayerProviderFactory implements Factory<MediaPlayerProvider> {
  private final DataModule module;

  private final Provider<AuthInfoProvider> authInfoProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  public DataModule_ProvideMediaPlayerProviderFactory(
      DataModule module,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    this.module = module;
    this.authInfoProvider = authInfoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public MediaPlayerProvider get() {
    // Each call resolves both dependencies and calls the module again, since nothing is stored
    // between calls. A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMediaPlayerProvider(authInfoProvider.get(), deviceInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MediaPlayerProvider> create(
      DataModule module,
      Provider<AuthInfoProvider> authInfoProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider) {
    return new DataModule_ProvideMediaPlayerProviderFactory(
        module, authInfoProvider, deviceInfoProvider);
  }

  /**
   * No null check here, so a null from the module is returned as is.
   */
  public static MediaPlayerProvider proxyProvideMediaPlayerProvider(
      DataModule module,
      AuthInfoProvider authInfoProvider,
      DeviceInfoProvider deviceInfoProvider) {
    return module.provideMediaPlayerProvider(authInfoProvider, deviceInfoProvider);
  }
}
