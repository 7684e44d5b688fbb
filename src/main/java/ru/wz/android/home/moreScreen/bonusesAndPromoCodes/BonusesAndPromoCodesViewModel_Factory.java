/*
 * Dagger factory that builds BonusesAndPromoCodesViewModel from a UserInfoRepository provider. get
 * resolves the provider and passes the result to newInstance, which calls the constructor.
 */
package ru.wz.android.home.moreScreen.bonusesAndPromoCodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

public final class BonusesAndPromoCodesViewModel_Factory implements Factory<BonusesAndPromoCodesViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public BonusesAndPromoCodesViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // The provider is held unresolved, so the repository is fetched only inside get, once per
    // call.
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public BonusesAndPromoCodesViewModel get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static BonusesAndPromoCodesViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    // Each call returns a new factory.
    return new BonusesAndPromoCodesViewModel_Factory(userInfoRepositoryProvider);
  }

  public static BonusesAndPromoCodesViewModel newInstance(
      UserInfoRepository userInfoRepository) {
    return new BonusesAndPromoCodesViewModel(userInfoRepository);
  }
}
