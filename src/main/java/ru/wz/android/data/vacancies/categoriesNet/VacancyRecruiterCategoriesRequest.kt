package ru.wz.android.data.vacancies.categoriesNet

import ru.wz.android.home.net.GeneralGetRequest

/**
 * Takes no params; the applicant variant differs only in its path.
 */
class VacancyRecruiterCategoriesRequest: GeneralGetRequest(
    urlPart = "api/vacancy/",
    urlPartHost = "v1/recruiter/categories",
    resultType = VacancyRecruiterCategoriesResponse::class.java
)
