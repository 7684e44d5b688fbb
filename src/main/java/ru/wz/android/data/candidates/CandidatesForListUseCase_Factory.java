/*
 * Creates CandidatesForListUseCase for Dagger by combining the candidates repository with the
 * chats and users-roster repositories. The three providers are taken once, in the constructor or
 * in create. Each get call resolves them and passes the values to newInstance, which constructs
 * the use case.
 */
package ru.wz.android.data.candidates;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.usersRoster.UsersRosterRepository;

public final class CandidatesForListUseCase_Factory implements Factory<CandidatesForListUseCase> {
  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<UsersRosterRepository> rosterRepositoryProvider;

  /**
   * Provider arguments are kept as given, with no null check, so a missing binding shows up only
   * when get is called.
   */
  public CandidatesForListUseCase_Factory(
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UsersRosterRepository> rosterRepositoryProvider) {
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.rosterRepositoryProvider = rosterRepositoryProvider;
  }

  /**
   * The providers are resolved in the order candidates, chats, roster. Nothing is cached, so each
   * call yields a new use case.
   */
  @Override
  public CandidatesForListUseCase get() {
    return newInstance(candidatesRepositoryProvider.get(), chatsRepositoryProvider.get(), rosterRepositoryProvider.get());
  }

  public static CandidatesForListUseCase_Factory create(
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<UsersRosterRepository> rosterRepositoryProvider) {
    return new CandidatesForListUseCase_Factory(candidatesRepositoryProvider, chatsRepositoryProvider, rosterRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the three repositories build the use case without going
   * through providers.
   */
  public static CandidatesForListUseCase newInstance(CandidatesRepository candidatesRepository,
      ChatsRepository chatsRepository, UsersRosterRepository rosterRepository) {
    return new CandidatesForListUseCase(candidatesRepository, chatsRepository, rosterRepository);
  }
}
