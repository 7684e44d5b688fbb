/*
 * Builds CodeCheckViewModel instances for Dagger from a SavedStateHandle and a SessionRepository.
 * create only stores the two providers. Each get() call resolves both providers and passes the
 * results to newInstance, which runs the constructor. The static newInstance can also be called
 * directly with ready-made arguments.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeCheck;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class CodeCheckViewModel_Factory implements Factory<CodeCheckViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CodeCheckViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CodeCheckViewModel get() {
    // The providers are read here rather than in the constructor, so each call gets whatever the
    // graph supplies at that moment, with the handle resolved before the repository.
    return newInstance(savedStateHandleProvider.get(), sessionRepositoryProvider.get());
  }

  public static CodeCheckViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CodeCheckViewModel_Factory(savedStateHandleProvider, sessionRepositoryProvider);
  }

  public static CodeCheckViewModel newInstance(SavedStateHandle savedStateHandle,
      SessionRepository sessionRepository) {
    return new CodeCheckViewModel(savedStateHandle, sessionRepository);
  }
}
