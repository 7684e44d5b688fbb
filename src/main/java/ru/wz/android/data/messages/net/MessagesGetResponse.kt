/*
 * Response class of MessagesGetRequest; data holds ChatMessages and stays null until set.
 */
package ru.wz.android.data.messages.net

import ru.wz.android.data.messages.models.ChatMessages
import ru.wz.android.home.net.GeneralNetworkEvent

class MessagesGetResponse : GeneralNetworkEvent() {
    var data: ChatMessages? = null
}
