/*
 * Gives a SafeDealChangeViewModel its FinancesRepository and NetworkConfiguration by writing them
 * directly into its fields. injectMembers pulls one value from each stored provider and passes it
 * through the two static setters, finances first.
 */
package ru.wz.android.orders.ordernew.accept.changeSafeDeal;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.finances.FinancesRepository;
import ru.wz.android.network.NetworkConfiguration;

public final class SafeDealChangeViewModel_MembersInjector implements MembersInjector<SafeDealChangeViewModel> {
  private final Provider<FinancesRepository> financesRepositoryProvider;
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public SafeDealChangeViewModel_MembersInjector(
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.financesRepositoryProvider = financesRepositoryProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  public static MembersInjector<SafeDealChangeViewModel> create(
      Provider<FinancesRepository> financesRepositoryProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new SafeDealChangeViewModel_MembersInjector(financesRepositoryProvider, networkConfigurationProvider);
  }

  @Override
  public void injectMembers(SafeDealChangeViewModel instance) {
    // If financesRepositoryProvider.get() throws, networkConfiguration is never assigned and the
    // instance is left half filled.
    injectFinancesRepository(instance, financesRepositoryProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
  }

  public static void injectFinancesRepository(SafeDealChangeViewModel instance,
      FinancesRepository financesRepository) {
    instance.financesRepository = financesRepository;
  }

  /**
   * The static setters do no null check, so passing null simply clears the field. They can also be
   * called on their own with any value, such as a fake, without going through a provider.
   */
  public static void injectNetworkConfiguration(SafeDealChangeViewModel instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }
}
