/*
 * Reply event for deleting one vacancy; it adds no fields.
 */
package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralNetworkEvent

class VacancyRecruiterDeleteResponse: GeneralNetworkEvent()
