package ru.wz.android.data.complaints;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

/**
 * The type Complaints repository _ members injector.
 */
public final class ComplaintsRepository_MembersInjector implements MembersInjector<ComplaintsRepository> {
  /**
   * Fetched lazily: get() is called only inside injectMembers, never in the constructor or create.
   */
  private final Provider<NetworkProvider> networkProvider;

  /**
   * Instantiates a new Complaints repository _ members injector.
   *
   * @param networkProvider the network provider
   */
  public ComplaintsRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider the network provider
   * @return the member injector
   */
  public static MembersInjector<ComplaintsRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new ComplaintsRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(ComplaintsRepository instance) {
    // get() is evaluated first, so a null instance still fetches before failing on the assignment.
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(ComplaintsRepository instance,
      NetworkProvider networkProvider) {
    // This needs the field to be reachable from this package. Renaming or privatising it breaks
    // compilation here.
    instance.networkProvider = networkProvider;
  }
}
