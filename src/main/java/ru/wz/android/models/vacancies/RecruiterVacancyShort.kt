package ru.wz.android.models.vacancies

/**
 * A recruiter's own vacancy as the list shows it. status is a VacancyStatusCode code; modified and
 * endDate are epoch milliseconds, endDate set while the vacancy is published.
 */
open class RecruiterVacancyShort {
    var id: Int = 0
    var subject: String? = null
    var responsibilities: String? = null
    var status: Int = 0
    var categoryId: Int = 0
    var workplace: Workplace? = null
    var reads: Int = 0
    var modified: Long? = null
    var endDate: Long? = null
}
