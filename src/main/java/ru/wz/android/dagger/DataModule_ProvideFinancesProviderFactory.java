/*
 * Supplies FinancesProvider instances by resolving a RealmProvider, a NetworkProvider and a
 * SessionProvider from their Providers and passing them to DataModule.provideFinancesProvider. The
 * factory holds the module and the three Providers, and each get() resolves them afresh. The
 * static proxy skips the Providers and takes ready values.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.SessionProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideFinancesProviderFactory implements Factory<FinancesProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  private final Provider<SessionProvider> sessionProvider;

  public DataModule_ProvideFinancesProviderFactory(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SessionProvider> sessionProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public FinancesProvider get() {
    // Arguments are evaluated left to right, so realm is resolved first, then network, then
    // session. Nothing is cached here, so every call invokes the module method again, and a null
    // result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideFinancesProvider(
          realmProvider.get(), networkProvider.get(), sessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FinancesProvider> create(
      DataModule module,
      Provider<RealmProvider> realmProvider,
      Provider<NetworkProvider> networkProvider,
      Provider<SessionProvider> sessionProvider) {
    return new DataModule_ProvideFinancesProviderFactory(
        module, realmProvider, networkProvider, sessionProvider);
  }

  /**
   * Calls the module directly without the null check, so a null from the module reaches the caller
   * unchanged.
   */
  public static FinancesProvider proxyProvideFinancesProvider(
      DataModule module,
      RealmProvider realmProvider,
      NetworkProvider networkProvider,
      SessionProvider sessionProvider) {
    return module.provideFinancesProvider(realmProvider, networkProvider, sessionProvider);
  }
}
