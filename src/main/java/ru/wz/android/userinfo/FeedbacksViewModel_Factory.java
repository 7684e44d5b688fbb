/*
 * Builds FeedbacksViewModel from a user id and role given at call time, plus a UserInfoRepository
 * taken from the injected provider.
 */
package ru.wz.android.userinfo;

import javax.inject.Provider;

import ru.wz.android.data.UserRoleEnum;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class FeedbacksViewModel_Factory {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public FeedbacksViewModel_Factory(Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public FeedbacksViewModel get(int userId, UserRoleEnum userRole) {
    // Asks the provider for a repository on each call instead of holding one, so each view model
    // gets whatever the provider returns at that moment.
    return newInstance(userId, userRole, userInfoRepositoryProvider.get());
  }

  public static FeedbacksViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new FeedbacksViewModel_Factory(userInfoRepositoryProvider);
  }

  public static FeedbacksViewModel newInstance(int userId, UserRoleEnum userRole,
      UserInfoRepository userInfoRepository) {
    return new FeedbacksViewModel(userId, userRole, userInfoRepository);
  }
}
