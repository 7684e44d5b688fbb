/*
 * Reply type for the English-tasks GET request, exposing the English-tasks settings in data, which
 * stays null unless set.
 */
package ru.wz.android.data.englishTasks.net

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.EnglishTasksSettings

class FreelancerEnglishTasksGetResponse: GeneralNetworkEvent() {

    var data: EnglishTasksSettings? = null

}
