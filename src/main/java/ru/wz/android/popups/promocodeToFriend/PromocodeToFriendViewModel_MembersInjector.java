/*
 * Fills the preferences and user info repository fields of a PromocodeToFriendViewModel through
 * Dagger's MembersInjector contract. Both providers are held in final fields from construction,
 * and create returns the same kind of object. injectMembers pulls one value from each provider and
 * hands it to the matching static setter, which assigns the field directly.
 */
package ru.wz.android.popups.promocodeToFriend;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.repositories.PreferencesRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class PromocodeToFriendViewModel_MembersInjector
    implements MembersInjector<PromocodeToFriendViewModel> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public PromocodeToFriendViewModel_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<PromocodeToFriendViewModel> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new PromocodeToFriendViewModel_MembersInjector(preferencesRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Lookups run preferences first, then user info; if the first provider throws, the user info
   * field is left as it was.
   */
  @Override
  public void injectMembers(PromocodeToFriendViewModel instance) {
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  /**
   * Static, so it needs no injector; the value is stored as given, with no check.
   */
  public static void injectPreferencesRepository(PromocodeToFriendViewModel instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectUserInfoRepository(PromocodeToFriendViewModel instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
