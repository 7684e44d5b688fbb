package ru.wz.android.models.vacancies

/**
 * How applicants reach the recruiter; every contact is optional and starts as null.
 */
open class VacancyContacts {
    var phone: String? = null
    var email: String? = null
    var skype: String? = null
}
