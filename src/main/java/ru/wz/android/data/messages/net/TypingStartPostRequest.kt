package ru.wz.android.data.messages.net

import kotlin.Pair

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Сообщает, что пользователь начал печатать в чате.
 */
class TypingStartPostRequest (chatId: Int
    ) : GeneralPostRequest("msg/", "v1/chat/{chatId}/typing-start", mutableListOf(Pair("{chatId}", "${chatId}")), TypingStartPostResponse::class.java)
