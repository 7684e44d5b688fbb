/*
 * A Dagger Factory for VacanciesProvider. On each get() it pulls a RealmProvider and a
 * NetworkProvider from its two Provider fields and passes both to
 * DataModule.provideVacanciesProvider.
 */
package ru.wz.android.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.wz.android.data.RealmProvider;
import ru.wz.android.data.VacanciesProvider;
import ru.wz.android.network.NetworkProvider;

public final class DataModule_ProvideVacanciesProviderFactory implements Factory<VacanciesProvider> {
  private final DataModule module;

  private final Provider<RealmProvider> realmProvider;

  private final Provider<NetworkProvider> networkProvider;

  public DataModule_ProvideVacanciesProviderFactory(DataModule module, Provider<RealmProvider> realmProvider, Provider<NetworkProvider> networkProvider) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public VacanciesProvider get() {
    // Both dependencies are fetched from their providers at call time rather than at construction,
    // and a null result from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideVacanciesProvider(realmProvider.get(), networkProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VacanciesProvider> create(DataModule module, Provider<RealmProvider> realmProvider, Provider<NetworkProvider> networkProvider) {
    return new DataModule_ProvideVacanciesProviderFactory(module, realmProvider, networkProvider);
  }

  /** Proxies {@link DataModule#provideVacanciesProvider(RealmProvider, NetworkProvider)}. */
  public static VacanciesProvider proxyProvideVacanciesProvider(DataModule instance, RealmProvider realmProvider, NetworkProvider networkProvider) {
    // Takes the dependencies as plain values and skips the null check done in get().
    return instance.provideVacanciesProvider(realmProvider, networkProvider);
  }
}
