/*
 * Declares the navigation contract for vacancy creation: request-control navigation plus a finish
 * call.
 */
package ru.wz.android.vacancies.createVacancy.interfaces

import ru.wz.android.shared.requestcontrol.interfaces.IRequestControlNavigator

/**
 * Интерфейс маршрутизации для создания вакансии.
 */
interface ICreateVacancyNavigator : IRequestControlNavigator {
    fun finish()
}
