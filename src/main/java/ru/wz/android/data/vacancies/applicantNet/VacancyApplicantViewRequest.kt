package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralPostRequest

/**
 * Sent as a POST; vacancyId is used only to fill the path placeholder.
 */
class VacancyApplicantViewRequest(vacancyId: Int) : GeneralPostRequest(
    urlPart = "api/vacancy/",
    urlPartHost = "v1/applicant/view/{vacancyId}",
    params = mutableListOf("{vacancyId}" to vacancyId.toString()),
    resultType = VacancyApplicantViewResponse::class.java
)
