/*
 * Supplies CandidatesHistoryUseCase instances for Dagger from the chats repository and the user
 * info repository. Both providers are set once in final fields. get resolves them, chats first,
 * before handing the values to newInstance.
 */
package ru.wz.android.data.candidates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class CandidatesHistoryUseCase_Factory implements Factory<CandidatesHistoryUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public CandidatesHistoryUseCase_Factory(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  /**
   * Each call builds a separate use case. Whether the two repositories are shared between those
   * use cases depends on their own bindings.
   */
  @Override
  public CandidatesHistoryUseCase get() {
    return newInstance(chatsRepositoryProvider.get(), userInfoRepositoryProvider.get());
  }

  public static CandidatesHistoryUseCase_Factory create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CandidatesHistoryUseCase_Factory(chatsRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * Direct construction path, also used by get, so this is the only place the constructor is
   * invoked.
   */
  public static CandidatesHistoryUseCase newInstance(ChatsRepository chatsRepository,
      UserInfoRepository userInfoRepository) {
    return new CandidatesHistoryUseCase(chatsRepository, userInfoRepository);
  }
}
