/*
 * Builds InfoPageViewModel from a user id and order id given at call time, plus a
 * UserInfoRepository taken from the injected provider.
 */
package ru.wz.android.userinfo.fragments.base;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class InfoPageViewModel_Factory {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public InfoPageViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public InfoPageViewModel get(int userId, int orderId) {
    return newInstance(userId, orderId, userInfoRepositoryProvider.get());
  }

  public static InfoPageViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new InfoPageViewModel_Factory(userInfoRepositoryProvider);
  }

  /**
   * Static path that takes the repository directly. get uses it after fetching a repository from
   * the provider.
   */
  public static InfoPageViewModel newInstance(int userId, int orderId,
      UserInfoRepository userInfoRepository) {
    return new InfoPageViewModel(userId, orderId, userInfoRepository);
  }
}
