/*
 * Groups a ChatMeta with the user's and the partner's ids, an OrderPublic and the partner User.
 */
package ru.wz.android.data.messages.models

import ru.wz.android.models.OrderPublic
import ru.wz.android.models.candidate.User

data class ChatSelectorModel (
    val chatMeta: ChatMeta,
    var myUserId: Int,
    var partnerId: Int,
    var order: OrderPublic,
    var partner: User
) {
}
