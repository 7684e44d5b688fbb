package ru.wz.android.data.finances;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FinancesProvider;
import ru.wz.android.network.NetworkProvider;

/**
 * The type Finances repository _ members injector.
 */
public final class FinancesRepository_MembersInjector implements MembersInjector<FinancesRepository> {
  private final Provider<NetworkProvider> networkProvider;

  /**
   * Kept separate from networkProvider, so each can be fetched independently and in the order set
   * in injectMembers.
   */
  private final Provider<FinancesProvider> financesProvider;

  /**
   * Instantiates a new Finances repository _ members injector.
   *
   * @param networkProvider  the network provider
   * @param financesProvider the finances provider
   */
  public FinancesRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<FinancesProvider> financesProvider) {
    this.networkProvider = networkProvider;
    this.financesProvider = financesProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider  the network provider
   * @param financesProvider the finances provider
   * @return the member injector
   */
  public static MembersInjector<FinancesRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<FinancesProvider> financesProvider) {
    return new FinancesRepository_MembersInjector(networkProvider, financesProvider);
  }

  @Override
  public void injectMembers(FinancesRepository instance) {
    // Network comes first. If this get() throws, financesProvider is never fetched and both fields
    // keep their old values.
    injectNetworkProvider(instance, networkProvider.get());
    // This runs only after networkProvider is already assigned. A failure here leaves the instance
    // half-injected: the network field is set, the finances field is not.
    injectFinancesProvider(instance, financesProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(FinancesRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  /**
   * Inject finances provider.
   *
   * @param instance         the instance
   * @param financesProvider the finances provider
   */
  public static void injectFinancesProvider(FinancesRepository instance,
      FinancesProvider financesProvider) {
    // Usable alone to set only this field, e.g. to replace it without touching networkProvider.
    instance.financesProvider = financesProvider;
  }
}
