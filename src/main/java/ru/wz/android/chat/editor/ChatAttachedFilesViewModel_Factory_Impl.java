/*
 * Implements ChatAttachedFilesViewModel.Factory by forwarding create(chatId, maxFiles) unchanged
 * to ChatAttachedFilesViewModel_Factory.get, which adds the other three dependencies.
 */
package ru.wz.android.chat.editor;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChatAttachedFilesViewModel_Factory_Impl implements ChatAttachedFilesViewModel.Factory {
  private final ChatAttachedFilesViewModel_Factory delegateFactory;

  ChatAttachedFilesViewModel_Factory_Impl(ChatAttachedFilesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChatAttachedFilesViewModel create(int chatId, int maxFiles) {
    return delegateFactory.get(chatId, maxFiles);
  }

  /**
   * Each call builds a new adapter and wraps it in an InstanceFactory, which hands back that one
   * adapter on every get. createFactoryProvider does the same but returns the dagger.internal
   * Provider type.
   */
  public static Provider<ChatAttachedFilesViewModel.Factory> create(
      ChatAttachedFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatAttachedFilesViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ChatAttachedFilesViewModel.Factory> createFactoryProvider(
      ChatAttachedFilesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChatAttachedFilesViewModel_Factory_Impl(delegateFactory));
  }
}
