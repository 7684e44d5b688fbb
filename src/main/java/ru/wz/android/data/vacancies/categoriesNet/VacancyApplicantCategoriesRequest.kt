/*
 * GET request for the applicant category list with no parameters, parsed into
 * VacancyApplicantCategoriesResponse.
 */
package ru.wz.android.data.vacancies.categoriesNet

import ru.wz.android.home.net.GeneralGetRequest

class VacancyApplicantCategoriesRequest: GeneralGetRequest(
    service = "api/vacancy/",
    action = "v1/applicant/categories",
    responseClass = VacancyApplicantCategoriesResponse::class.java
)
