/*
 * Completes an existing UserInfoRepository by assigning its networkProvider and userInfoProvider
 * fields. injectMembers asks each stored Provider for a value once per call and hands it to a
 * static setter; the setters overwrite the fields directly and need them to be visible within this
 * package. create is the static factory matching the constructor.
 */
package ru.wz.android.data.userInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.network.NetworkProvider;

public final class UserInfoRepository_MembersInjector implements MembersInjector<UserInfoRepository> {
  private final Provider<NetworkProvider> networkProvider;

  private final Provider<UserInfoProvider> userInfoProvider;

  public UserInfoRepository_MembersInjector(Provider<NetworkProvider> networkProvider,
      Provider<UserInfoProvider> userInfoProvider) {
    this.networkProvider = networkProvider;
    this.userInfoProvider = userInfoProvider;
  }

  public static MembersInjector<UserInfoRepository> create(
      Provider<NetworkProvider> networkProvider, Provider<UserInfoProvider> userInfoProvider) {
    return new UserInfoRepository_MembersInjector(networkProvider, userInfoProvider);
  }

  @Override
  public void injectMembers(UserInfoRepository instance) {
    // On failure order shows: if userInfoProvider.get() throws, only networkProvider has been
    // replaced.
    injectNetworkProvider(instance, networkProvider.get());
    injectUserInfoProvider(instance, userInfoProvider.get());
  }

  public static void injectNetworkProvider(UserInfoRepository instance,
      NetworkProvider networkProvider) {
    instance.networkProvider = networkProvider;
  }

  public static void injectUserInfoProvider(UserInfoRepository instance,
      UserInfoProvider userInfoProvider) {
    instance.userInfoProvider = userInfoProvider;
  }
}
