/*
 * Response class of MessagePostRequest; data wraps the list of messages sent back.
 */
package ru.wz.android.data.messages.net

import ru.wz.android.data.messages.models.ChatMessage
import ru.wz.android.home.net.GeneralNetworkEvent

class MessagePostResponse : GeneralNetworkEvent() {
    var data: Data? = null
    data class Data (val messages: List<ChatMessage>)
}
