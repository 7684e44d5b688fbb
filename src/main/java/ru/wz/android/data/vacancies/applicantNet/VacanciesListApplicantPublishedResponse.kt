/*
 * Reply for the published list: data may be null, and inside it pagesCount starts at 0 and
 * vacancies at null until filled.
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.ApplicantVacancyShort

class VacanciesListApplicantPublishedResponse : GeneralNetworkEvent() {

    var data: VacanciesPublished? = null

    class VacanciesPublished {

        var pagesCount: Int = 0
        var vacancies: ArrayList<ApplicantVacancyShort>? = null
    }
}
