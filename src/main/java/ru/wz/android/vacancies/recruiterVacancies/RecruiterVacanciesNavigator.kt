/*
 * Navigation for the recruiter vacancies screen. It starts the create-vacancy wizard or opens one
 * vacancy in MyVacancyActivity, using the context inherited from BaseNavigator.
 */
package ru.wz.android.vacancies.recruiterVacancies

import android.content.Intent
import android.net.Uri
import ru.wz.android.app.consts.ConfigConsts
import ru.wz.android.mvp.BaseNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.vacancies.createVacancy.CreateVacancyActivity
import ru.wz.android.vacancies.recruiterVacancies.interfaces.IRecruiterVacanciesNavigator
import ru.wz.android.vacancies.vacancy.myVacancy.MyVacancyActivity

class RecruiterVacanciesNavigator(
    view: IView
) : BaseNavigator(view),
    IRecruiterVacanciesNavigator {

    override fun gotoCreateVacancy() = CreateVacancyActivity.start(context)

    private val mainServerVacancies = "https://client.vacancies.example/vacancy"
    private val testServerVacancies = "https://client.test.vacancies.example/vacancy"

    override fun goToVacancy(
        vacancyId: Int,
        categoryUri: Uri?
    ) {
        // The category URI may be null and is passed through unchanged.
        val myVacancyIntent = MyVacancyActivity.startIntent(context, vacancyId, categoryUri)
        context.startActivity(myVacancyIntent)

    }

    private fun openVacanciesListInBrowser() {
        // ConfigConsts.isLive chooses between the live and test site addresses, and the page then
        // opens in whatever app handles ACTION_VIEW.
        val uriString = if (ConfigConsts.isLive()) mainServerVacancies else testServerVacancies
        val webpage: Uri = Uri.parse(uriString)
        val intent = Intent(Intent.ACTION_VIEW, webpage)
        context.startActivity(intent)
    }
}
