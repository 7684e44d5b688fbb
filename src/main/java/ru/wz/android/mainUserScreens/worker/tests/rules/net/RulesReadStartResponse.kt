/*
 * Reply to the rules-read start; data has a private setter, so outside code can only read the list
 * of RulesReadPage pages it wraps.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.RulesReadPage

class RulesReadStartResponse : GeneralNetworkEvent() {
    var data: Data? = null
        private set

    data class Data(
        val questions: List<RulesReadPage>
    )
}
