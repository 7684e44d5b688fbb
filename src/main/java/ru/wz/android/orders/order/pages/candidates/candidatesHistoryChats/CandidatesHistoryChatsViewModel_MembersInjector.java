/*
 * Fills the use-case field of a CandidatesHistoryChatsViewModel after the object has been built,
 * following Dagger's MembersInjector contract. The injector keeps the Provider it was built with
 * and asks it for a value on each injectMembers call. The static setter lets other code assign the
 * field without holding an injector.
 */
package ru.wz.android.orders.order.pages.candidates.candidatesHistoryChats;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesHistoryUseCase;

public final class CandidatesHistoryChatsViewModel_MembersInjector implements MembersInjector<CandidatesHistoryChatsViewModel> {
  private final Provider<CandidatesHistoryUseCase> candidatesHistoryUseCaseProvider;

  public CandidatesHistoryChatsViewModel_MembersInjector(
      Provider<CandidatesHistoryUseCase> candidatesHistoryUseCaseProvider) {
    this.candidatesHistoryUseCaseProvider = candidatesHistoryUseCaseProvider;
  }

  public static MembersInjector<CandidatesHistoryChatsViewModel> create(
      Provider<CandidatesHistoryUseCase> candidatesHistoryUseCaseProvider) {
    return new CandidatesHistoryChatsViewModel_MembersInjector(candidatesHistoryUseCaseProvider);
  }

  @Override
  public void injectMembers(CandidatesHistoryChatsViewModel instance) {
    injectCandidatesHistoryUseCase(instance, candidatesHistoryUseCaseProvider.get());
  }

  public static void injectCandidatesHistoryUseCase(CandidatesHistoryChatsViewModel instance,
      CandidatesHistoryUseCase candidatesHistoryUseCase) {
    // This is a plain field write, so the field must be visible from this package. A null instance
    // throws NullPointerException, and a null use case is stored as is.
    instance.candidatesHistoryUseCase = candidatesHistoryUseCase;
  }
}
