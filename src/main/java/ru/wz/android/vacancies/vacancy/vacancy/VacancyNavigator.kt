/*
 * Adds vacancy sharing to the base vacancy navigator: shareVacancy passes the given text to the
 * context's shareText extension, and all other navigation is inherited.
 */
package ru.wz.android.vacancies.vacancy.vacancy

import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.utils.extensions.byClass.shareText
import ru.wz.android.vacancies.vacancy.BaseVacancyNavigator
import ru.wz.android.vacancies.vacancy.vacancy.interfaces.IVacancyNavigator

class VacancyNavigator(view: IView) : BaseVacancyNavigator(view), IVacancyNavigator {
    override fun shareVacancy(text: String) {
        context.shareText(text)
    }
}
