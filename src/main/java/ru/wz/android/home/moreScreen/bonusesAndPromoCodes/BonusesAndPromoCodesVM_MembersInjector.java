/*
 * Sets the single UserInfoRepository field of a BonusesAndPromoCodesVM. The value comes from the
 * held Provider in injectMembers, or from the caller in the static injectUserInfoRepository.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class BonusesAndPromoCodesVM_MembersInjector implements MembersInjector<BonusesAndPromoCodesVM> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BonusesAndPromoCodesVM_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<BonusesAndPromoCodesVM> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BonusesAndPromoCodesVM_MembersInjector(userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(BonusesAndPromoCodesVM instance) {
    // Calls get() once per injection, so each view model receives whatever the provider returns at
    // that moment.
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(BonusesAndPromoCodesVM instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
