/*
 * Fills a CandidatesForListUseCase with three repositories, for candidates, chats and the users
 * roster. The injector keeps only providers. injectMembers resolves each one when it runs and
 * passes the value to a static setter that writes the matching field on the target.
 */
package ru.wz.android.data.candidates;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;

public final class CandidatesForListUseCase_MembersInjector implements MembersInjector<CandidatesForListUseCase> {
  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<UsersRosterRepository> rosterRepositoryProvider;

  /**
   * Stores provider references only, so building the injector creates no repository. A null
   * provider is accepted here and would only fail when injectMembers calls get() on it.
   */
  public CandidatesForListUseCase_MembersInjector(
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UsersRosterRepository> rosterRepositoryProvider) {
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.rosterRepositoryProvider = rosterRepositoryProvider;
  }

  public static MembersInjector<CandidatesForListUseCase> create(
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UsersRosterRepository> rosterRepositoryProvider) {
    return new CandidatesForListUseCase_MembersInjector(
      candidatesRepositoryProvider, chatsRepositoryProvider, rosterRepositoryProvider);
  }

  /**
   * The candidates repository is assigned first and the roster repository last; a failing get()
   * leaves the fields after it unset.
   */
  @Override
  public void injectMembers(CandidatesForListUseCase instance) {
    injectCandidatesRepository(instance, candidatesRepositoryProvider.get());
    injectChatsRepository(instance, chatsRepositoryProvider.get());
    injectRosterRepository(instance, rosterRepositoryProvider.get());
  }

  public static void injectCandidatesRepository(CandidatesForListUseCase instance,
      CandidatesRepository candidatesRepository) {
    instance.candidatesRepository = candidatesRepository;
  }

  public static void injectChatsRepository(CandidatesForListUseCase instance,
      ChatsRepository chatsRepository) {
    instance.chatsRepository = chatsRepository;
  }

  /**
   * Plain field write with no null check on either argument; the roster field must be reachable
   * from this package.
   */
  public static void injectRosterRepository(CandidatesForListUseCase instance,
      UsersRosterRepository rosterRepository) {
    instance.rosterRepository = rosterRepository;
  }
}
