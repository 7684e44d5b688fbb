/*
 * Fills the networkProvider field of an already built PortfolioRepository through the Dagger
 * MembersInjector interface. A Provider is kept from construction, and each injectMembers call
 * asks it for a NetworkProvider and passes that to the static setter, which writes the field
 * directly.
 */
package ru.wz.android.data.portfolio;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class PortfolioRepository_MembersInjector implements MembersInjector<PortfolioRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public PortfolioRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<PortfolioRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new PortfolioRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(PortfolioRepository instance) {
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(PortfolioRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
