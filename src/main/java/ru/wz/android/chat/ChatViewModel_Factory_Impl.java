/*
 * Adapts ChatViewModel_Factory to the ChatViewModel.Factory interface, so callers request a view
 * model by order and chat id alone while the delegate supplies the rest.
 */
package ru.wz.android.chat;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatViewModel_Factory_Impl implements ChatViewModel.Factory {
  private final ChatViewModel_Factory delegateFactory;

  ChatViewModel_Factory_Impl(ChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatViewModel create(int orderId, int chatId) {
    return delegateFactory.get(orderId, chatId);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory, whose get returns that same
   * adapter every time. They differ only in the Provider type they return.
   */
  public static Provider<ChatViewModel.Factory> create(ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatViewModel.Factory> createFactoryProvider(
      ChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatViewModel_Factory_Impl(delegateFactory));
  }
}
