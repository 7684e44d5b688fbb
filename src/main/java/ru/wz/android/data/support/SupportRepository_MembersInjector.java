/*
 * Sets the single networkProvider field of an existing SupportRepository. injectMembers fetches
 * one object from the stored Provider and hands it to the static setter, which assigns the field
 * directly. create is the factory form of the constructor.
 */
package ru.wz.android.data.support;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class SupportRepository_MembersInjector implements MembersInjector<SupportRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public SupportRepository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<SupportRepository> create(
      Provider<NetworkProvider> networkProvider) {
    return new SupportRepository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(SupportRepository instance) {
    // A null instance throws NullPointerException only at the field write, after get() has already
    // run.
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(SupportRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
