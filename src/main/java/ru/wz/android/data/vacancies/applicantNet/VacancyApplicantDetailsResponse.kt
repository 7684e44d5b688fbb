/*
 * Reply for the details request, carrying an ApplicantVacancy in data, which is null until set.
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralNetworkEvent
import ru.wz.android.models.vacancies.ApplicantVacancy

class VacancyApplicantDetailsResponse: GeneralNetworkEvent() {
    var data: ApplicantVacancy? = null
}
