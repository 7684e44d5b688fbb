/*
 * Reports that the order-or-vacancy choice dialog is needed exactly when the settings do not hide
 * it.
 */
package ru.wz.android.ordersLists.employer.extensions

import ru.wz.android.data.settings.models.EmployerOrderSettings

fun EmployerOrderSettings.isNeedToShowOrderOrVacancyDialog(): Boolean =
    !hideVacancyCreationDialog
