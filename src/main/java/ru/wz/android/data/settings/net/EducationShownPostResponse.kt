/*
 * Response event for the wzuniversityvisited POST, adding no fields of its own.
 */
package ru.wz.android.data.settings.net

import ru.wz.android.home.net.GeneralNetworkEvent

class EducationShownPostResponse : GeneralNetworkEvent()
