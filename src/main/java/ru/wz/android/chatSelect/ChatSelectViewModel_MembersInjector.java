/*
 * Dagger members injector that fills the three dependency fields of a ChatSelectViewModel after
 * the object has been built. The constructor or create stores one Provider per field, and
 * injectMembers asks each provider for a value and assigns it straight into the view model's
 * field. The fields must therefore be reachable from this package, not private. The static inject
 * methods each set a single field from a value the caller already holds. They let other injection
 * code assign one dependency without going through a provider.
 */
package ru.wz.android.chatSelect;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.authorization.AuthorizationRepository;
import ru.wz.android.data.messages.ChatSelectorUseCase;
import ru.wz.android.data.session.SessionRepository;

public final class ChatSelectViewModel_MembersInjector implements MembersInjector<ChatSelectViewModel> {
  /**
   * Each provider is read again on every injectMembers call, so whether view models share one
   * repository depends on how that type is bound, not on this class.
   */
  private final Provider<AuthorizationRepository> authorizationRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<ChatSelectorUseCase> chatSelectorUseCaseProvider;

  public ChatSelectViewModel_MembersInjector(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatSelectorUseCase> chatSelectorUseCaseProvider) {
    this.authorizationRepositoryProvider = authorizationRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.chatSelectorUseCaseProvider = chatSelectorUseCaseProvider;
  }

  public static MembersInjector<ChatSelectViewModel> create(
      Provider<AuthorizationRepository> authorizationRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<ChatSelectorUseCase> chatSelectorUseCaseProvider) {
    return new ChatSelectViewModel_MembersInjector(
        authorizationRepositoryProvider,
        sessionRepositoryProvider,
        chatSelectorUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatSelectViewModel instance) {
    // Fields are assigned in declaration order, and each provider is called before its assignment;
    // a provider that throws leaves the later fields unset.
    instance.authorizationRepository = authorizationRepositoryProvider.get();
    instance.sessionRepository = sessionRepositoryProvider.get();
    instance.chatSelectorUseCase = chatSelectorUseCaseProvider.get();
  }

  /**
   * Static setters take a ready value, so one field can be replaced without touching the other
   * two.
   */
  public static void injectAuthorizationRepository(
      ChatSelectViewModel instance, AuthorizationRepository authorizationRepository) {
    instance.authorizationRepository = authorizationRepository;
  }

  public static void injectSessionRepository(
      ChatSelectViewModel instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectChatSelectorUseCase(
      ChatSelectViewModel instance, ChatSelectorUseCase chatSelectorUseCase) {
    instance.chatSelectorUseCase = chatSelectorUseCase;
  }
}
