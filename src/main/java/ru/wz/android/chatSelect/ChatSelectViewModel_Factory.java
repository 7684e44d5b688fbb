/*
 * Creates ChatSelectViewModel instances from an authorization repository, a session repository and
 * a chat selector use case. It takes no runtime arguments. Unlike the chat factories, it
 * implements Factory directly, so get needs no parameters. It pulls one value from each stored
 * Provider and passes them to newInstance in constructor order.
 */
package ru.wz.android.chatSelect;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.messages.ChatSelectorUseCase;
import ru.wz.android.data.session.SessionRepository;

public final class ChatSelectViewModel_Factory implements Factory<ChatSelectViewModel> {
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatSelectorUseCase> chatSelectorUseCaseProvider;

  public ChatSelectViewModel_Factory(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatSelectorUseCase> chatSelectorUseCaseProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatSelectorUseCaseProvider = chatSelectorUseCaseProvider;
  }

  @Override
  public ChatSelectViewModel get() {
    // Every call builds a new ChatSelectViewModel and queries all three providers again.
    return newInstance(authorizationRepositoryProvider.get(), sessionRepositoryProvider.get(), chatSelectorUseCaseProvider.get());
  }

  public static ChatSelectViewModel_Factory create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatSelectorUseCase> chatSelectorUseCaseProvider) {
    return new ChatSelectViewModel_Factory(authorizationRepositoryProvider, sessionRepositoryProvider, chatSelectorUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and bypasses the providers entirely, with
   * parameters in the constructor's order.
   */
  public static ChatSelectViewModel newInstance(
      AuthorizationRepository authorizationRepository, SessionRepository sessionRepository,
      ChatSelectorUseCase chatSelectorUseCase) {
    return new ChatSelectViewModel(authorizationRepository, sessionRepository, chatSelectorUseCase);
  }
}
