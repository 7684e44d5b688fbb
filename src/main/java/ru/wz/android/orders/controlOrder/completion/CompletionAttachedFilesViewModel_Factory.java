/*
 * Builds CompletionAttachedFilesViewModel instances from an Application and a CompletionUseCase,
 * both supplied by providers. The instance method get reads both providers on every call and
 * passes the results to newInstance, which calls the constructor directly. The static create is a
 * shortcut that wraps two providers in a new factory.
 */
package ru.wz.android.orders.controlOrder.completion;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.orderControl.completion.CompletionUseCase;

public final class CompletionAttachedFilesViewModel_Factory implements Factory<CompletionAttachedFilesViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CompletionUseCase> completionUseCaseProvider;

  public CompletionAttachedFilesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<CompletionUseCase> completionUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.completionUseCaseProvider = completionUseCaseProvider;
  }

  @Override
  public CompletionAttachedFilesViewModel get() {
    // Both providers are read on each call, and newInstance always constructs a new object, so
    // every get returns a distinct view model; whether the two dependencies are shared depends on
    // how the providers are scoped.
    return newInstance(applicationProvider.get(), completionUseCaseProvider.get());
  }

  public static CompletionAttachedFilesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<CompletionUseCase> completionUseCaseProvider) {
    return new CompletionAttachedFilesViewModel_Factory(applicationProvider, completionUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static CompletionAttachedFilesViewModel newInstance(Application application,
      CompletionUseCase completionUseCase) {
    return new CompletionAttachedFilesViewModel(application, completionUseCase);
  }
}
