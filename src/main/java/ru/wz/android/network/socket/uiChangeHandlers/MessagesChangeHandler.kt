package ru.wz.android.network.socket.uiChangeHandlers

import javax.inject.Inject

import ru.wz.android.dagger.Injector
import ru.wz.android.data.messages.MessagesRepository
import ru.wz.android.network.socket.UiChangeMessage

object MessagesChangeHandler: IUiChangeHandler {

    @Inject
    lateinit var messagesRepository: MessagesRepository

    init {
        Injector.getMainComponent()?.inject(this)
    }

    override fun apply(uiChangeMessage: UiChangeMessage): Boolean {
        return uiChangeMessage.type == 12
    }

    override fun handle(uiChangeMessage: UiChangeMessage) {
        // Each key is used as a chat id and force-refetched, so an empty keys list does nothing.
        for (chatId in uiChangeMessage.keys) {
            messagesRepository.requestChatMessagesForce(chatId.toInt())
        }
    }

}
