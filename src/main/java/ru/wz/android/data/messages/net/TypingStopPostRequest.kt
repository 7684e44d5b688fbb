package ru.wz.android.data.messages.net

import kotlin.Pair

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Сообщает, что пользователь перестал печатать в чате.
 */
class TypingStopPostRequest (chatId: Int
                             ) : GeneralPostRequest("msg/", "v1/chat/{chatId}/typing-stop", mutableListOf(Pair("{chatId}", "${chatId}")), TypingStopPostResponse::class.java)
