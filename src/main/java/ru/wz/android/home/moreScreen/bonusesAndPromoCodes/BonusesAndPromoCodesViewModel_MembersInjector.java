/*
 * Sets the single UserInfoRepository field of a BonusesAndPromoCodesViewModel. injectMembers asks
 * the provider for an instance on each call, and the static setter assigns it to the field as is.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class BonusesAndPromoCodesViewModel_MembersInjector implements MembersInjector<BonusesAndPromoCodesViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BonusesAndPromoCodesViewModel_MembersInjector(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<BonusesAndPromoCodesViewModel> create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new BonusesAndPromoCodesViewModel_MembersInjector(userInfoRepositoryProvider);
  }

  /**
   * Works on a view model that already exists; the provider's get() runs once per call, so
   * repeated injection may store a different repository.
   */
  @Override
  public void injectMembers(BonusesAndPromoCodesViewModel instance) {
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static void injectUserInfoRepository(BonusesAndPromoCodesViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
