package ru.wz.android.vacancies.vacanciesFilter

import ru.wz.android.mvp.BaseRequestControlNavigator
import ru.wz.android.mvp.interfaces.IView
import ru.wz.android.vacancies.vacanciesFilter.interfaces.IVacanciesFilterNavigator

/**
 * Gives the filter screen's navigator interface the shared request-control navigator behaviour and
 * adds nothing of its own.
 */
class VacanciesFilterNavigator(view: IView) : BaseRequestControlNavigator(view), IVacanciesFilterNavigator
