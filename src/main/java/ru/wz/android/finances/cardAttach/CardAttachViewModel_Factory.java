/*
 * A Dagger factory for CardAttachViewModel, built from a FinancesRepository and a
 * NetworkConfiguration. get resolves each provider on every call and hands both values to
 * newInstance, which invokes the constructor. create builds the factory from the two providers.
 */
package ru.wz.android.finances.cardAttach;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.network.NetworkConfiguration;

public final class CardAttachViewModel_Factory implements Factory<CardAttachViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public CardAttachViewModel_Factory(Provider<FinancesRepository> financesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public CardAttachViewModel get() {
    // The finances repository comes first and the network configuration second, matching the
    // constructor's parameter order.
    return newInstance(financesRepositoryProvider.get(), networkConfigurationProvider.get());
  }

  public static CardAttachViewModel_Factory create(
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new CardAttachViewModel_Factory(financesRepositoryProvider, networkConfigurationProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, skipping the
   * providers.
   */
  public static CardAttachViewModel newInstance(FinancesRepository financesRepository,
      NetworkConfiguration networkConfiguration) {
    return new CardAttachViewModel(financesRepository, networkConfiguration);
  }
}
