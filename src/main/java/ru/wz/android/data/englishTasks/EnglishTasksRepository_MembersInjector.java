package ru.wz.android.data.englishTasks;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

/**
 * The type English tasks repository _ members injector.
 */
public final class EnglishTasksRepository_MembersInjector implements MembersInjector<EnglishTasksRepository> {
  /**
   * A Provider rather than a value, so the dependency is resolved at injection time, not at
   * construction.
   */
  private final Provider<NetworkProvider> networkProvider;

  /**
   * Instantiates a new English tasks repository _ members injector.
   *
   * @param networkProvider the network provider
   */
  public EnglishTasksRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  /**
   * Create member injector.
   *
   * @param networkProvider the network provider
   * @return the member injector
   */
  public static MembersInjector<EnglishTasksRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new EnglishTasksRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(EnglishTasksRepository instance) {
    // There is no null check on either the instance or the fetched value. A null result is stored
    // silently.
    injectNetworkProvider(instance, networkProvider.get());
  }

  /**
   * Inject network provider.
   *
   * @param instance        the instance
   * @param networkProvider the network provider
   */
  public static void injectNetworkProvider(EnglishTasksRepository instance,
      NetworkProvider networkProvider) {
    // This overwrites any value already in the field; repeated injection keeps only the last.
    instance.networkProvider = networkProvider;
  }
}
