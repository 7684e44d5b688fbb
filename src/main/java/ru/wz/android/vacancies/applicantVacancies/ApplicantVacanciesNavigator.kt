/*
 * Turns screen actions into Android navigation by starting activities from the context supplied by
 * BaseNavigator. Opening a vacancy builds an intent from the vacancy id and an optional category
 * Uri, and the filter screen is started through its own helper. A private helper picks a vacancies
 * page by build configuration and hands it to the system as a view intent.
 */
package ru.wz.android.vacancies.applicantVacancies

import android.content.Intent
import android.net.Uri

import ru.wz.android.app.consts.ConfigConsts
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.vacancies.applicantVacancies.interfaces.IApplicantVacanciesNavigator
import ru.wz.android.vacancies.vacanciesFilter.VacanciesFilterActivity
import ru.wz.android.vacancies.vacancy.vacancy.VacancyActivity

class ApplicantVacanciesNavigator(view: IView) : BaseNavigator(view), IApplicantVacanciesNavigator {

    private val mainServerVacancies: String = "https://jobs-board.example/vacancies"
    private val testServerVacancies: String = "https://test.jobs-board.example/vacancies"

    override fun goToVacancy(vacancyId: Int, categoryUri: Uri?) {
        // categoryUri may be null and is passed unchanged to VacancyActivity's intent builder.
        val intent: Intent = VacancyActivity.startIntent(context, vacancyId, categoryUri)
        context.startActivity(intent)
    }

    override fun openVacanciesFilter() {
        VacanciesFilterActivity.start(context)
    }

    private fun openVacanciesListInBrowser() {
        // ConfigConsts.isLive() selects the main-server address, otherwise the test-server one;
        // both are parsed the same way.
        val link: Uri = if (ConfigConsts.isLive())
            Uri.parse(mainServerVacancies)
        else
            Uri.parse(testServerVacancies)

        // ACTION_VIEW with a web Uri lets the system pick an app able to show the page.
        val browserIntent = Intent(Intent.ACTION_VIEW, link)
        context.startActivity(browserIntent)
    }

}
