/*
 * Holds the reply to the responsibility test GET: an optional data block that carries the list of
 * test questions.
 */
package ru.wz.android.mainUserScreens.worker.views.canReceiveErrorViews.ResponsibilityTestView.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.ResponsibilityQuestion

class ResponsibilityTestGetResponse : GeneralNetworkEvent() {
    data class Data(
    // `questions` is a list of `ResponsibilityQuestion`
            val questions: ArrayList<ResponsibilityQuestion>,
    )
    var data: Data? = null
}
