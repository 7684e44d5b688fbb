/*
 * Gives a CandidatesHandler its CandidatesRepository through Dagger's MembersInjector contract. It
 * does this by calling the handler's setter rather than writing a field, so any logic in
 * setCandidatesRepository runs during injection.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesRepository;

public final class CandidatesHandler_MembersInjector implements MembersInjector<CandidatesHandler> {
  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  public CandidatesHandler_MembersInjector(
      Provider<CandidatesRepository> candidatesRepositoryProvider) {
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
  }

  public static MembersInjector<CandidatesHandler> create(
      Provider<CandidatesRepository> candidatesRepositoryProvider) {
    return new CandidatesHandler_MembersInjector(candidatesRepositoryProvider);
  }

  @Override
  public void injectMembers(CandidatesHandler instance) {
    // The repository is fetched from the Provider on each call, not when this injector is created.
    injectSetCandidatesRepository(instance, candidatesRepositoryProvider.get());
  }

  /**
   * Static, so it can pass in a repository already in hand without going through the Provider.
   */
  public static void injectSetCandidatesRepository(CandidatesHandler instance,
      CandidatesRepository candidatesRepository) {
    instance.setCandidatesRepository(candidatesRepository);
  }
}
