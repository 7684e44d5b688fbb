/*
 * Logic-test start reply; data stays null unless the reply supplies the question list.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.data.tests.models.LogicTestQuestion
import ru.wz.android.home.net.GeneralNetworkEvent

class LogicTestStartResponse: GeneralNetworkEvent() {

    var data: Data? = null

    data class Data(val questions: List<LogicTestQuestion>)

}
