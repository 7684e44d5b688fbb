/*
 * Dagger members injector for MessageInteractor. It holds one Provider per injected field. On
 * injectMembers it pulls a value from each provider and assigns it directly to the matching
 * package-visible field. The static inject methods let a single field be set without an injector
 * instance.
 */
package ru.wz.android.chat.adapters.flexibleItems;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;
import ru.wz.android.data.media.MediaPlayerProvider;
import ru.wz.android.data.session.SessionRepository;

public final class MessageInteractor_MembersInjector implements MembersInjector<MessageInteractor> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<FilesProvider> filesProvider;

  private final Provider<MessagesProvider> messagesProvider;

  private final Provider<MediaPlayerProvider> mediaPlayerProvider;

  public MessageInteractor_MembersInjector(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilesProvider> filesProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<MediaPlayerProvider> mediaPlayerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.filesProvider = filesProvider;
    this.messagesProvider = messagesProvider;
    this.mediaPlayerProvider = mediaPlayerProvider;
  }

  /**
   * Only stores the four providers; none of them is queried until injectMembers runs.
   */
  public static MembersInjector<MessageInteractor> create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<FilesProvider> filesProvider,
      Provider<MessagesProvider> messagesProvider,
      Provider<MediaPlayerProvider> mediaPlayerProvider) {
    return new MessageInteractor_MembersInjector(
        sessionRepositoryProvider, filesProvider, messagesProvider, mediaPlayerProvider);
  }

  @Override
  public void injectMembers(MessageInteractor instance) {
    // get() is called on each provider at every injection, so whether instances are shared depends
    // on the scope each binding has in the component. Fields are assigned in the order session,
    // files, messages, media.
    injectSessionRepository(instance, sessionRepositoryProvider.get());
    injectFilesProvider(instance, filesProvider.get());
    injectMessagesProvider(instance, messagesProvider.get());
    injectMediaPlayerProvider(instance, mediaPlayerProvider.get());
  }

  /**
   * The static setters write the fields directly; this works because the fields have package
   * access and this class is in the same package.
   */
  public static void injectSessionRepository(
      MessageInteractor instance, SessionRepository sessionRepository) {
    instance.sessionRepository = sessionRepository;
  }

  public static void injectFilesProvider(MessageInteractor instance, FilesProvider filesProvider) {
    instance.filesProvider = filesProvider;
  }

  public static void injectMessagesProvider(
      MessageInteractor instance, MessagesProvider messagesProvider) {
    instance.messagesProvider = messagesProvider;
  }

  public static void injectMediaPlayerProvider(
      MessageInteractor instance, MediaPlayerProvider mediaPlayerProvider) {
    instance.mediaPlayerProvider = mediaPlayerProvider;
  }
}
