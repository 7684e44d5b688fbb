/*
 * Supplies LocaleAreaInfoRepository objects for Dagger injection. get() takes a NetworkProvider
 * from the stored provider and passes it to newInstance, which calls the constructor. create()
 * only wraps the provider, and nothing is cached here, so each get() builds a new repository.
 */
package ru.wz.android.data.localeAreaInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class LocaleAreaInfoRepository_Factory implements Factory<LocaleAreaInfoRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public LocaleAreaInfoRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public LocaleAreaInfoRepository get() {
    return newInstance(networkProvider.get());
  }

  public static LocaleAreaInfoRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new LocaleAreaInfoRepository_Factory(networkProvider);
  }

  public static LocaleAreaInfoRepository newInstance(NetworkProvider networkProvider) {
    return new LocaleAreaInfoRepository(networkProvider);
  }
}
