/*
 * Response type for a vacancy complaint, adding nothing to GeneralNetworkEvent.
 */
package ru.wz.android.data.complaints.net

import ru.wz.android.home.net.GeneralNetworkEvent

class VacancyComplaintResponse : GeneralNetworkEvent()
