/*
 * Sets the three injected fields of a MoreInteractor for Dagger. It stores one provider per field,
 * and injectMembers pulls a value from each in a fixed order: authorization controller, messages
 * repository, then session repository. The public static setters write the package-visible fields
 * directly, so a caller can also set one field with an existing value. MoreInteractor's own
 * constructor injects through the main component.
 */
package ru.wz.android.home.moreScreen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.authorization.AuthorizationController;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.session.SessionRepository;

public final class MoreInteractor_MembersInjector implements MembersInjector<MoreInteractor> {
  private final Provider<AuthorizationController> authorizationControllerProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public MoreInteractor_MembersInjector(
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.authorizationControllerProvider = authorizationControllerProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<MoreInteractor> create(
      Provider<AuthorizationController> authorizationControllerProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new MoreInteractor_MembersInjector(authorizationControllerProvider, messagesRepositoryProvider, sessionRepositoryProvider);
  }

  @Override
  public void injectMembers(MoreInteractor instance) {
    // Each call to injectMembers calls get() again, so injecting twice may assign different
    // instances unless the providers are scoped.
    injectAuthorizationController(instance, authorizationControllerProvider.get());
    injectMessagesRepository(instance, messagesRepositoryProvider.get());
    injectSessionRepository(instance, sessionRepositoryProvider.get());
  }

  /**
   * The field is replaced as given, with no null check.
   */
  public static void injectAuthorizationController(MoreInteractor instance,
      AuthorizationController authorizationController) {
    instance.authorizationController = authorizationController;
  }

  public static void injectMessagesRepository(MoreInteractor instance,
      MessagesRepository messagesRepository) {
    instance.messagesRepository = messagesRepository;
  }

  public static void injectSessionRepository(MoreInteractor instance,
      SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }
}
