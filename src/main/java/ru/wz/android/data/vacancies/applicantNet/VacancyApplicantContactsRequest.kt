/*
 * GET request for one vacancy's contacts; values maps the {vacancyId} placeholder in action to the
 * id as text, such as "42".
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralGetRequest

class VacancyApplicantContactsRequest(
    val vacancyId: Int
) : GeneralGetRequest(
    service = "api/vacancy/",
    action = "v1/applicant/contacts/{vacancyId}",
    values = mutableListOf("{vacancyId}" to vacancyId.toString()),
    responseClass = VacancyApplicantContactsResponse::class.java
)
