/*
 * Supplies the userInfoRepository field of an existing FeedbacksViewModel from a Provider kept
 * since construction, through injectMembers and a static setter.
 */
package ru.wz.android.userinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class FeedbacksViewModel_MembersInjector implements MembersInjector<FeedbacksViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public FeedbacksViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<FeedbacksViewModel> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new FeedbacksViewModel_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(final FeedbacksViewModel instance) {
    // The repository is fetched when injection runs, not when this injector is built, so each call
    // can receive whatever the provider returns at that moment.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * Writes the field directly and overwrites any value already there.
   */
  public static void injectUserInfoRepository(FeedbacksViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
