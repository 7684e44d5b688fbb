/*
 * Builds ChatAttachedFilesViewModel instances from a chat id and a maximum file count given at
 * creation, plus the Application, the message editor use case and a FilesProvider. get resolves
 * the three dependencies from their providers and passes them after the two ints to newInstance,
 * which invokes the constructor. ChatAttachedFilesViewModel_Factory_Impl exposes this through
 * ChatAttachedFilesViewModel.Factory.
 */
package ru.wz.android.chat.editor;

import android.app.Application;

import javax.inject.Provider;

import ru.wz.android.data.files.FilesProvider;
import ru.wz.android.data.messages.MessageEditorUseCase;

public final class ChatAttachedFilesViewModel_Factory {
  private final Provider<Application> applicationProvider;

  private final Provider<MessageEditorUseCase> messageEditorUseCaseProvider;

  /**
   * Despite its name, this field holds a Provider of FilesProvider. get calls its get to obtain
   * the FilesProvider itself.
   */
  private final Provider<FilesProvider> filesProvider;

  public ChatAttachedFilesViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MessageEditorUseCase> messageEditorUseCaseProvider,
      Provider<FilesProvider> filesProvider) {
    this.applicationProvider = applicationProvider;
    this.messageEditorUseCaseProvider = messageEditorUseCaseProvider;
    this.filesProvider = filesProvider;
  }

  /**
   * chatId precedes maxFiles, and both are ints, so swapped arguments would still compile.
   */
  public ChatAttachedFilesViewModel get(int chatId, int maxFiles) {
    return newInstance(chatId, maxFiles, applicationProvider.get(), messageEditorUseCaseProvider.get(), filesProvider.get());
  }

  public static ChatAttachedFilesViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<MessageEditorUseCase> messageEditorUseCaseProvider,
      Provider<FilesProvider> filesProvider) {
    return new ChatAttachedFilesViewModel_Factory(applicationProvider, messageEditorUseCaseProvider, filesProvider);
  }

  public static ChatAttachedFilesViewModel newInstance(int chatId, int maxFiles,
      Application application, MessageEditorUseCase messageEditorUseCase,
      FilesProvider filesProvider) {
    return new ChatAttachedFilesViewModel(chatId, maxFiles, application, messageEditorUseCase, filesProvider);
  }
}
