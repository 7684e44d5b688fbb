package ru.wz.android.utils

import ru.wz.android.data.UserRoleEnum
import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.session.models.UserPrivate

/**
 * Chats of the user's current role: as an employer the chats of the user's own orders (the user
 * is the customer), as a worker all the others.
 */
class ChatMetaUtils {
    companion object {

        fun filterChatMetasByRole(chatMetas: List<ChatMeta>?, user: UserPrivate?): List<ChatMeta> {
            if (chatMetas == null || user == null) return emptyList()
            val asEmployer = user.userRole == UserRoleEnum.EMPLOYER
            return chatMetas.filter { (it.customerId == user.id) == asEmployer }
        }

        /**
         * Unread messages in the chats of the user's current role; none without chats or user.
         */
        fun calculateUnreadMessages(chatMetas: List<ChatMeta>?, user: UserPrivate?): Int =
            filterChatMetasByRole(chatMetas, user).sumOf { it.unread }
    }
}
