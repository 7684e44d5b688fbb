/*
 * Reply to the rules test start; data has a private setter and wraps RulesTestQuestion items, the
 * type RulesTestCompleteRequest reads answers from.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.RulesTestQuestion

class RulesTestStartResponse : GeneralNetworkEvent() {
    var data: Data? = null
        private set

    data class Data(
        val questions: List<RulesTestQuestion>
    )
}
