/*
 * Carries the communication rating reply used by both the get and post requests; data may be null.
 */
package ru.wz.android.data.communicationRate.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.CommunicationRate

class CommunicationRateResponse : GeneralNetworkEvent() {
    var data: CommunicationRate? = null
}
