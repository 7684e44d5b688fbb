package ru.wz.android.network.socket.uiChangeHandlers

import ru.wz.android.dagger.Injector
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.network.socket.UiChangeMessage

object MessagesChangeHandler: IUiChangeHandler {

    // Set by the component's inject(this) through the _MembersInjector; Dagger cannot inject
    // into a Kotlin object, so the properties carry no @Inject.
    lateinit var messagesRepository: MessagesRepository

    init {
        Injector.getMainComponent()?.inject(this)
    }

    override fun apply(uiChangeMessage: UiChangeMessage): Boolean {
        return uiChangeMessage.type == UiChangeMessage.TYPE_CHAT_MESSAGES_ALLOWED
    }

    override fun handle(uiChangeMessage: UiChangeMessage) {
        // Each key is used as a chat id and force-refetched, so an empty keys list does nothing.
        for (chatId in uiChangeMessage.keys) {
            messagesRepository.requestChatMessages(chatId.toInt(), force = true)
        }
    }

}
