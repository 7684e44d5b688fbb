/*
 * Sets NetworkErrorPresenter's minCount from an Integer provider each time injectMembers runs.
 */
package ru.wz.android.shared;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkErrorPresenter_MembersInjector implements MembersInjector<NetworkErrorPresenter> {
  private final Provider<Integer> minCountProvider;

  public NetworkErrorPresenter_MembersInjector(Provider<Integer> minCountProvider) {
    this.minCountProvider = minCountProvider;
  }

  public static MembersInjector<NetworkErrorPresenter> create(Provider<Integer> minCountProvider) {
    return new NetworkErrorPresenter_MembersInjector(minCountProvider);
  }

  @Override
  public void injectMembers(NetworkErrorPresenter instance) {
    // The Integer from get() is unboxed to int at this call, so a null would throw
    // NullPointerException.
    injectMinCount(instance, minCountProvider.get());
  }

  /**
   * Takes a primitive, so callers can set the count directly without any Provider.
   */
  public static void injectMinCount(NetworkErrorPresenter instance, int minCount) {
    instance.minCount = minCount;
  }
}
