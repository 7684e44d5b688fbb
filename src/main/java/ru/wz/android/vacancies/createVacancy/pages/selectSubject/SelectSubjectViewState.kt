/*
 * Holds the subject text, the characters left and the length limit; null means not yet known.
 */
package ru.wz.android.vacancies.createVacancy.pages.selectSubject

data class SelectSubjectViewState(
    var subject: String? = null,
    var subjectCharsLeft: Int? = null,
    var maxSubjectLength: Int? = null,
)
