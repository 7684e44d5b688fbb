package ru.wz.android.data.categories;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

/**
 * The type Categories repository _ members injector.
 */
public final class CategoriesRepository_MembersInjector implements MembersInjector<CategoriesRepository> {
  /**
   * Held as a Provider, not a value, so nothing is fetched when this injector is built. Every
   * injectMembers call asks it again.
   */
  private final Provider<NetworkProvider> networkProvider;

  /**
   * Instantiates a new Categories repository _ members injector.
   *
   * @param networkProvider the network provider
   */
  public CategoriesRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider the network provider
   * @return the member injector
   */
  public static MembersInjector<CategoriesRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new CategoriesRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(CategoriesRepository instance) {
    // get() runs before the assignment, so a null instance still triggers get() and then fails
    // with NullPointerException.
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(CategoriesRepository instance,
      NetworkProvider networkProvider) {
    // This writes the field directly, so the field must stay non-private and keep this name in
    // this package. No null check is made, so whatever is passed is stored.
    instance.networkProvider = networkProvider;
  }
}
