package ru.wz.android.data.communicationRate;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

/**
 * The type Communication rate repository _ members injector.
 */
public final class CommunicationRateRepository_MembersInjector implements MembersInjector<CommunicationRateRepository> {
  /**
   * Stored without a null check. A null provider surfaces only as a NullPointerException in
   * injectMembers.
   */
  private final Provider<NetworkProvider> networkProvider;

  /**
   * Instantiates a new Communication rate repository _ members injector.
   *
   * @param networkProvider the network provider
   */
  public CommunicationRateRepository_MembersInjector(
      Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider the network provider
   * @return the member injector
   */
  public static MembersInjector<CommunicationRateRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new CommunicationRateRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(CommunicationRateRepository instance) {
    // One get() per call, so injecting the same instance twice fetches twice and overwrites the
    // field.
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(CommunicationRateRepository instance,
      NetworkProvider networkProvider) {
    // Callable on its own to set just this field, bypassing the stored provider.
    instance.networkProvider = networkProvider;
  }
}
