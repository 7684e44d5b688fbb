/*
 * Closes the create-vacancy screen on request by casting its view to an Activity, so it works only
 * when the view is one.
 */
package ru.wz.android.vacancies.createVacancy

import android.app.Activity
import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.vacancies.createVacancy.interfaces.ICreateVacancyNavigator

class CreateVacancyNavigator(view: IView) :
    BaseRequestControlNavigator(view),
    ICreateVacancyNavigator {

    override fun finish() {
        (view as Activity).finish()
    }
}
