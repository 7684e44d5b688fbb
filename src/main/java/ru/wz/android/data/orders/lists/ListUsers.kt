package ru.wz.android.data.orders.lists

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.data.userInfo.UserInfoRepository
import ru.wz.android.models.candidate.User

/**
 * The users of the order lists (the other side of each order), sent once when they have loaded, so
 * that one page of a list is sent once. Id 0 (no worker yet) is left out.
 */
internal fun requestUsers(userInfoRepository: UserInfoRepository, ids: List<Int>, scope: CoroutineScope): Flow<List<User>> {
    val userIds = ids.filter { it != 0 }.toSet()
    return if (userIds.isEmpty()) flowOf(emptyList())
    else userInfoRepository.requestUsersFlow(userIds, scope).filterNotNull().take(1)
}

/** Date of the last message of the order's chats that has unread messages; 0 when none. */
internal fun List<ChatMeta>.lastUnreadDate(orderId: Int): Long =
    filter { it.orderId == orderId && it.unread > 0 }.maxOfOrNull { it.last?.date ?: 0L } ?: 0L
