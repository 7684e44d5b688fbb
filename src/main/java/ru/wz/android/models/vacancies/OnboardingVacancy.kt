/*
 * Immutable vacancy summary in which only city may be null.
 */
package ru.wz.android.models.vacancies

data class OnboardingVacancy(
        val subject: String,
        val text: String,
        val city: String?,
        val isRemoteVacancy: Boolean,
        val salary: String
)
