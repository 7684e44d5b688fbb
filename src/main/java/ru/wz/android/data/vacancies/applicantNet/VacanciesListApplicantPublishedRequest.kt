/*
 * GET request for one page of published vacancies on the applicant side; getParams supplies the
 * query pairs, and replies are parsed into VacanciesListApplicantPublishedResponse.
 */
package ru.wz.android.data.vacancies.applicantNet

import ru.wz.android.home.net.GeneralGetRequest

class VacanciesListApplicantPublishedRequest(
    val page: Int,
    var categories: String?
) : GeneralGetRequest(
    service = "api/vacancy/",
    action = "v1/applicant/published",
    responseClass = VacanciesListApplicantPublishedResponse::class.java
) {
    override fun getParams(): List<Pair<String, String>>? {
        return mutableListOf(
            "page" to page.toString()
        ).apply {
            // The categories pair is added only when categories is non-null, so page 2 with null
            // categories yields only "page" to "2".
            categories?.let {
                add("categories" to it)
            }
        }
    }
}
