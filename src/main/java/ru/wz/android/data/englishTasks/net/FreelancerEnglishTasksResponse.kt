/*
 * Reply type for the English-tasks POST, adding nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.englishTasks.net

import ru.wz.android.home.net.GeneralNetworkEvent

class FreelancerEnglishTasksResponse : GeneralNetworkEvent()
