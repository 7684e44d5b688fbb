/*
 * Hands a MessagesRepository to a MessagesChangeHandler using Dagger's MembersInjector contract.
 * The repository is fetched from a Provider at injection time. It is passed through
 * setMessagesRepository, so any logic in that setter runs during injection.
 */
package ru.wz.android.data.socket.uiChangeHandlers;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.messages.MessagesRepository;

public final class MessagesChangeHandler_MembersInjector implements MembersInjector<MessagesChangeHandler> {
  private final Provider<MessagesRepository> messagesRepositoryProvider;

  public MessagesChangeHandler_MembersInjector(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    this.messagesRepositoryProvider = messagesRepositoryProvider;
  }

  public static MembersInjector<MessagesChangeHandler> create(
      Provider<MessagesRepository> messagesRepositoryProvider) {
    return new MessagesChangeHandler_MembersInjector(messagesRepositoryProvider);
  }

  @Override
  public void injectMembers(MessagesChangeHandler instance) {
    // A fresh get is made on every call, since only the Provider is stored here.
    injectSetMessagesRepository(instance, messagesRepositoryProvider.get());
  }

  /**
   * Goes through the handler's setter instead of writing a field, leaving storage to the handler.
   */
  public static void injectSetMessagesRepository(MessagesChangeHandler instance,
      MessagesRepository messagesRepository) {
    instance.setMessagesRepository(messagesRepository);
  }
}
