/*
 * Parsed reply listing the recruiter's vacancies, nested under data then vacancies; both levels
 * default to null.
 */
package ru.wz.android.data.vacancies.recruiterNet

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.RecruiterVacancyShort

class VacanciesListRecruiterAllResponse: GeneralNetworkEvent() {

    var data: VacanciesAllMy? = null

    class VacanciesAllMy {
        var vacancies: ArrayList<RecruiterVacancyShort>? = null
    }
}
