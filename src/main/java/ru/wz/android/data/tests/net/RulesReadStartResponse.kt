/*
 * Rules-read start reply whose privately settable data carries the RulesReadPage list under the
 * name questions.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.RulesReadPage

class RulesReadStartResponse: GeneralNetworkEvent() {

    var data: Data? = null
        private set

    data class Data(val questions: List<RulesReadPage>)

}
