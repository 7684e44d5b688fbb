/*
 * Response of the user GET, whose data field holds a UserPrivate or null.
 */
package ru.wz.android.data.session.netProfile

import ru.wz.android.data.session.models.UserPrivate
import ru.wz.android.home.net.GeneralNetworkEvent

class UserGetResponse : GeneralNetworkEvent() {
    var data: UserPrivate? = null
}
