/*
 * Reply to the logic test start; data holds the LogicQuestions and stays null until filled.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.LogicQuestions

class LogicTestStartResponse : GeneralNetworkEvent() {
    var data: LogicQuestions? = null
}
