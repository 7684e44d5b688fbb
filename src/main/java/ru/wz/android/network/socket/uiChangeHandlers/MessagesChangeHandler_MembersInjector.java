/*
 * Dagger members injector for MessagesChangeHandler that keeps a MessagesRepository provider and,
 * on injectMembers, takes one repository from it and passes it to the handler's
 * setMessagesRepository.
 */
package ru.wz.android.network.socket.uiChangeHandlers;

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
    // get() is called per injection, so handlers receive a shared repository only if the provider
    // is scoped to return one.
    injectSetMessagesRepository(instance, messagesRepositoryProvider.get());
  }

  /**
   * Static variant used with a repository the caller already has, skipping the provider.
   */
  public static void injectSetMessagesRepository(MessagesChangeHandler instance,
      MessagesRepository messagesRepository) {
    instance.setMessagesRepository(messagesRepository);
  }
}
