/*
 * Fills the finance repository and network configuration fields of a CardAttachViewModel from two
 * Dagger providers held since construction. create and the constructor produce identical
 * injectors. injectMembers fetches one value from each provider and hands it to the matching
 * static setter, finance repository before network configuration. Each setter assigns the field
 * directly and checks nothing, so calling one alone sets only that field and leaves the other as
 * it was.
 */
package ru.wz.android.finances.cardAttach;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.network.NetworkConfiguration;

public final class CardAttachViewModel_MembersInjector implements MembersInjector<CardAttachViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public CardAttachViewModel_MembersInjector(Provider<FinancesRepository> financesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  public static MembersInjector<CardAttachViewModel> create(
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new CardAttachViewModel_MembersInjector(financesRepositoryProvider, networkConfigurationProvider);
  }

  @Override
  public void injectMembers(CardAttachViewModel instance) {
    // Values are fetched at injection time rather than at construction, so each injected view
    // model gets whatever the providers return at that moment.
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
  }

  public static void injectFinancesRepository(CardAttachViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  public static void injectNetworkConfiguration(CardAttachViewModel instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }
}
