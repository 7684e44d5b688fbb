/*
 * Response class of ChatMetasGetRequest; data wraps the list of chat meta entries and stays null
 * until set.
 */
package ru.wz.android.data.messages.net

import ru.wz.android.data.messages.models.ChatMeta
import ru.wz.android.home.net.GeneralNetworkEvent

class ChatMetasGetResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(
        val meta: List<ChatMeta>
    )
}
