/*
 * Dagger members injector for CandidatesHandler that holds a CandidatesProvider provider and, in
 * injectMembers, passes one obtained instance to the handler's setter.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.CandidatesProvider;

public final class CandidatesHandler_MembersInjector implements MembersInjector<CandidatesHandler> {
  private final Provider<CandidatesProvider> candidatesProvider;

  public CandidatesHandler_MembersInjector(Provider<CandidatesProvider> candidatesProvider) {
    this.candidatesProvider = candidatesProvider;
  }

  public static MembersInjector<CandidatesHandler> create(
      Provider<CandidatesProvider> candidatesProvider) {
    return new CandidatesHandler_MembersInjector(candidatesProvider);
  }

  @Override
  public void injectMembers(CandidatesHandler instance) {
    // get() runs once per injected handler, so the provider's scoping decides whether handlers
    // share one CandidatesProvider.
    injectSetCandidatesProvider(instance, candidatesProvider.get());
  }

  /**
   * Static entry point that sets an already obtained CandidatesProvider without touching the
   * stored provider.
   */
  public static void injectSetCandidatesProvider(
      CandidatesHandler instance, CandidatesProvider candidatesProvider) {
    instance.setCandidatesProvider(candidatesProvider);
  }
}
