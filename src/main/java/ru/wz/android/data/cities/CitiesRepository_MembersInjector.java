package ru.wz.android.data.cities;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

/**
 * The type Cities repository _ members injector.
 */
public final class CitiesRepository_MembersInjector implements MembersInjector<CitiesRepository> {
  /**
   * A Provider, not a value, so each injectMembers call fetches anew. Whether that yields a shared
   * object depends on the binding.
   */
  private final Provider<NetworkProvider> networkProvider;

  /**
   * Instantiates a new Cities repository _ members injector.
   *
   * @param networkProvider the network provider
   */
  public CitiesRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider the network provider
   * @return the member injector
   */
  public static MembersInjector<CitiesRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new CitiesRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(CitiesRepository instance) {
    // Whatever get() returns is stored as is. If get() throws, the field keeps its previous value.
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(CitiesRepository instance,
      NetworkProvider networkProvider) {
    // This direct write ties this class to the field's name and visibility in the target class.
    instance.networkProvider = networkProvider;
  }
}
