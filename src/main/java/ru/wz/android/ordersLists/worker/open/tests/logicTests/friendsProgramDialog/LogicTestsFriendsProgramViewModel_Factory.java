/*
 * Builds LogicTestsFriendsProgramViewModel instances for Dagger from one UserInfoRepository
 * provider. get() resolves the provider on each call and hands the value to newInstance(), which
 * calls the constructor directly. create() wraps a provider into a new factory.
 */
package ru.wz.android.ordersLists.worker.open.tests.logicTests.friendsProgramDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.userInfo.UserInfoRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogicTestsFriendsProgramViewModel_Factory implements Factory<LogicTestsFriendsProgramViewModel> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public LogicTestsFriendsProgramViewModel_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  // Each call yields a new view model; the repository is shared only if its provider is scoped.
  @Override
  public LogicTestsFriendsProgramViewModel get() {
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static LogicTestsFriendsProgramViewModel_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new LogicTestsFriendsProgramViewModel_Factory(userInfoRepositoryProvider);
  }

  public static LogicTestsFriendsProgramViewModel newInstance(
      UserInfoRepository userInfoRepository) {
    return new LogicTestsFriendsProgramViewModel(userInfoRepository);
  }
}
