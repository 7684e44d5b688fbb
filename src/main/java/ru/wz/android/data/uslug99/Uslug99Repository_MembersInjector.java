/*
 * Assigns the networkProvider field of an existing Uslug99Repository. injectMembers fetches the
 * value from the stored Provider and delegates to the static setter, which may also be called
 * directly to set the field by hand. create mirrors the constructor.
 */
package ru.wz.android.data.uslug99;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class Uslug99Repository_MembersInjector implements MembersInjector<Uslug99Repository> {
  private final Provider<NetworkProvider> networkProvider;

  public Uslug99Repository_MembersInjector(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<Uslug99Repository> create(
      Provider<NetworkProvider> networkProvider) {
    return new Uslug99Repository_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(Uslug99Repository instance) {
    // get() is called once per injection; a null instance fails at the assignment, after that
    // call.
    injectNetworkProvider(instance, networkProvider.get());
  }

  public static void injectNetworkProvider(Uslug99Repository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }
}
