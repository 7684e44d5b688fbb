/*
 * Reply for one recruiter vacancy; the details sit in data, null until filled.
 */
package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.RecruiterVacancyDetails

class VacancyRecruiterDetailResponse: GeneralNetworkEvent() {
    var data: RecruiterVacancyDetails? = null
}
