/*
 * Reply to logic test completion; errorInfo stays null unless filled, and then lists wrongAnswers
 * as integers.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.net

import ru.wz.android.home.net.GeneralNetworkEvent

class LogicTestCompleteResponse : GeneralNetworkEvent() {
    var errorInfo: ErrorInfo? = null

    data class ErrorInfo(
        val wrongAnswers: IntArray
    )
}
