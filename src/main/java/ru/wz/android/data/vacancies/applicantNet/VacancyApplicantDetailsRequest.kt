package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralGetRequest

/**
 * The params key must match the {vacancyId} placeholder in urlPartHost exactly.
 */
class VacancyApplicantDetailsRequest(
    val vacancyId: Int
) : GeneralGetRequest(
    urlPart = "api/vacancy/",
    urlPartHost = "v1/applicant/details/{vacancyId}",
    params = mutableListOf("{vacancyId}" to vacancyId.toString()),
    resultType = VacancyApplicantDetailsResponse::class.java
)
