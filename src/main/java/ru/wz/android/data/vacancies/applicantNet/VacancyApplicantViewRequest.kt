/*
 * POST to the applicant view action for one vacancy; the id only fills the {vacancyId} placeholder
 * and is not kept as a property.
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralPostRequest

class VacancyApplicantViewRequest(vacancyId: Int) : GeneralPostRequest(
    service = "api/vacancy/",
    action = "v1/applicant/view/{vacancyId}",
    values = mutableListOf("{vacancyId}" to vacancyId.toString()),
    responseClass = VacancyApplicantViewResponse::class.java
)
