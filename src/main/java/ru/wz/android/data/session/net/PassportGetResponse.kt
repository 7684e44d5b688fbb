/*
 * Response class of PassportGetRequest, whose optional data holds a PassportInfo.
 */
package ru.wz.android.data.session.net

import ru.wz.android.data.session.models.PassportInfo
import ru.wz.android.home.net.GeneralNetworkEvent

class PassportGetResponse : GeneralNetworkEvent() {
    var data: PassportInfo? = null
}
