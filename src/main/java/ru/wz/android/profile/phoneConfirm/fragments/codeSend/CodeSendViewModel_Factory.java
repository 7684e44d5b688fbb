/*
 * Builds CodeSendViewModel instances for Dagger from a single SessionRepository. create stores the
 * provider unresolved. Each get() call reads the provider and hands the result to newInstance,
 * which runs the constructor.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeSend;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class CodeSendViewModel_Factory implements Factory<CodeSendViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CodeSendViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public CodeSendViewModel get() {
    // The repository is fetched on every call, so the factory holds no instance of its own between
    // calls.
    return newInstance(sessionRepositoryProvider.get());
  }

  public static CodeSendViewModel_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CodeSendViewModel_Factory(sessionRepositoryProvider);
  }

  public static CodeSendViewModel newInstance(SessionRepository sessionRepository) {
    return new CodeSendViewModel(sessionRepository);
  }
}
