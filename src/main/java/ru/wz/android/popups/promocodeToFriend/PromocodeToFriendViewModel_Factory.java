/*
 * Builds PromocodeToFriendViewModel instances for Dagger from two repositories. On each get() it
 * pulls a PreferencesRepository and a UserInfoRepository from their providers and passes both to
 * newInstance, which calls the constructor. create() pairs two providers into a new factory.
 * Callers must keep the parameter order, preferences first and user info second, in create() and
 * in newInstance.
 */
package ru.wz.android.popups.promocodeToFriend;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class PromocodeToFriendViewModel_Factory implements Factory<PromocodeToFriendViewModel> {
  /**
   * Both providers are set once in the constructor and only read afterwards.
   */
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public PromocodeToFriendViewModel_Factory(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public PromocodeToFriendViewModel get() {
    // The preferences provider is queried before the user info provider on each call; each lookup
    // follows that provider's own scoping.
    return newInstance(preferencesRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static PromocodeToFriendViewModel_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new PromocodeToFriendViewModel_Factory(preferencesRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * The argument order must match the PromocodeToFriendViewModel constructor, because the two
   * parameters have different types and are passed positionally.
   */
  public static PromocodeToFriendViewModel newInstance(PreferencesRepository preferencesRepository,
      UserInfoRepository userInfoRepository) {
    return new PromocodeToFriendViewModel(preferencesRepository, userInfoRepository);
  }
}
