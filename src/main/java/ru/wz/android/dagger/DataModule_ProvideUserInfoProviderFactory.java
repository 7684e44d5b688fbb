/*
 * Supplies a UserInfoProvider by resolving a RealmProvider and a NetworkProvider from their
 * handles and passing both to DataModule.provideUserInfoProvider. The handles are stored by the
 * constructor and read only inside get(), once each per call, with the result checked for null;
 * the static proxy takes resolved objects and skips the check.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.UserInfoProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideUserInfoProviderFactory implements Factory<UserInfoProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  public DataModule_ProvideUserInfoProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public UserInfoProvider get() {
    // Realm is read before network because Java evaluates arguments left to right; a null from the
    // module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserInfoProvider(realmProvider.get(), networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider) {
    return new DataModule_ProvideUserInfoProviderFactory(module, realmProvider, networkProvider);
  }

  /** Proxies {@link DataModule#provideUserInfoProvider(RealmProvider, NetworkProvider)}. */
  public static UserInfoProvider proxyProvideUserInfoProvider(
      DataModule instance, RealmProvider realmProvider, NetworkProvider networkProvider) {
    return instance.provideUserInfoProvider(realmProvider, networkProvider);
  }
}
