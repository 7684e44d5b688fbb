package ru.wz.android.data.localeAreaInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

/**
 * The type Locale area info repository _ members injector.
 */
public final class LocaleAreaInfoRepository_MembersInjector implements MembersInjector<LocaleAreaInfoRepository> {
  /**
   * Stored as a Provider, so construction fetches nothing. Each injectMembers call fetches once.
   */
  private final Provider<NetworkProvider> networkProvider;

  /**
   * Instantiates a new Locale area info repository _ members injector.
   *
   * @param networkProvider the network provider
   */
  public LocaleAreaInfoRepository_MembersInjector(
      Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider the network provider
   * @return the member injector
   */
  public static MembersInjector<LocaleAreaInfoRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new LocaleAreaInfoRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(LocaleAreaInfoRepository instance) {
    // get() precedes the write, so a throwing provider leaves the field untouched and a null
    // instance fails after the fetch.
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(LocaleAreaInfoRepository instance,
      NetworkProvider networkProvider) {
    // This depends on the field being non-private in this package and keeping this exact name.
    instance.networkProvider = networkProvider;
  }
}
