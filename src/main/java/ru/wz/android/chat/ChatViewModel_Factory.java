/*
 * Builds ChatViewModel instances that need two runtime ints, an order id and a chat id, along with
 * six repository and use-case dependencies. The constructor stores one Provider per dependency.
 * get pairs the caller's ids with values fetched from those providers at that moment and passes
 * everything to newInstance, which calls the ChatViewModel constructor. The class does not
 * implement a Factory interface itself. ChatViewModel_Factory_Impl wraps it so callers see only
 * ChatViewModel.Factory.create(orderId, chatId).
 */
package ru.wz.android.chat;

import javax.inject.Provider;

import ru.wz.android.data.candidates.CandidatesRepository;
import ru.wz.android.data.messages.ChatsRepository;
import ru.wz.android.data.messages.MessageEditorUseCase;
import ru.wz.android.data.messages.MessagesRepository;
import ru.wz.android.data.orders.OrdersRepository;
import ru.wz.android.data.session.SessionRepository;

public final class ChatViewModel_Factory {
  /**
   * Providers are held instead of instances, so each get call looks its dependencies up again when
   * it runs.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<ChatsRepository> chatsRepositoryProvider;

  private final Provider<CandidatesRepository> candidatesRepositoryProvider;

  private final Provider<MessagesRepository> messagesRepositoryProvider;

  private final Provider<MessageEditorUseCase> messageEditorUseCaseProvider;

  public ChatViewModel_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<MessageEditorUseCase> messageEditorUseCaseProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.chatsRepositoryProvider = chatsRepositoryProvider;
    this.candidatesRepositoryProvider = candidatesRepositoryProvider;
    this.messagesRepositoryProvider = messagesRepositoryProvider;
    this.messageEditorUseCaseProvider = messageEditorUseCaseProvider;
  }

  /**
   * orderId comes before chatId here and in newInstance. Both are plain ints, so swapping them
   * would still compile but would build a view model for the wrong order and chat.
   */
  public ChatViewModel get(int orderId, int chatId) {
    return newInstance(orderId, chatId, sessionRepositoryProvider.get(), ordersRepositoryProvider.get(), chatsRepositoryProvider.get(), candidatesRepositoryProvider.get(), messagesRepositoryProvider.get(), messageEditorUseCaseProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor.
   */
  public static ChatViewModel_Factory create(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<ChatsRepository> chatsRepositoryProvider,
      Provider<CandidatesRepository> candidatesRepositoryProvider,
      Provider<MessagesRepository> messagesRepositoryProvider,
      Provider<MessageEditorUseCase> messageEditorUseCaseProvider) {
    return new ChatViewModel_Factory(sessionRepositoryProvider, ordersRepositoryProvider, chatsRepositoryProvider, candidatesRepositoryProvider, messagesRepositoryProvider, messageEditorUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies that are already resolved, bypassing the providers.
   * Parameters follow the ChatViewModel constructor's order.
   */
  public static ChatViewModel newInstance(int orderId, int chatId,
      SessionRepository sessionRepository, OrdersRepository ordersRepository,
      ChatsRepository chatsRepository, CandidatesRepository candidatesRepository,
      MessagesRepository messagesRepository,
      MessageEditorUseCase messageEditorUseCase) {
    return new ChatViewModel(orderId, chatId, sessionRepository, ordersRepository, chatsRepository, candidatesRepository, messagesRepository, messageEditorUseCase);
  }
}
