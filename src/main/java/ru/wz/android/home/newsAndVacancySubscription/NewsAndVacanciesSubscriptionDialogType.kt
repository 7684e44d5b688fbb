/*
 * Lists the four offers the dialog can show, grouped by role.
 */
package ru.wz.android.home.newsAndVacancySubscription

enum class NewsAndVacanciesSubscriptionDialogType {
    /* WORKER */
    WorkerNewsAndVacancies,
    WorkerNews,
    WorkerVacancies,
    /* EMPLOYER */
    EmployerNews,
}
