/*
 * Supplies UserInfoRepository objects to Dagger: get() reads the single network provider on each
 * call and passes the value to newInstance, which calls the constructor.
 */
package ru.wz.android.data.userInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class UserInfoRepository_Factory implements Factory<UserInfoRepository> {
  private final Provider<NetworkProvider> networkProvider;

  public UserInfoRepository_Factory(Provider<NetworkProvider> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public UserInfoRepository get() {
    return newInstance(networkProvider.get());
  }

  /**
   * create only stores the provider; nothing is resolved until get() runs.
   */
  public static UserInfoRepository_Factory create(Provider<NetworkProvider> networkProvider) {
    return new UserInfoRepository_Factory(networkProvider);
  }

  public static UserInfoRepository newInstance(NetworkProvider networkProvider) {
    return new UserInfoRepository(networkProvider);
  }
}
