/*
 * Injects chats and user-info repositories into a CandidatesHistoryUseCase. Providers are held
 * from construction and queried only when injectMembers runs, with each value passed to a static
 * setter that assigns one field.
 */
package ru.wz.android.data.candidates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.userInfo.UserInfoRepository;

public final class CandidatesHistoryUseCase_MembersInjector implements MembersInjector<CandidatesHistoryUseCase> {
  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public CandidatesHistoryUseCase_MembersInjector(Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<CandidatesHistoryUseCase> create(
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new CandidatesHistoryUseCase_MembersInjector(chatsRepositoryProvider, userInfoRepositoryProvider);
  }

  /**
   * The chats repository is set before user info. If the second get() throws, the instance keeps
   * the chats repository but has no user-info repository.
   */
  @Override
  public void injectMembers(CandidatesHistoryUseCase instance) {
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectUserInfoRepository(instance, userInfoRepositoryProvider.get());
  }

  public static void injectChatsRepository(CandidatesHistoryUseCase instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  /**
   * Usable without the injector to replace the field directly, for example with a stub.
   */
  public static void injectUserInfoRepository(CandidatesHistoryUseCase instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
