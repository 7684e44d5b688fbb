/*
 * Builds RegionSelectViewModel instances for Dagger from a finances repository and a remote config
 * repository. The constructor or create stores two providers. Each get call resolves both,
 * finances first and then remote config, and passes them to newInstance.
 */
package ru.wz.android.finances.subscription.regionSelect;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.data.remoteConfig.RemoteConfigRepository;

public final class RegionSelectViewModel_Factory implements Factory<RegionSelectViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public RegionSelectViewModel_Factory(Provider<FinancesRepository> financesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public RegionSelectViewModel get() {
    // Both providers are queried on every call. Whether the repositories are shared between view
    // models depends on how their bindings are scoped, not on this factory.
    return newInstance(financesRepositoryProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static RegionSelectViewModel_Factory create(
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new RegionSelectViewModel_Factory(financesRepositoryProvider, remoteConfigRepositoryProvider);
  }

  /**
   * This is static so callers that already hold both repositories can construct the view model
   * without going through providers.
   */
  public static RegionSelectViewModel newInstance(FinancesRepository financesRepository,
      RemoteConfigRepository remoteConfigRepository) {
    return new RegionSelectViewModel(financesRepository, remoteConfigRepository);
  }
}
