/*
 * Fills every message that has no text with a randomly chosen placeholder from a fixed list and
 * marks it as a text message, then returns a copy of the message set holding those messages.
 */
package ru.wz.android.chat

import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.data.messages.models.ChatMessages

class LackMoneyMessagesConverter {

    private val FAKE_TEXTS = listOf(
        "Пополните счет",
        "Сообщение скрыто до оплаты",
        "Пополните баланс, чтобы начать чат",
        "Для доступа к чату пополните баланс",
        "Чтобы продолжить нужно пополнить счет",
        "Сообщение скрыто до пополнения баланса",
        "Чат будет доступен после пополнения баланса",
        "Сообщение скрыто, пока вы не пополните баланс",
        "Чтобы начать чат с исполнителем, пополните ваш баланс",
        "Вы сможете обсудить детали с исполнителем после пополнения счета"
    )

    fun convert(messages: ChatMessages): ChatMessages {

        // map hands back the same ChatMessage objects after setting their fields, so the input
        // messages change too; a message that already got a placeholder keeps it on later calls
        // because its text is no longer null.
        val converted = messages.messages.map {
            if (it.text == null) {
                it.type = ChatMessage.Text
                it.text = FAKE_TEXTS.random()
            }
            it
        }

        return messages.copy(messages = converted)
    }

}
