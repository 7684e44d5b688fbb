/*
 * Adds a nullable PhoneSettings data field to the shared network event, and is open so it can be
 * subclassed.
 */
package ru.wz.android.data.session.netPhoneConfirm

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.PhoneSettings

open class PhoneResponse : GeneralNetworkEvent() {
    var data: PhoneSettings? = null
}
