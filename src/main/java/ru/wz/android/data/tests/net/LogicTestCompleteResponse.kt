/*
 * Logic-test completion reply whose errorInfo stays null unless the reply supplies wrongAnswers.
 */
package ru.wz.android.data.tests.net

import ru.wz.android.home.net.GeneralNetworkEvent

class LogicTestCompleteResponse: GeneralNetworkEvent() {

    var errorInfo: ErrorInfo? = null

    data class ErrorInfo(val wrongAnswers: IntArray)

}
