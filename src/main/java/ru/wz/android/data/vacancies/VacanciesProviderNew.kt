/*
 * Stores a recruiter's own vacancies and the applicant and recruiter category sets in Realm. Each
 * call opens and closes its own Realm instance. Reads return detached copies, and each write runs
 * inside a single transaction.
 */
package ru.wz.android.data.vacancies

import ru.wz.android.data.RealmProvider
import ru.wz.android.models.vacancies.ApplicantCategories
import ru.wz.android.models.vacancies.RecruiterCategories
import ru.wz.android.models.vacancies.RecruiterVacancy

open class VacanciesProviderNew {
    fun getMyVacancyById(vacancyId: Int): RecruiterVacancy? {
        return RealmProvider.getRealm().use {
            it.where(RecruiterVacancy::class.java).equalTo("id", vacancyId).findFirst()?.let { vacancy ->
                it.copyFromRealm(vacancy)
            }
        }
    }

    fun saveMyVacancy(vacancy: RecruiterVacancy?) {
        RealmProvider.getRealm().use {
                it.beginTransaction()
                it.copyToRealmOrUpdate(vacancy)
                it.commitTransaction()
        }
    }

    open fun getApplicantCategories(): ApplicantCategories? =
        RealmProvider.getRealm().use {
            // Only the first stored ApplicantCategories object is read, and the result is null if
            // none is stored.
            it.where(ApplicantCategories::class.java).findFirst()?.let { categories ->
                it.copyFromRealm(categories)
            }
        }

    open fun setApplicantCategories(value: ApplicantCategories?) {
        RealmProvider.getRealm().use {
            it.beginTransaction()
            it.copyToRealmOrUpdate(value)
            it.commitTransaction()
        }
    }

    open fun getRecruiterCategories(): RecruiterCategories? =
        RealmProvider.getRealm().use {
            it.where(RecruiterCategories::class.java).findFirst()?.let { categories ->
                it.copyFromRealm(categories)
            }
        }

    open fun setRecruiterCategories(value: RecruiterCategories?) {
        RealmProvider.getRealm().use {
            // A null value leaves storage untouched and opens no transaction.
            value?.let { _ ->
                it.beginTransaction()
                // The stored categories are cleared first, so exactly one RecruiterCategories
                // object remains after the commit, which is the one the first-match read returns.
                it.delete(RecruiterCategories::class.java)
                // A plain insert is enough here because the table was emptied in the same
                // transaction.
                it.copyToRealm(value)
                it.commitTransaction()
            }
        }
    }
}
