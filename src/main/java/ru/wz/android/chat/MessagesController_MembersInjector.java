/*
 * Assigns the two provider fields of an existing MessagesController: injectMembers calls get() on
 * each Provider and passes the result to a static setter that writes one field. The setters assign
 * the fields directly, so those fields must stay visible within ru.wz.android.chat.
 */
package ru.wz.android.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.wz.android.data.FilesProvider;
import ru.wz.android.data.MessagesProvider;

public final class MessagesController_MembersInjector implements MembersInjector<MessagesController> {

    private final Provider<MessagesProvider> messagesProvider;

    private final Provider<FilesProvider> filesProvider;

    public MessagesController_MembersInjector(
            Provider<MessagesProvider> messagesProvider,
            Provider<FilesProvider> filesProvider) {
        this.messagesProvider = messagesProvider;
        this.filesProvider = filesProvider;
    }

    public static MembersInjector<MessagesController> create(
            Provider<MessagesProvider> messagesProvider,
            Provider<FilesProvider> filesProvider) {
        return new MessagesController_MembersInjector(messagesProvider, filesProvider);
    }

    /**
     * MessagesProvider is fetched and assigned before FilesProvider; if the first get() throws,
     * filesProvider is left unchanged.
     */
    @Override public void injectMembers(MessagesController instance) {
        injectMessagesProvider(instance, messagesProvider.get());
        injectFilesProvider(instance, filesProvider.get());
    }

    public static void injectMessagesProvider(MessagesController instance,
                                              MessagesProvider messagesProvider) {
        instance.messagesProvider = messagesProvider;
    }

    public static void injectFilesProvider(MessagesController instance,
                                           FilesProvider filesProvider) {
        instance.filesProvider = filesProvider;
    }
}
