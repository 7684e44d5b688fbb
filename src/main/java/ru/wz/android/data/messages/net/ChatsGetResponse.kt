/*
 * Response class of ChatsGetRequest; data holds an OrderChats and stays null until set.
 */
package ru.wz.android.data.messages.net

import ru.wz.android.data.messages.models.OrderChats
import ru.wz.android.home.net.GeneralNetworkEvent

class ChatsGetResponse : GeneralNetworkEvent() {
    var data: OrderChats? = null
}
