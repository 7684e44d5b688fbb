/*
 * GET request for the recruiter category list with no parameters, parsed into
 * VacancyRecruiterCategoriesResponse.
 */
package ru.wz.android.data.vacancies.categoriesNet

import ru.wz.android.home.net.GeneralGetRequest

class VacancyRecruiterCategoriesRequest: GeneralGetRequest(
    service = "api/vacancy/",
    action = "v1/recruiter/categories",
    responseClass = VacancyRecruiterCategoriesResponse::class.java
)
