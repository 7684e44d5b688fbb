/*
 * Injects the session repository into an existing CodeSendViewModel. The provider given to create
 * or the constructor is held in a final field, and every injectMembers call fetches a repository
 * from it and stores it via the static setter.
 */
package ru.wz.android.profile.phoneConfirm.fragments.codeSend;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.session.SessionRepository;

public final class CodeSendViewModel_MembersInjector implements MembersInjector<CodeSendViewModel> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public CodeSendViewModel_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static MembersInjector<CodeSendViewModel> create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new CodeSendViewModel_MembersInjector(sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(CodeSendViewModel instance) {
    // Whether repeated calls get the same repository depends on how the provider is scoped.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  public static void injectSessionRepository(CodeSendViewModel instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
