/*
 * Sets the userInfoRepository field of a FeedbacksPageVM from a single provider, asking that
 * provider for a value each time injectMembers runs.
 */
package ru.wz.android.userinfo.pages.feedback;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class FeedbacksPageVM_MembersInjector implements MembersInjector<FeedbacksPageVM> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public FeedbacksPageVM_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<FeedbacksPageVM> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new FeedbacksPageVM_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(FeedbacksPageVM instance) {
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * Writes straight into the field, so the field has to be visible from this package; a null
   * argument is stored as it is.
   */
  public static void injectUserInfoRepository(FeedbacksPageVM instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
