/*
 * Supplies Uslug99Repository objects to Dagger: get() reads the network provider on each call and
 * passes the value to newInstance, which calls the constructor.
 */
package ru.wz.android.data.uslug99;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class Uslug99Repository_Factory implements Factory<Uslug99Repository> {
  private final Provider<NetworkProvider> networkProvider;

  public Uslug99Repository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public Uslug99Repository get() {
    return newInstance(networkProvider.get());
  }

  public static Uslug99Repository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new Uslug99Repository_Factory(networkProvider);
  }

  /**
   * Direct constructor call for callers that already hold a NetworkProvider.
   */
  public static Uslug99Repository newInstance(NetworkProvider networkProvider) {
    return new Uslug99Repository(networkProvider);
  }
}
