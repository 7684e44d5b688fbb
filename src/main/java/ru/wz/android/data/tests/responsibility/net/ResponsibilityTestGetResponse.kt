/*
 * Holds the responsibility test questions from the GET reply; data starts as null, so readers must
 * check it first.
 */
package ru.wz.android.data.tests.responsibility.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.ResponsibilityQuestion

class ResponsibilityTestGetResponse : GeneralNetworkEvent() {
    var data: Data? = null

    data class Data(val questions: ArrayList<ResponsibilityQuestion>)
}
