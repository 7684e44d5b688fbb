/*
 * Puts a CompletionUseCase into the completionUseCase field of a CompletionAttachedFilesViewModel
 * that was created elsewhere, following Dagger's MembersInjector contract. The stored provider is
 * asked for a value each time injectMembers runs. That value then goes through the static setter,
 * which can also be called directly.
 */
package ru.wz.android.orders.controlOrder.completion;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.completion.CompletionUseCase;

public final class CompletionAttachedFilesViewModel_MembersInjector implements MembersInjector<CompletionAttachedFilesViewModel> {
  private final Provider<CompletionUseCase> completionUseCaseProvider;

  public CompletionAttachedFilesViewModel_MembersInjector(
      Provider<CompletionUseCase> completionUseCaseProvider) {
    this.completionUseCaseProvider = completionUseCaseProvider;
  }

  public static MembersInjector<CompletionAttachedFilesViewModel> create(
      Provider<CompletionUseCase> completionUseCaseProvider) {
    return new CompletionAttachedFilesViewModel_MembersInjector(completionUseCaseProvider);
  }

  @Override
  public void injectMembers(CompletionAttachedFilesViewModel instance) {
    injectCompletionUseCase(instance, completionUseCaseProvider.get());
  }

  public static void injectCompletionUseCase(CompletionAttachedFilesViewModel instance,
      CompletionUseCase completionUseCase) {
    // Direct field write: the field must be visible from this package, and whatever value is
    // passed, null included, replaces the current one.
    instance.completionUseCase = completionUseCase;
  }
}
